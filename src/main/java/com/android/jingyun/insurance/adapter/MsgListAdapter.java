/*
 * Shows message notices in a RecyclerView, each row filled from a MsgBean with read state, time,
 * insurance type, insured person's name, title and order number. Formatting lives in the
 * ViewHolder helpers: setState picks icon, label and colour from the read flag, setType maps a
 * numeric type to a fixed label, and setTime trims long timestamps. The helpers use the adapter's
 * context, which is captured in onCreateViewHolder before the first bind. The adapter owns its
 * list, and refreshData or loadData fill it.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.MsgBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {
    List<MsgBean> mDataList = new ArrayList<>();
    private Context mContext;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgBean bean = mDataList.get(position);
        // Every view is set on each bind, and both read-state branches set icon, label and colour.
        // A recycled row therefore never keeps the previous message's look.
        holder.setState(bean.isOnRead());
        holder.setTime(bean.getTime());
        holder.setType(bean.getInsuranceType());
        holder.mNameTxt.setText(bean.getInsuredPersonName());
        holder.mTitleTxt.setText(bean.getTitle());
        holder.mNumTxt.setText(bean.getOrderNumber());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msg_img)
        ImageView mImg;
        @BindView(R.id.item_msg_time_txt)
        TextView mTimeTxt;
        @BindView(R.id.item_msg_num_txt)
        TextView mNumTxt;
        @BindView(R.id.item_msg_title_txt)
        TextView mTitleTxt;
        @BindView(R.id.item_msg_read_txt)
        TextView mReadTxt;
        @BindView(R.id.item_msg_type_txt)
        TextView mTypeTxt;
        @BindView(R.id.item_msg_name_txt)
        TextView mNameTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setState(boolean isOnRead) {
            // Read rows get pic_msg_0 with grey text, and unread rows get pic_msg_1 with the
            // theme's primary colour, so the image always changes together with the label.
            if (isOnRead) {
                Glide.with(mContext).load(R.mipmap.pic_msg_0).into(mImg);
                mReadTxt.setText("已读");
                mReadTxt.setTextColor(Color.parseColor("#C1C1C1"));
            } else {
                Glide.with(mContext).load(R.mipmap.pic_msg_1).into(mImg);
                mReadTxt.setText("新消息");
                mReadTxt.setTextColor(mContext.getColor(R.color.colorPrimary));
            }
        }

        void setType(int type) {
            // Only 1, 2 and 3 have their own labels. Any other value, including 0 or a negative,
            // falls to the default label.
            switch (type) {
                case 1:
                    mTypeTxt.setText("交强险");
                    break;
                case 2:
                    mTypeTxt.setText("盗抢险");
                    break;
                case 3:
                    mTypeTxt.setText("意外险");
                    break;
                default:
                    mTypeTxt.setText("商业险");
                    break;
            }
        }

        /**
         * Empty or null is shown as is, and so is a time of 16 characters or fewer. Otherwise the
         * first 16 characters are kept.
         */
        void setTime(String time) {
            // For example, a time in the form yyyy-MM-dd HH:mm:ss (19 characters) is shown as
            // yyyy-MM-dd HH:mm, dropping the seconds.
            if (TextUtils.isEmpty(time) || time.length() <= 16) {
                mTimeTxt.setText(time);
            } else {
                mTimeTxt.setText(time.substring(0, 16));
            }
        }
    }

    public void refreshData(List<MsgBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<MsgBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
}
