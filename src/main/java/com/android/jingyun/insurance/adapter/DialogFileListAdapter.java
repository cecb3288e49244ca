/*
 * Lists ResponseFileBean entries in a RecyclerView; each row shows the file name, its size text
 * and a download button. A tap on that button goes to the single OnClickListener set through
 * setListener and carries the bean bound to that row. refreshData replaces the rows and loadData
 * appends to them, and both redraw the whole list.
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
import com.android.jingyun.insurance.bean.ResponseFileBean;

import java.util.ArrayList;
import java.util.List;

public class DialogFileListAdapter extends RecyclerView.Adapter<DialogFileListAdapter.ViewHolder> {

    private Context mContext;
    List<ResponseFileBean> mDataList = new ArrayList<>();
    OnClickListener mListener;

    public DialogFileListAdapter() {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseFileBean data = mDataList.get(position);
        holder.mNameTxt.setText(data.getFileName());
        holder.mSizeTxt.setText(data.getFileSize());
        // The lambda captures this row's bean. The null check lets taps pass silently until a
        // listener is set.
        holder.mDownload.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Puts copies of the given items in place of the old ones, so an empty list leaves the adapter
     * empty.
     */
    public void refreshData(List<ResponseFileBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, so 10 rows plus 5 loaded gives 15, with no deduplication.
     */
    public void loadData(List<ResponseFileBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Keeps only one listener: a later call replaces the earlier one, and null makes the download
     * button do nothing.
     */
    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dialog_file_name)
        TextView mNameTxt;
        @BindView(R.id.item_dialog_file_download)
        TextView mDownload;
        @BindView(R.id.item_dialog_file_size)
        TextView mSizeTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    public interface OnClickListener {
        void onClick(ResponseFileBean bean);
    }
}
