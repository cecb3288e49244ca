/*
 * Lists ResponseEarningsBean records in a RecyclerView; each row shows the title, the creation
 * time text and the amount. refreshData swaps in a new list, loadData appends a further batch
 * after the current rows, and both redraw the whole list.
 */
package com.android.jingyun.insurance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.ResponseEarningsBean;

import java.util.ArrayList;
import java.util.List;

public class EarningsListAdapter extends RecyclerView.Adapter<EarningsListAdapter.ViewHolder> {

    Context mContext;
    List<ResponseEarningsBean> mDataList = new ArrayList<>();

    public EarningsListAdapter() {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_earnings, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseEarningsBean data = mDataList.get(position);
        holder.mTitle.setText(data.getTitle());
        holder.mDate.setText(data.getCreatedAt());
        // %s formats the amount through its string form, so the text is whatever that value prints
        // as, with no rounding or fixed decimals.
        holder.mPrice.setText(String.format("%s",data.getAmount()));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<ResponseEarningsBean> dataList) {
        // Clearing first means a refresh with an empty list shows no rows.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Fits paged loading: a first page of 20 plus a second page of 20 leaves 40 rows, in the order
     * they arrived.
     */
    public void loadData(List<ResponseEarningsBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView mTitle;
        @BindView(R.id.item_date)
        TextView mDate;
        @BindView(R.id.item_price)
        TextView mPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
