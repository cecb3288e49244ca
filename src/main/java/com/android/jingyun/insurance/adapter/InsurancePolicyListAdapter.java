/*
 * Lists insurance policy records in a RecyclerView, one row per InsureBean showing its type,
 * creation date, price and person name. A tap on a row opens OrderDetailActivity. The adapter owns
 * its list: loadData appends a page, refreshData clears and refills it, and both redraw all rows.
 * The context used for clicks comes from the parent in onCreateViewHolder.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.OrderDetailActivity;
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class InsurancePolicyListAdapter extends RecyclerView.Adapter<InsurancePolicyListAdapter.ViewHolder> {
    /**
     * Callers' lists are copied in with addAll, so later changes to those lists do not reach the
     * rows without another load or refresh.
     */
    List<InsureBean> mDataList = new ArrayList<>();
    Context mContext;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_insurance_policy, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InsureBean bean = mDataList.get(position);
        holder.mNameTxt.setText(bean.getType());
        holder.mDateTxt.setText(DateUtil.getStrDate(bean.getCreatedAt()));
        // Formatting with %s turns whatever getPrice returns into text, so the CharSequence
        // overload of setText runs and a number is never read as a resource id. A null price shows
        // as the text null.
        holder.mPriceTxt.setText(String.format("%s", bean.getPrice()));
        holder.mTypeTxt.setText(bean.getType());
        holder.mUserTxt.setText(bean.getName());
        holder.itemView.setOnClickListener(view -> OrderDetailActivity.start(mContext, 1));

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.policy_item_name_txt)
        TextView mNameTxt;
        @BindView(R.id.policy_item_date_txt)
        TextView mDateTxt;
        @BindView(R.id.policy_item_type_txt)
        TextView mTypeTxt;
        @BindView(R.id.policy_item_user_txt)
        TextView mUserTxt;
        @BindView(R.id.policy_item_price_txt)
        TextView mPriceTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void loadData(List<InsureBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void refreshData(List<InsureBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

}
