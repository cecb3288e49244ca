/*
 * Shows read-only begin dates in an order's detail screen, one row per ItemBean. Each row's label
 * is picked from the item's insurance type, and its time string is shown as stored, with no
 * parsing or formatting. Callers fill the list through refreshData or loadData.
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

public class OrderDetailBeginAdapter extends RecyclerView.Adapter<OrderDetailBeginAdapter.ViewHolder> {
    List<ItemBean> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public OrderDetailBeginAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail_begin, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailBeginAdapter.ViewHolder viewHolder, int i) {
        ItemBean bean = mDataList.get(i);
        // The label comes from the type via setLabel. The time string is shown unchanged, so a
        // null time leaves the view empty.
        viewHolder.setLabel(bean.getType());
        viewHolder.setLabel(bean.getType());
        viewHolder.mTxt.setText(bean.getTime());
        viewHolder.mTxt.setText(bean.getTime());

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the list; loadData below appends instead. Both rebind every row.
     */
    public void refreshData(List<ItemBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<ItemBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps only the two bound text views and no other state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_detail_label)
        TextView mLabelTxt;
        @BindView(R.id.item_order_detail_txt)
        TextView mTxt;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Type 0 and every value outside 1–3 fall to the default branch and read as commercial
         * insurance.
         */
        private void setLabel(int type) {
            switch (type) {
                case 3:
                    mLabelTxt.setText("意外险起保日期");
                    break;
                case 2:
                    mLabelTxt.setText("盗抢险起保日期");
                    break;
                case 1:
                    mLabelTxt.setText("交强险起保日期");
                    break;
                default:
                    mLabelTxt.setText("商业险起保日期");
                    break;
            }
        }
    }

    /**
     * Plain value holder for one row: type selects the label and time is the text shown. This
     * adapter does not read id.
     */
    public static class ItemBean {
        private int id;
        private int type;
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
