/*
 * Shows insurance prices grouped by company in a RecyclerView: one row per company, each holding a
 * nested, non-scrolling list of that company's entries. refreshData turns the InsurancePriceBean
 * list into ItemBeans through formatData, which asks getAmount for each entry's figure. For one
 * entry type that figure comes from getPrice, which reads the price, the registration flag and the
 * registration date. Amounts are computed when refreshData runs, not when rows are bound, so those
 * three values must be set through their setters before refreshData.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DialogShareCompanyAdapter extends RecyclerView.Adapter<DialogShareCompanyAdapter.ViewHolder> {

    Context mContext;
    List<ItemBean> mDataList = new ArrayList<>();
    /**
     * Expected in yyyy-MM-dd form; only getPrice reads it, and only when isRegister is true.
     */
    private String registerDate;
    private double price;
    private boolean isRegister;

    public DialogShareCompanyAdapter() {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_share_company, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemBean data = mDataList.get(position);
        holder.companyName.setText(data.getName());
        // Each company row owns its own DialogShareInfoAdapter, so binding just swaps that
        // adapter's entries for this company's entries.
        holder.mAdapter.refreshData(data.getItems());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<InsurancePriceBean> dataList) {
        mDataList.clear();
        // formatData builds a new list, and that list replaces mDataList.
        mDataList = formatData(dataList);
        notifyDataSetChanged();
    }

    // Groups the insurance entries by company
    private List<ItemBean> formatData(List<InsurancePriceBean> dataList) {
        // Companies keep the order in which they first appear: entries from companies 5, 7 and 5
        // give two ItemBeans, with company 5 holding two name/content maps and company 7 holding
        // one.
        List<ItemBean> beans = new ArrayList<>();
        for (InsurancePriceBean bean : dataList) {

            ItemBean item = new ItemBean();
            item.setId(bean.getInsurance().getCompany().getId());
            item.setName(bean.getInsurance().getCompany().getName());

            Map<String, String> map = new HashMap<>();
            map.put("name", bean.getInsurance().getName());
            // Turns each amount into text with two decimals in the default locale; for example,
            // 1234.5 gives "1234.50" where the locale uses a point as its decimal separator.
            map.put("content", String.format(Locale.getDefault(), "%.2f", getAmount(bean)));
            // contains and indexOf match through ItemBean.equals, which compares only company ids.
            // When the company is already listed, the fresh item is dropped and only its map is
            // kept.
            if (beans.contains(item)) {
                beans.get(beans.indexOf(item)).getItems().add(map);
            } else {
                item.setItems(new ArrayList<>());
                item.getItems().add(map);
                beans.add(item);
            }
        }
        return beans;
    }


    private double getAmount(InsurancePriceBean bean) {
        // With no insurance the amount is 0.00, and the same holds for any type other than 0 to 3.
        if (bean.getInsurance() == null) {
            return 0.00;
        }
        if (bean.getInsurance().getType() == 0 || bean.getInsurance().getType() == 3) {
            return bean.getInsuredAmount1();
        } else if (bean.getInsurance().getType() == 1) {
            return bean.getInsurance().getInsuredAmount();
        } else if (bean.getInsurance().getType() == 2) {
            return getPrice();
        }
        return 0.00;
    }

    // Reduces the price by 0.6% per full 30 days once more than 180 days have passed since registration
    private double getPrice() {
        try {
            if (isRegister) {
                int gap = DateUtil.getGapCount(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(registerDate),
                        new Date());
                if (gap > 180) {
                    // gap / 30 is integer division, so only full 30-day blocks count. With price
                    // 1000 and gap 200, 200 / 30 = 6 and the result is 1000 - 1000 * 0.006 * 6 =
                    // 964.
                    return price - (price * 0.006 * (gap / 30));
                } else {
                    return price;
                }
            } else {
                return price;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, in which case the full price is kept.
        return price;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_company_name)
        TextView companyName;
        @BindView(R.id.item_recycler)
        RecyclerView infoRecyclerView;
        DialogShareInfoAdapter mAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            init();
        }

        private void init() {
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            infoRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new DialogShareInfoAdapter();
            infoRecyclerView.setAdapter(mAdapter);
        }

    }

    /**
     * Holds one company's id, its name and a list of maps, each with a "name" and a "content"
     * entry for DialogShareInfoAdapter.
     */
    public class ItemBean {
        private int id;
        private String name;
        private List<Map<String, String>> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Map<String, String>> getItems() {
            return items;
        }

        public void setItems(List<Map<String, String>> items) {
            this.items = items;
        }

        /**
         * Equality by id alone is what lets formatData merge entries that belong to the same
         * company.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            return obj instanceof ItemBean && ((ItemBean) obj).getId() == this.getId();
        }
    }
}
