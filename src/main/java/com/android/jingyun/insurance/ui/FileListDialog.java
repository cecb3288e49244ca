/*
 * Shows a list of file beans in a dialog and switches to an empty-state text when the list is
 * empty. onCreate inflates the layout, binds the three views and builds the recycler and its
 * adapter. A row tap reaches the adapter's callback, which passes the bean on to the download
 * listener if one is set.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.DialogFileListAdapter;
import com.android.jingyun.insurance.bean.ResponseFileBean;

import java.util.List;

/**
 * Dialog that lists files. Tapping a row forwards the chosen bean to the listener set by
 * setListener. Call setFileList only after the dialog is shown, because mAdapter and the views are
 * created in onCreate.
 */
public class FileListDialog extends Dialog {
    @BindView(R.id.dialog_file_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.dialog_file_list_btn)
    Button mButton;
    @BindView(R.id.dialog_file_list_empty)
    TextView mEmptyTxt;

    private DialogFileListAdapter mAdapter;
    /**
     * May stay null. Taps are then ignored by the null check in initRecycler.
     */
    private OnDownloadListener mListener;

    public FileListDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_file_list);
        ButterKnife.bind(this);

        // The button only closes the dialog and reports nothing to the listener.
        mButton.setOnClickListener(v -> dismiss());

        initRecycler();
    }

    private void initRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new DialogFileListAdapter();
        // The lambda reads mListener at tap time, not when it is registered, so setListener works
        // before or after the dialog is shown.
        mAdapter.setListener(bean -> {
            if (mListener!=null){
                mListener.onDownload(bean);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 数据显示
     * */
    public void setFileList(List<ResponseFileBean> beanList){
        // beanList must be non-null. An empty list hides the recycler and shows the empty text,
        // and the empty list is still passed to refreshData.
        if (beanList.size() == 0){
           mRecyclerView.setVisibility(View.GONE);
           mEmptyTxt.setVisibility(View.VISIBLE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyTxt.setVisibility(View.GONE);
        }

        mAdapter.refreshData(beanList);
    }

    /**
     * 设置监听事件
     * */
    public void setListener(OnDownloadListener listener){
        mListener = listener;
    }

    /**
     * 下载监听器
     * */
    public interface OnDownloadListener{
        void onDownload(ResponseFileBean bean);
    }
}
