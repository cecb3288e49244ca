/*
 * Lists an order's insured services, one row per ResponseServiceBean, pairing the service name
 * with either an amount or a detail text depending on its type.
 */
package com.android.jingyun.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.ResponseServiceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderDetailInsuranceAdapter extends RecyclerView.Adapter<OrderDetailInsuranceAdapter.ViewHolder> {
    /**
     * Starts empty, so the list shows nothing until refreshData or loadData is called.
     */
    List<ResponseServiceBean> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public OrderDetailInsuranceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail_insurance, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailInsuranceAdapter.ViewHolder viewHolder, int i) {
        ResponseServiceBean bean = mDataList.get(i);
        viewHolder.mLabelTxt.setText(bean.getName());
        // Type 0 shows the insured amount to two decimals in the device locale, so 1500.5 reads
        // 1500.50 where the locale uses a dot. Every other type shows the detail string.
        viewHolder.mTxt.setText(bean.getType() == 0 ? String.format(Locale.getDefault(), "%.2f", bean.getInsuredAmount()) : bean.getDetail());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the items; loadData appends. Both redraw every row.
     */
    public void refreshData(List<ResponseServiceBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<ResponseServiceBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only holds the two bound views; all content is set in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_detail_insurance_label)
        TextView mLabelTxt;
        @BindView(R.id.item_order_detail_insurance_txt)
        TextView mTxt;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
