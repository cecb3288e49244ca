/*
 * Lists insurance products as rows labelled with company and product name, the shown price chosen
 * by product type: a registration-adjusted base price, the product's insured amount, or an entry
 * from its price list for the configured province. Type-0 rows also get a picker over those
 * province entries, and each choice is stored in mPicked so it survives rebinding. In check mode a
 * click makes that row the only checked one and reports it with its current entry; picks on a
 * checked row and the entry preselected at each bind go to their own listeners.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.DateUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CompanyServiceListAdapter extends RecyclerView.Adapter<CompanyServiceListAdapter.ViewHolder> {

    /**
     * Filled in onCreateViewHolder, which precedes every holder and bind, so binds and the picker
     * builder can use it.
     */
    Context mContext;
    List<ResponseInsuranceBean> mDataList;
    private OnCheckListener mListener;
    private OnPickerListener mPickerListener;
    private OnPickerLoadListener mLoadListener;
    private boolean isCheck = false;
    private double price;
    private boolean isRegister = false;
    private String registerDate = "";

    private String province;
    private String capacity;
    private int type = 0;
    /** The price entry last picked on each row. */
    private final Map<ResponseInsuranceBean, InsurancePriceBean> mPicked = new HashMap<>();


    public CompanyServiceListAdapter(int type, String province, String capacity, double price) {
        this.type = type;
        this.province = province;
        // A null or empty capacity falls back to the fixed default range text.
        this.capacity = TextUtils.isEmpty(capacity) ? "0-50CC" : capacity;
        this.price = price;
        mDataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ResponseInsuranceBean itemBean = mDataList.get(position);
        holder.mName.setText(String.format("%s(%s)", itemBean.getCompany().getName(), itemBean.getName()));
        // Only a type-0 row with price entries has a picked entry.
        holder.pickerData = null;

        // Type 2 uses getPrice, type 1 the product's insured amount, and every other type falls to
        // the province entry list below.
        if (itemBean.getType() == 2) {
            holder.mPrice.setText(String.format(Locale.getDefault(), "%.2f", getPrice()));
        } else if (itemBean.getType() == 1) {
            holder.mPrice.setText(String.format(Locale.getDefault(), "%.2f", itemBean.getInsuredAmount()));
        } else {
            // For types other than 1 and 2, the price comes from this province's entries. The
            // entry picked on this row stays selected; otherwise the first entry is preselected.
            List<InsurancePriceBean> priceList = getPriceList(itemBean.getInsurancePriceList());
            holder.changePriceList(priceList);
            // picked is null for a row never picked, so contains fails and the first entry is
            // used; a stored pick absent from the current province list is passed over the same
            // way.
            if (priceList.size() > 0) {
                InsurancePriceBean picked = mPicked.get(itemBean);
                holder.pickerData = priceList.contains(picked) ? picked : priceList.get(0);
                holder.mPrice.setText(String.format(Locale.getDefault(), "%.2f", holder.pickerData.getInsuredAmount1()));
                // Fires on every bind of a row with entries, so a listener may get the same
                // product and entry many times.
                if (mLoadListener != null) {
                    mLoadListener.onLoad(itemBean, holder.pickerData);
                }
            } else {
                // An empty province list shows a fixed placeholder and leaves pickerData null.
                holder.mPrice.setText("暂无");
            }
        }
        if (isCheck) {
            holder.mIcon.setVisibility(View.VISIBLE);
            if (itemBean.isCheck()) {
                holder.mIcon.setText(R.string.icon_check_2);
                holder.mIcon.setTextColor(mContext.getResources().getColor(R.color.colorPrimary, mContext.getTheme()));
                itemBean.setCheck(true);
            } else {
                holder.mIcon.setText(R.string.icon_check_3);
                holder.mIcon.setTextColor(Color.parseColor("#B7B4B7"));
                itemBean.setCheck(false);
            }
            // position is captured at bind time; after the loop the clicked row is checked, so the
            // listener is told true and gets this row's pickerData, null for types 1 and 2 or an
            // empty list.
            holder.itemView.setOnClickListener(v -> {
                // Single choice: only the clicked item stays checked
                for (int m = 0; m < mDataList.size(); m++) {
                    mDataList.get(m).setCheck(m == position);
                }
                if (mListener != null) {
                    mListener.onCheck(itemBean.isCheck(), itemBean, holder.pickerData);
                }
                notifyDataSetChanged();
            });
        } else {
            holder.mIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
        // A row of another type that still took the list branch above, such as type 3, shows its
        // first province entry with no way to change it.
        if (itemBean.getType() == 0) {
            holder.mPickerIcon.setVisibility(View.VISIBLE);
            // A new picker is built on each bind from the list set by changePriceList above, so it
            // offers this row's current entries.
            holder.init();
            holder.mPickerLayout.setOnClickListener(v -> {
                // With no entries the picker is never opened.
                if (holder.mPriceList.size() > 0) {
                    holder.mPickerView.show();
                }
            });
            // The holder passes null as the product, so the lambda uses the bound itemBean; the
            // pick is stored first, forwarded only when this row is checked, then shown as the
            // price.
            holder.setListener((priceBean, insuranceBean) -> {
                mPicked.put(itemBean, priceBean);
                if (itemBean.isCheck()) {
                    if (mPickerListener != null) {
                        mPickerListener.onPicker(priceBean, itemBean);
                    }
                }
                holder.mPrice.setText(String.format(Locale.getDefault(), "%.2f", priceBean.getInsuredAmount1()));
            });
        } else {
            holder.mPickerIcon.setVisibility(View.GONE);
            // Cleared and made unclickable so a holder reused from a type-0 row cannot open its
            // old picker.
            holder.mPickerLayout.setOnClickListener(null);
            holder.mPickerLayout.setClickable(false);
        }
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the rows; picks stored in mPicked are kept.
     */
    public void refreshData(List<ResponseInsuranceBean> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void loadData(List<ResponseInsuranceBean> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }


    public void setListener(OnCheckListener listener) {
        mListener = listener;
    }


    /**
     * Redraws at once so check icons and click handling switch together.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        notifyDataSetChanged();
    }

    public void setPickerListener(OnPickerListener pickerListener) {
        mPickerListener = pickerListener;
    }

    public void setLoadListener(OnPickerLoadListener loadListener) {
        mLoadListener = loadListener;
    }

    /**
     * Read only by getPrice during binding, so the new value shows on the next bind.
     */
    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    // Registered for more than 180 days: price drops by 0.6% per full month
    private double getPrice() {
        try {
            if (isRegister) {
                // gap is integer-divided by 30: with price 500 a gap of 95 keeps 500, while a gap
                // of 365 gives factor 12 and 500 - 500 * 0.006 * 12 = 464.
                int gap = DateUtil.getGapCount(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(registerDate), new Date());
                if (gap <= 180) {
                    return price;
                }
                return price - price * 0.006 * (gap / 30);
            }
            return price;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * Keeps, in order, entries whose province equals the configured one; TextUtils.equals treats
     * two nulls as equal, and no match gives an empty list.
     */
    private List<InsurancePriceBean> getPriceList(List<InsurancePriceBean> priceList) {
        List<InsurancePriceBean> newPriceList = new ArrayList<>();
        for (InsurancePriceBean priceBean : priceList) {
            if (TextUtils.equals(priceBean.getProvince(), province)) {
                newPriceList.add(priceBean);
            }
        }
        return newPriceList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_company_service_name)
        TextView mName;
        @BindView(R.id.item_company_service_icon)
        TextView mIcon;
        @BindView(R.id.item_company_service_price)
        TextView mPrice;
        @BindView(R.id.item_company_service_picker)
        LinearLayout mPickerLayout;
        @BindView(R.id.item_company_service_picker_icon)
        FontIconView mPickerIcon;

        private OptionsPickerView mPickerView;
        private List<InsurancePriceBean> mPriceList;
        private OnPickerListener mListener;
        /**
         * The entry shown on this row, set at bind time or by the picker, and passed along on
         * clicks.
         */
        private InsurancePriceBean pickerData;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mPriceList = new ArrayList<>();
        }

        public void init() {
            // options1 indexes mPriceList, so the chosen entry becomes pickerData before the row
            // listener hears of it.
            mPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                pickerData = mPriceList.size() > 0 ? mPriceList.get(options1) : null;
                if (mListener != null) {
                    mListener.onPicker(pickerData, null);
                }
            }).setTitleText("选择保额").setTitleSize(20)
                    .setTitleColor(Color.parseColor("#030303"))
                    .setCancelText("取消").setCancelColor(Color.parseColor("#B1B1B1"))
                    .setSubmitText("确定").setSubmitColor(Color.parseColor("#F8565B"))
                    .setContentTextSize(20).setTextColorCenter(Color.parseColor("#030303"))
                    .setLineSpacingMultiplier(1.8f)
                    .setDividerColor(Color.parseColor("#FCF9FA"))
                    .setBgColor(Color.parseColor("#ffffff"))
                    .setTextColorOut(Color.parseColor("#AEABAE")).build();
            mPickerView.setPicker(mPriceList);
        }

        public void changePriceList(List<InsurancePriceBean> newList) {
            mPriceList = newList;
            // Before init has run for this holder there is no picker yet, and init loads the list
            // itself.
            if (mPickerView != null) {
                mPickerView.setPicker(newList);
            }

        }

        public void setListener(OnPickerListener listener) {
            mListener = listener;
        }

    }

    /**
     * priceBean may be null when the checked row has no entry.
     */
    public interface OnCheckListener {
        void onCheck(boolean isCheck, ResponseInsuranceBean insuranceBean, InsurancePriceBean priceBean);
    }

    /**
     * insuranceBean is null when the holder reports a pick and the product bean when the adapter
     * forwards it.
     */
    public interface OnPickerListener {
        void onPicker(InsurancePriceBean priceBean, ResponseInsuranceBean insuranceBean);
    }

    /**
     * Called with the preselected entry each time a row with province entries is bound.
     */
    public interface OnPickerLoadListener {
        void onLoad(ResponseInsuranceBean insuranceBean, InsurancePriceBean priceBean);
    }

}
