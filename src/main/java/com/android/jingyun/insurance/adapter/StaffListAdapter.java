/*
 * Shows a list of users as rows of nickname and phone number. RecyclerView inflates rows in
 * onCreateViewHolder and fills them from mDataList in onBindViewHolder. Tapping a row hands that
 * user and its position to the listener, if one is set. refreshData replaces the list, loadData
 * appends to it, and both redraw every row.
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
import com.android.jingyun.insurance.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    Context mContext;
    List<UserBean> mDataList = new ArrayList<>();

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Set only through setListener above; while it is null, row taps are ignored.
     */
    OnItemClickListener mListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_staff, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read once per bind, so the click lambda below keeps this user even if the list is later
        // changed without a rebind.
        final UserBean userBean = mDataList.get(position);
        holder.mName.setText(userBean.getNickname());
        holder.mPhone.setText(userBean.getPhone());

        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                // The position passed is the one given to this bind call, not looked up at click
                // time.
                mListener.onClick(userBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<UserBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing users; notifyDataSetChanged rebinds every row, not just the new
     * ones.
     */
    public void loadData(List<UserBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_staff_name)
        TextView mName;
        @BindView(R.id.item_staff_phone)
        TextView mPhone;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onClick(UserBean user, int position);
    }
}
