/*
 * Shows a paged, searchable list of order records with pull-to-refresh and load-more. The activity
 * keeps the page number and page size and asks its RenewalPresenter for data on start, refresh,
 * search and load-more. The presenter answers through the IRenewalView callbacks showDataList,
 * onSearch and loadMore. The first two replace the adapter's rows and the third appends them, and
 * each sets the footer's no-more-data state from the batch size and then stops the matching
 * refresh or load-more animation.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.RenewalListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.presenter.RenewalPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IRenewalView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class RenewalActivity extends BaseActivity<RenewalPresenter> implements IRenewalView {

    /**
     * Opens this screen from any context; no extras are passed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RenewalActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.renewal_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.renewal_back)
    FontIconView mBack;
    @BindView(R.id.renewal_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.renewal_search_btn)
    Button mSearchBtn;
    @BindView(R.id.renewal_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.renewal_recycler_view)
    RecyclerView mRecyclerView;

    private RenewalListAdapter mAdapter;

    /**
     * Page number sent with each request. It starts at 1, goes back to 1 on refresh and search
     * and rises by one on each load-more.
     */
    private int nowPage = 1;

    /**
     * Rows asked for per page, and also the threshold for no-more-data: a batch shorter than this
     * means the last page was reached.
     */
    private int nowSize = 10;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_renewal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏背景颜色
        Window window = getWindow();
        // The light-status-bar flag draws dark icons so they stay visible on the white bar set
        // next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        mBack.setOnClickListener(v -> onBackPressed());

        setSupportActionBar(mToolbar);
        setTitle("");
        // A search resets the page to 1, so a later load-more asks for page 2 with the same text
        // still in the box.
        mSearchBtn.setOnClickListener(v -> {
            String txt = mSearchEdit.getText().toString();
            nowPage = 1;
            this.mPresenter.doSearch(txt);
        });

        this.initRefresh();
        this.initRecycleView();

        // Runs after both init calls, so the adapter and refresh layout exist before any result
        // callback uses them; the last argument is true only on load-more.
        mPresenter.getDataList(nowPage, nowSize, "",false);

    }

    @Override
    protected RenewalPresenter createPresenter() {
        return new RenewalPresenter();
    }

    //初始化刷新动作
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Refresh clears the search box, so this reload and every later load-more are unfiltered.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nowPage = 1;
            mSearchEdit.setText("");
            mPresenter.getDataList(nowPage, nowSize, "",false);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            nowPage++;
            mPresenter.getDataList(nowPage, nowSize, mSearchEdit.getText().toString(),true);
        });
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RenewalListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onSearch(List<ResponseOrderBean> list) {
        mAdapter.refreshData(list);
        // With nowSize 10, a batch of 7 disables load-more while a batch of 10 keeps it on, even
        // if the next page turns out empty.
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        }
        else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataList(List<ResponseOrderBean> list) {
        mAdapter.refreshData(list);
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        }
        else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMore(List<ResponseOrderBean> list) {
        // Appends to the rows already shown instead of replacing them, and stops the footer
        // animation rather than the header.
        mAdapter.loadData(list);
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        }
        else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishLoadMore();
    }
}
