/*
 * Paged list of staff users with pull-to-refresh, load-more, and entry points to an edit screen.
 * nowPage and nowSize feed every StaffPresenter.getDataList call, and the third argument is true
 * only for load-more. showDataList replaces the adapter's data; loadDataList adds to it. Adding a
 * member or tapping a row opens EditStaffActivity for a result. A return with EDIT_RESULT reloads
 * the list from page 1.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.StaffListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.presenter.StaffPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IStaffView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class StaffActivity extends BaseActivity<StaffPresenter> implements IStaffView {

    /**
     * Request code for both the add and the edit launches. onActivityResult reloads only when this
     * code comes back together with EDIT_RESULT.
     */
    public static final int EDIT_REQUEST = 1001;
    public static final int EDIT_RESULT = 1000;

    @BindView(R.id.staff_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.staff_back)
    FontIconView mBack;
    @BindView(R.id.staff_add_txt)
    TextView mAddTxt;
    @BindView(R.id.staff_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.staff_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private StaffListAdapter mAdapter;

    /**
     * Pages start at 1. A refresh or an edit return resets the page to 1, and each load-more adds
     * 1 before requesting.
     */
    private int nowPage = 1;
    /**
     * Page size, and also the threshold that showDataList and loadDataList use to detect the last
     * page.
     */
    private int nowSize = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setSupportActionBar(mToolbar);
        setTitle("");

        mBack.setOnClickListener((v) -> onBackPressed());

        initRefresh();

        initRecycleView();

        mAddTxt.setOnClickListener((v) -> {
            Intent intent = new Intent(this, EditStaffActivity.class);
            // The add path passes type 2, while row clicks pass the user's id instead and no type.
            intent.putExtra("type", 2);
            startActivityForResult(intent, EDIT_REQUEST);
        });

        // The first page loads with append set to false, so it replaces whatever the adapter
        // holds.
        mPresenter.getDataList(nowPage, nowSize, false);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staff;
    }

    @Override
    protected StaffPresenter createPresenter() {
        return new StaffPresenter();
    }

    private void initRefresh() {

        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nowPage = 1;
            mPresenter.getDataList(nowPage, nowSize, false);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // nowPage advances before the request, so page 1 followed by two load-mores asks for
            // pages 2 and 3.
            nowPage = nowPage + 1;
            mPresenter.getDataList(nowPage, nowSize, true);
        });
    }

    private void initRecycleView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new StaffListAdapter();
        mAdapter.setListener((bean, position) -> {
            Intent intent = new Intent(this, EditStaffActivity.class);
            intent.putExtra("id", bean.getId());
            startActivityForResult(intent, EDIT_REQUEST);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == EDIT_REQUEST && resultCode == EDIT_RESULT) {
            nowPage = 1;
            mPresenter.getDataList(nowPage, nowSize, false);
        }
    }

    @Override
    public void showDataList(List<UserBean> userList) {
        mAdapter.refreshData(userList);
        // A short page turns load-more off. With nowSize 10, a page of 7 rows disables it. A page
        // of exactly 10 keeps it on, and if the next load-more returns an empty page, that page
        // disables it.
        if (userList.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // finishRefresh stops the header animation started by the pull; loadDataList ends the
        // footer with finishLoadMore instead.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadDataList(List<UserBean> userList) {
        mAdapter.loadData(userList);
        if (userList.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishLoadMore();
    }
}
