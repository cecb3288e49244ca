/*
 * Shows price entries grouped into one row per insurance company, each row holding a nested list
 * driven by its own CompanyInsuranceAdapter. Every change to the flat entry list goes through
 * formatData, which rebuilds the groups from the whole list before a redraw. Binding a row hands
 * its group and the check mode to the nested adapter, and checks made in any nested list are
 * forwarded to this adapter's OnCheckListener.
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

import java.util.ArrayList;
import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder before the ViewHolder is built, so ViewHolder.init can hand it to
     * the layout manager.
     */
    Context mContext;
    List<ItemBean> mDataList;
    /**
     * The ungrouped entries; mDataList is rebuilt from this list by formatData on every change.
     */
    List<InsurancePriceBean> mRawDataList;
    OnCheckListener mListener;
    private boolean isCheck = false;
    private int type;
    private double price;

    public CompanyListAdapter(int type, double price) {
        this.type = type;
        this.price = price;
        mDataList = new ArrayList<>();
        mRawDataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemBean itemBean = mDataList.get(position);
        holder.mName.setText(itemBean.getName());
        // The nested adapter stays with the holder, so each bind replaces its contents and
        // listener with this row's group.
        holder.mAdapter.refreshData(itemBean.getPrice());
        holder.mAdapter.setCheck(isCheck);
        // The lambda's isCheck shadows the field; it carries the nested entry's new flag.
        holder.mAdapter.setListener((isCheck, priceBean) -> {
            if (mListener != null) {
                mListener.onCheck(isCheck, priceBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<InsurancePriceBean> dataBeans) {
        mRawDataList.clear();
        mRawDataList.addAll(dataBeans);
        mDataList.clear();
        mDataList = formatData(mRawDataList);
        notifyDataSetChanged();
    }

    /**
     * Appends, then regroups the whole raw list, so new entries of a company already shown join
     * its existing row instead of adding a row.
     */
    public void loadData(List<InsurancePriceBean> dataBeans) {
        mRawDataList.addAll(dataBeans);
        mDataList.clear();
        mDataList = formatData(mRawDataList);
        notifyDataSetChanged();
    }

    public void removeData(List<InsurancePriceBean> dataBeans) {
        // removeAll matches by InsurancePriceBean.equals; a company whose entries are all removed
        // no longer forms a row.
        mRawDataList.removeAll(dataBeans);
        mDataList = formatData(mRawDataList);
        notifyDataSetChanged();
    }

    public void setListener(OnCheckListener listener) {
        mListener = listener;
    }


    public void setCheck(boolean check) {
        isCheck = check;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_company_name)
        TextView mName;
        @BindView(R.id.item_company_recycler_view)
        RecyclerView mRecyclerView;

        CompanyInsuranceAdapter mAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            init();
        }

        private void init() {
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            // Each holder gets its own nested adapter built with the base price from the
            // constructor.
            mAdapter = new CompanyInsuranceAdapter(price);
            mRecyclerView.setAdapter(mAdapter);
        }


    }

    // Groups price entries by the id of their insurance company
    private List<ItemBean> formatData(List<InsurancePriceBean> dataBeans) {
        // Groups keep the order of first appearance: entries with company ids 5, 7, 5 give a row
        // for 5 holding the first and third entries, then a row for 7, named after the first entry
        // seen. Every entry needs an insurance and a company here.
        List<ItemBean> itemBeans = new ArrayList<>();
        for (InsurancePriceBean priceBean : dataBeans) {
            ItemBean tempBean = new ItemBean();
            tempBean.setId(priceBean.getInsurance().getCompany().getId());
            tempBean.setName(priceBean.getInsurance().getCompany().getName());
            // contains and indexOf use ItemBean.equals, so any group with the same company id
            // matches; each lookup scans all groups.
            if (itemBeans.contains(tempBean)) {
                itemBeans.get(itemBeans.indexOf(tempBean)).getPrice().add(priceBean);
            } else {
                tempBean.setPrice(new ArrayList<>());
                tempBean.getPrice().add(priceBean);
                itemBeans.add(tempBean);
            }
        }
        return itemBeans;
    }

    public interface OnCheckListener {
        void onCheck(boolean isCheck, InsurancePriceBean bean);
    }

    public class ItemBean {
        private int id;
        private String name;
        private List<InsurancePriceBean> price;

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

        public List<InsurancePriceBean> getPrice() {
            return price;
        }

        public void setPrice(List<InsurancePriceBean> price) {
            this.price = price;
        }

        /**
         * Equality looks only at id; name and entry list are ignored.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof ItemBean) {
                return ((ItemBean) obj).getId() == this.getId();
            }
            return false;
        }
    }

}
