/*
 * Shows a list of strings as tappable rows and hands the tapped string to an optional listener.
 * RecyclerView creates rows with onCreateViewHolder and fills them in onBindViewHolder.
 * refreshData replaces the list and loadData appends to it, and both redraw every row.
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

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    List<String> mDataList = new ArrayList<>();
    /**
     * Null until setListener is called; while null, taps on rows do nothing.
     */
    OnItemClickListener mListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTxt.setText(mDataList.get(position));
        // The click looks the string up again in mDataList, using the position captured at bind
        // time rather than the text shown in the row.
        holder.itemView.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onClick(mDataList.get(position));
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<String> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void loadData(List<String> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_txt)
        TextView mTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback receives the text of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(String text);
    }
}
