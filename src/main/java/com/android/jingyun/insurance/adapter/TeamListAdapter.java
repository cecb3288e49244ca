/*
 * Shows a list of car dealers as rows with dealer name, "province/city", contact name, the phone
 * of the dealer's user and a yes/no rescue station flag. RecyclerView inflates rows in
 * onCreateViewHolder and fills them from mDataList in onBindViewHolder. Only the edit icon is
 * clickable, and it hands that dealer to the listener if one is set. refreshData replaces the list
 * and loadData appends, and both redraw every row.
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
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.ui.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {
    /**
     * Assigned in onCreateViewHolder, where it is used to get the LayoutInflater.
     */
    private Context mContext;

    private OnEditClickListener mListener;

    private List<CarDealerBean> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarDealerBean dataBean = mDataList.get(position);
        holder.mName.setText(dataBean.getCarDealerName());
        // Builds the address text from two separate fields through the holder's helper.
        holder.setAddress(dataBean.getProvince(),dataBean.getCity());
        holder.mUsername.setText(dataBean.getContactName());
        // getUser() must return non-null here, or the bind throws.
        holder.mPhone.setText(dataBean.getUser().getPhone());
        // A true flag shows 是 and a false flag shows 否.
        holder.mRescue.setText(dataBean.isOnRescueStation() ? "是" : "否");

        // The listener is attached to the edit icon only, so taps elsewhere on the row do nothing.
        holder.mEdit.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Clears first, so passing an empty list removes every row.
     */
    public void refreshData(List<CarDealerBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void loadData(List<CarDealerBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setListener(OnEditClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_team_name)
        TextView mName;
        @BindView(R.id.item_team_address)
        TextView mAddress;
        @BindView(R.id.item_team_phone)
        TextView mPhone;
        @BindView(R.id.item_team_rescue)
        TextView mRescue;
        @BindView(R.id.item_team_username)
        TextView mUsername;
        @BindView(R.id.item_team_edit)
        FontIconView mEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setAddress(String province,String city){
            // With province "A" and city "B" this shows "A/B"; String.format prints a null
            // argument as "null".
            mAddress.setText(String.format("%s/%s",province,city));
        }
    }

    /**
     * Called with the dealer whose edit icon was tapped.
     */
    public interface OnEditClickListener {
        void onClick(CarDealerBean dealer);
    }
}
