/*
 * Shows CitySortBean entries as tappable items, with at most one highlighted. active holds the
 * highlighted position, or -1 for none. A tap first reports the position to the listener, then
 * highlights that item and redraws every row. setActive lets the caller move or clear the
 * highlight. refreshData replaces the data but leaves active as it is.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.CitySortBean;

import java.util.ArrayList;
import java.util.List;

public class CarPrefixAdapter extends RecyclerView.Adapter<CarPrefixAdapter.ViewHolder>{
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, so onBindViewHolder
     * can read colors from it.
     */
    private Context mContext;
    /**
     * -1 matches no position, so nothing is highlighted until a tap or a setActive call.
     */
    private int active = -1;
    private List<CitySortBean> mDataList = new ArrayList<>();
    private OnItemPickerListener mListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view =  LayoutInflater.from(mContext)
                .inflate(R.layout.item_car_prefix, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CitySortBean bean = mDataList.get(position);
        holder.mTxt.setText(bean.getCitySort());

        // Only the row whose position equals active gets the primary border and text color; all
        // others are reset to grey, because rows are recycled.
        if (position == active) {
            holder.itemView.setBackgroundResource(R.drawable.border_primary_round_6);
            holder.mTxt.setTextColor(mContext.getColor(R.color.colorPrimary));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_grey_round_6);
            holder.mTxt.setTextColor(mContext.getColor(R.color.colorGrey));
        }

        // The listener runs before active changes, so during onPicker the old highlight is still
        // current. The position captured at this bind is the one reported.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPicker(position);
            }

            this.active = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * active is not reset here, so the same index stays highlighted after new data even if it now
     * holds a different entry.
     */
    public void refreshData(List<CitySortBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_txt)
        TextView mTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemPickerListener {
        void onPicker(int position);
    }
    public void setListener(OnItemPickerListener listener) {
        mListener = listener;
    }
    /**
     * Pass -1 to clear the highlight; the full redraw repaints every row.
     */
    public void setActive(int active) {
        this.active = active;
        notifyDataSetChanged();
    }
}
