/*
 * Shows a paged, searchable list of InsureBean records with pull-to-refresh and load-more. Each
 * user action goes to the presenter: opening the screen, pulling down, scrolling to the end or
 * pressing search. The presenter answers through the IInsurancePolicyView callbacks. showDataList
 * and onSearch replace the adapter's contents, while loadMore appends to them. nowPage and the
 * search box text are the state these paths share, and every callback compares the returned count
 * with nowSize to decide whether load-more stays enabled.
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

import com.android.jingyun.insurance.adapter.InsurancePolicyListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.presenter.InsurancePolicyPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IInsurancePolicyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InsurancePolicyActivity extends BaseActivity<InsurancePolicyPresenter> implements IInsurancePolicyView {

    @BindView(R.id.policy_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.policy_back)
    FontIconView mBack;
    @BindView(R.id.policy_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.policy_search_btn)
    Button mSearchBtn;

    @BindView(R.id.policy_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.policy_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * nowPage is 1-based. Refresh and search reset it to 1, and load-more adds one before each
     * request.
     */
    private int nowPage = 1;
    /**
     * Page size sent with each request; a reply shorter than this is treated as the last page.
     */
    private int nowSize = 10;
    private InsurancePolicyListAdapter mAdapter;

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InsurancePolicyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views and mPresenter are used right after this call, so they must already be set
        // when it returns.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The light-status-bar flag makes the status bar icons dark, so they stay visible on the
        // white bar set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        // An empty title stops the action bar from showing the activity label over the toolbar's
        // own content.
        this.setTitle("");

        mSearchBtn.setOnClickListener(v -> {
            String key = mSearchEdit.getText().toString();
            // A search starts a new result set, so later load-more requests count on from page 1;
            // the presenter receives only the key, not the page.
            nowPage = 1;
            mPresenter.doSearch(key);
        });

        //初始化刷新
        initRefresh();

        //初始化 RecycleView
        initRecycleView();

        // First load asks for page 1 with 10 rows and no filter. The last argument is false, as on
        // refresh; only load-more passes true.
        mPresenter.getDataList(nowPage, nowSize, "", false);

    }

    @Override
    protected InsurancePolicyPresenter createPresenter() {
        return new InsurancePolicyPresenter();
    }

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_insurance_policy;
    }

    private void initRefresh() {
        // 刷新和加载的控件
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops any search: it clears the box and fetches page 1 with an empty
                // key, so a following load-more also runs unfiltered.
                nowPage = 1;
                mSearchEdit.setText("");
                mPresenter.getDataList(nowPage, nowSize, "", false);
            }
        });

        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the current search box text is sent
                // with it, so load-more continues the active search. For example, after two
                // load-mores nowPage is 3.
                nowPage += 1;
                mPresenter.getDataList(nowPage, nowSize, mSearchEdit.getText().toString(), true);
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled only through refreshData and loadData in the
        // callbacks below.
        mAdapter = new InsurancePolicyListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSearch(List<InsureBean> list) {
        mAdapter.refreshData(list);

        // With nowSize 10, a reply of 10 rows keeps load-more on; a reply of 7 rows, or an empty
        // one, turns it off.
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Also runs for search replies, where no pull-down is in progress.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataList(List<InsureBean> list) {
        mAdapter.refreshData(list);

        // Same end-of-data rule as onSearch, applied to the first page of the unfiltered or
        // refreshed list.
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMore(List<InsureBean> list) {
        // Appends instead of replacing, so rows from earlier pages stay in the list.
        mAdapter.loadData(list);

        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Ends the load-more animation, not the refresh one, because this reply answers
        // onLoadMore.
        mRefreshLayout.finishLoadMore();
    }
}
