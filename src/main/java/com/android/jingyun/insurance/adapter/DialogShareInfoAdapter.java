/*
 * Lists name/content pairs as simple two-text rows, each pair a map with "name" and "content"
 * keys. DialogShareCompanyAdapter uses it for the entries under one company. refreshData replaces
 * the rows and loadData appends to them, and both trigger a full redraw.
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

import com.android.jingyun.insurance.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogShareInfoAdapter extends RecyclerView.Adapter<DialogShareInfoAdapter.ViewHolder> {

    Context mContext;
    List<Map<String, String>> mDataList = new ArrayList<>();

    public DialogShareInfoAdapter() {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_share_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String,String> data = mDataList.get(position);
        holder.name.setText(data.get("name"));
        // An empty content hides its view. Visibility is set in both branches because a recycled
        // holder keeps the state of the row it showed before. A missing key gives null, which is
        // not equal to "", so it takes the visible branch.
        if ("".equals(data.get("content"))){
            holder.content.setVisibility(View.GONE);
        }else {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(data.get("content"));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<Map<String, String>> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so 3 rows plus 2 gives 5.
     */
    public void loadData(List<Map<String, String>> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_info_name)
        TextView name;
        @BindView(R.id.item_info_content)
        TextView content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
