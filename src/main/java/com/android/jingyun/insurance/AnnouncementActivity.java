/*
 * Shows a paged list of announcements with pull-to-refresh and load-more. onCreate wires the
 * SmartRefreshLayout listeners, builds the RecyclerView adapter, then asks the presenter for page
 * 1. Requests pass false for a first-page load and true for later pages. Results come back through
 * the IAnnouncementView callbacks refreshData and loadData, and each one closes the matching
 * refresh animation. Tapping an item shows it in an AnnouncementDialog that is created on first
 * use and then reused.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.AnnouncementListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.presenter.AnnouncementPresenter;
import com.android.jingyun.insurance.ui.AnnouncementDialog;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IAnnouncementView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class AnnouncementActivity extends BaseActivity<AnnouncementPresenter> implements IAnnouncementView {


    public static void start(Context context) {
        Intent intent = new Intent(context, AnnouncementActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.announcement_back)
    FontIconView mBack;

    @BindView(R.id.announcement_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.announcement_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.announcement_recycler_view)
    RecyclerView mRecyclerView;

    private AnnouncementListAdapter mAdapter;

    /**
     * The page counter is 1-based. A pull-down resets it to 1, and each load-more increments it
     * before the request is sent.
     */
    private int nowPage = 1;
    /**
     * The page size sent with every request is also the end-of-data threshold: a response shorter
     * than this marks the list as complete.
     */
    private int nowSize = 10;

    private AnnouncementDialog mDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_announcement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        initRefresh();
        initRecycleView();
        // The first load is sent only after initRefresh and initRecycleView, because the callbacks
        // that answer it use mRefreshLayout's listeners and mAdapter.
        mPresenter.getDataList(nowPage, nowSize, false);
    }

    @Override
    protected AnnouncementPresenter createPresenter() {
        return new AnnouncementPresenter();
    }

    @Override
    public void refreshData(List<AnnouncementBean> list) {
        mAdapter.refreshData(list);
        // A short page ends paging. With nowSize 10, a 7-item response sets no-more-data, so the
        // footer stops offering load-more. Exactly 10 items leaves load-more open, and the next
        // page decides.
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Stops the pull-down header animation once the new first page has been handed to the
        // adapter.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadData(List<AnnouncementBean> list) {
        mAdapter.loadData(list);
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Closes the load-more footer animation. On a short page, no-more-data was already set
        // just before this.
        mRefreshLayout.finishLoadMore();
    }

    /**
     * 初始化上拉加载与下拉刷新
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));                  //设置下拉刷新头部
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));                  //设置上拉加载底部
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-down starts over from page 1 and sends false, so the response arrives as a
            // refresh rather than an append.
            nowPage = 1;
            mPresenter.getDataList(nowPage, nowSize, false);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves before the request, so the first load-more asks for page 2, the
            // next one for page 3, and so on.
            nowPage++;
            mPresenter.getDataList(nowPage, nowSize, true);
        });

    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);                 //设置LinearLayoutManager
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);                               //设置垂直
        mRecyclerView.setLayoutManager(mLayoutManager);                                     //初始化LayoutManger
        mAdapter = new AnnouncementListAdapter();
        mAdapter.setListener(announcement -> {
            // The dialog is built on the first tap only. Later taps reuse the same instance with
            // the new announcement.
            if (mDialog == null) {
                mDialog = new AnnouncementDialog(this);
            }
            mDialog.showDialog(announcement);
        });
        mRecyclerView.setAdapter(mAdapter);                                                 //设置Adapter
    }


}
