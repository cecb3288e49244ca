/*
 * Lists ServiceBean options in a RecyclerView. When built with isCheck true, each row becomes a
 * toggle with a check icon. The tick state lives on each bean: binding reads it, and a tap flips
 * it on both holder and bean, redraws the icon and reports the new state to the registered
 * OnCheckListener. With isCheck false the icon is hidden and rows get no click handler.
 * refreshData, loadData and removeData change the adapter's own list and redraw every row.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.ui.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class OptionsServiceListAdapter extends RecyclerView.Adapter<OptionsServiceListAdapter.ViewHolder> {
    List<ServiceBean> mDataList = new ArrayList<>();
    Context mContext;
    /**
     * Fixed at construction, this flag decides for every row whether the icon is shown and whether
     * taps toggle it.
     */
    private boolean isCheck;

    public OptionsServiceListAdapter(boolean isCheck) {
        this.isCheck = isCheck;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_options_service, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceBean bean = mDataList.get(position);
        holder.mName.setText(bean.getName());
        if (isCheck) {
            holder.mIcon.setVisibility(View.VISIBLE);
            // The check state is kept on the bean, so a recycled or rebound row keeps its tick.
            holder.isCheck = bean.isCheck();
            holder.mIcon.setText(holder.isCheck ? R.string.icon_check_2 : R.string.icon_check_3);
            holder.mIcon.setTextColor(holder.isCheck ? mContext.getResources().getColor(R.color.colorPrimary, mContext.getTheme()) : Color.parseColor("#B7B4B7"));
            // Each bind sets a new listener that captures this row's bean, so a recycled holder
            // toggles the bean it now shows.
            holder.itemView.setOnClickListener(view -> {
                holder.isCheck = !holder.isCheck;
                bean.setCheck(holder.isCheck);
                if (holder.isCheck) {
                    holder.mIcon.setText(R.string.icon_check_2);
                    holder.mIcon.setTextColor(mContext.getResources().getColor(R.color.colorPrimary, mContext.getTheme()));
                } else {
                    holder.mIcon.setText(R.string.icon_check_3);
                    holder.mIcon.setTextColor(Color.parseColor("#B7B4B7"));
                }

                // The listener is optional: the visual toggle and the bean update happen even when
                // none is set.
                if (mListener!=null){
                    mListener.onCheck(holder.isCheck,bean);
                }
            });
        } else {
            holder.mIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon)
        FontIconView mIcon;
        @BindView(R.id.item_name)
        TextView mName;
        /**
         * Per-row check state. It is read from the bean on bind and changed only by the click
         * listener.
         */
        boolean isCheck = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clears first, then copies the caller's list in, unticked: the activity clears its chosen
     * services whenever it replaces the list.
     */
    public void refreshData(List<ServiceBean> list) {
        // The reset acts on the caller's bean objects, so every bean passed in is unticked even
        // outside this adapter.
        for (ServiceBean bean : list) {
            bean.setCheck(false);
        }
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<ServiceBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeData(List<ServiceBean>list){
        // removeAll matches entries by equals, so which rows go depends on how ServiceBean
        // compares.
        mDataList.removeAll(list);
        notifyDataSetChanged();
    }


    /**
     * This stays null until setListener is called, and the click handler checks for that before
     * calling it.
     */
    OnCheckListener mListener;

    public void setListener(OnCheckListener mListener) {
        this.mListener = mListener;
    }

    public interface OnCheckListener {
        void onCheck(boolean isCheck, ServiceBean serviceBean);
    }

}
