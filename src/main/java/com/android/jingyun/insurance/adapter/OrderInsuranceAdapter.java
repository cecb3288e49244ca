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

/**
 * Lists the covers and services of the order being placed: a name and, when there is one, its amount or description.
 */
public class OrderInsuranceAdapter extends RecyclerView.Adapter<OrderInsuranceAdapter.ViewHolder> {
    List<ItemBean> mDataList = new ArrayList<>();

    public OrderInsuranceAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_insurance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemBean bean = mDataList.get(position);
        holder.mName.setText(bean.getName());
        // Items without content (e.g. a linked cover of an unknown type) show the name only.
        // Visibility is reset on every bind because rows are recycled.
        if (bean.getContent() == null || bean.getContent().isEmpty()) {
            holder.mContent.setVisibility(View.GONE);
        } else {
            holder.mContent.setVisibility(View.VISIBLE);
            holder.mContent.setText(bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces all rows with a copy of the given items.
     */
    public void refreshData(List<ItemBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * One row: id of the cover or service (0 when unknown), its name and the text shown beside
     * it (may be null).
     */
    public static class ItemBean {
        private int id;
        private String name;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_insurance_name)
        TextView mName;
        @BindView(R.id.item_order_insurance_content)
        TextView mContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
