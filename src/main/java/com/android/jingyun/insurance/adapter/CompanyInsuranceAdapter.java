/*
 * Lists insurance price entries as rows, each showing an insurance name and an amount chosen by
 * the insurance type. For one type the amount falls in steps the longer ago a registration date
 * lies. Rows get a check icon and click toggling only after setCheck(true), and each toggle goes
 * to the OnCheckListener and redraws every row. refreshData replaces the list and loadData appends
 * to it; the base price, registration flag and date feed getPrice, so they take effect on the next
 * bind.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompanyInsuranceAdapter extends RecyclerView.Adapter<CompanyInsuranceAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind, so the color lookups
     * in onBindViewHolder can use it.
     */
    Context mContext;
    List<InsurancePriceBean> mDataList;
    private OnCheckListener mListener;
    private boolean isCheck = false;
    private double price;
    private boolean isRegister = false;
    private String registerDate = "";

    public CompanyInsuranceAdapter(double price) {
        mDataList = new ArrayList<>();
        this.price = price;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final InsurancePriceBean itemBean = mDataList.get(position);
        // The insurance name is shown only when both the insurance and its company exist; any
        // other case falls back to the fixed placeholder text.
        if (itemBean.getInsurance() != null && itemBean.getInsurance().getCompany() != null) {
            holder.mName.setText(String.format(Locale.getDefault(), "%s", itemBean.getInsurance().getName()));
        } else {
            holder.mName.setText("暂无信息");
        }
        // Two decimals in the device locale, e.g. 1234.5 shows as 1234.50 in an English locale.
        holder.mPrice.setText(String.format(Locale.getDefault(), "%.2f", getAmount(itemBean)));
        if (isCheck) {
            holder.mIcon.setVisibility(View.VISIBLE);
            if (itemBean.isCheck()) {
                holder.mIcon.setText(R.string.icon_check_2);
                holder.mIcon.setTextColor(mContext.getResources().getColor(R.color.colorPrimary, mContext.getTheme()));
            } else {
                holder.mIcon.setText(R.string.icon_check_3);
                holder.mIcon.setTextColor(Color.parseColor("#B7B4B7"));
            }
            // The click flips the entry's own flag, reports the new state, then redraws all rows
            // so the icon follows the flag.
            holder.itemView.setOnClickListener(v -> {
                itemBean.setCheck(!itemBean.isCheck());
                if (mListener != null) {
                    mListener.onCheck(itemBean.isCheck(), itemBean);
                }
                notifyDataSetChanged();
            });
        } else {
            holder.mIcon.setVisibility(View.GONE);
            // Cleared so a reused holder that was clickable in check mode does not keep its old
            // listener.
            holder.itemView.setOnClickListener(null);
        }
        holder.mPickerIcon.setVisibility(View.GONE);
    }

    /**
     * Types 0 and 3 use the entry's insuredAmount1, type 1 the insurance's own insured amount,
     * type 2 the registration-adjusted price; a missing insurance or any other type gives 0.
     */
    private double getAmount(InsurancePriceBean priceBean) {
        if (priceBean.getInsurance() == null) {
            return 0;
        }
        if (priceBean.getInsurance().getType() == 0 || priceBean.getInsurance().getType() == 3) {
            return priceBean.getInsuredAmount1();
        } else if (priceBean.getInsurance().getType() == 1) {
            return priceBean.getInsurance().getInsuredAmount();
        } else if (priceBean.getInsurance().getType() == 2) {
            return getPrice();
        }
        return 0;
    }

    // Registered for more than 180 days: price drops by 0.6% per full month
    private double getPrice() {
        try {
            if (isRegister) {
                // gap / 30 is integer division: with price 1000 and gap 400 the factor is 13,
                // giving 1000 - 1000 * 0.006 * 13 = 922, while any gap up to 180 keeps 1000.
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

    public void refreshData(List<InsurancePriceBean> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void loadData(List<InsurancePriceBean> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setListener(OnCheckListener listener) {
        mListener = listener;
    }


    /**
     * Does not notify, so the change shows only on the next bind.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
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


        boolean isCheck = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the entry's flag after the click has toggled it.
     */
    public interface OnCheckListener {
        void onCheck(boolean isCheck, InsurancePriceBean priceBean);
    }
}
