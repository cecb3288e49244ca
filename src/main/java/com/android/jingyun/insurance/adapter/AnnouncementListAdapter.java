/*
 * Shows announcements in a RecyclerView with one item_announcement row each, holding the title,
 * the content and a reformatted creation time. refreshData replaces the rows and loadData appends
 * to them, as paging would need, and both redraw the whole list. Tapping a row passes its
 * AnnouncementBean to the listener from setListener, if one is set.
 */
package com.android.jingyun.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.AnnouncementBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AnnouncementListAdapter  extends RecyclerView.Adapter<AnnouncementListAdapter.ViewHolder> {
    /**
     * Callers' lists are added into this one rather than stored, so later changes to a passed
     * list's contents do not change what the adapter holds.
     */
    private List<AnnouncementBean> mDataList = new ArrayList<>();
    private OnItemClickListener mListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_announcement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnnouncementBean bean = mDataList.get(position);
        holder.setTime(bean.getCreatedAt());
        holder.mTitle.setText(bean.getTitle());
        holder.mContent.setText(bean.getContent());
        // mListener is read at click time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void refreshData(List<AnnouncementBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void loadData(List<AnnouncementBean> dataList) {
        // Appends without clearing; calling it twice with the same page shows those items twice.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_announcement_title_txt)
        TextView mTitle;

        @BindView(R.id.item_announcement_time_txt)
        TextView mTime;

        @BindView(R.id.item_announcement_content_txt)
        TextView mContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setTime(String dateTime) {
            mTime.setText(formatDate(dateTime));
        }

        private String formatDate(String rawDateString) {
            // Input must look like "yyyy-MM-dd HH:mm:ss"; the output keeps only year, month and
            // day in Chinese date form and drops the time. New formatters are built on every bind.
            SimpleDateFormat inputFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA
            );

            SimpleDateFormat outputFormat = new SimpleDateFormat(
                    "yyyy年MM月dd日", Locale.CHINA
            );

            // If parsing fails, the stack trace is printed and the raw string is shown as it came.
            try {
                Date date = inputFormat.parse(rawDateString);
                if (date != null) {
                    return outputFormat.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return rawDateString;
        }
    }

    public interface OnItemClickListener {
        void onClick(AnnouncementBean bean);
    }
    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
