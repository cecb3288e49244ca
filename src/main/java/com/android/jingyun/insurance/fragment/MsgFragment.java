/*
 * Shows one type of message as a paged, pull-to-refresh list. When the view is created, it
 * restores the context and type if the no-arg constructor was used, sets up the refresh layout and
 * the list, then asks the presenter for page 1. Results come back through refreshData(List) for
 * page 1 or loadData for a later page. Each compares the page's size with nowSize to decide
 * whether more pages exist. nowPage is shared by the pull-down, load-more and public refreshData()
 * paths, so each path sets it before it sends its request.
 */
package com.android.jingyun.insurance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.MsgListAdapter;
import com.android.jingyun.insurance.base.BaseFragment;
import com.android.jingyun.insurance.bean.MsgBean;
import com.android.jingyun.insurance.presenter.MsgPresenter;
import com.android.jingyun.insurance.view.IMsgView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 消息模块
 */
public class MsgFragment extends BaseFragment<MsgPresenter> implements IMsgView {

    @BindView(R.id.msg_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.msg_recycler_view)
    RecyclerView mRecyclerView;

    private MsgListAdapter mAdapter;
    private Context mContext;

    //消息类型，请求数据时传给presenter
    private int type;
    /**
     * Page number sent with each request: it starts at 1, goes back to 1 on every refresh and
     * rises by one per load-more.
     */
    private int nowPage = 1;
    /**
     * Page size sent with each request; a returned page shorter than this marks the end of the
     * list.
     */
    private int nowSize = 10;

    /**
     * Both values are kept from the constructor, the type also in the arguments. mContext builds
     * the refresh header, footer and layout manager.
     */
    public MsgFragment(Context context, int type){
        this.type = type;
        mContext = context;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the page: the type comes back from the arguments, and the
     * context is the host's.
     */
    public MsgFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mContext is still null only after the no-arg constructor, so this branch restores both
        // values before the set-up and the first request below use them.
        if (mContext == null) {
            mContext = getContext();
            type = requireArguments().getInt("type");
        }
        // Both set-ups build views from mContext, and results for the first request are handed to
        // mAdapter, which initRecycleView creates, so these steps run before the request.
        initRefresh();
        initRecycleView();
        mPresenter.getDataList(nowPage, nowSize,type,false);
        return view;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    public void refreshData(List<MsgBean> dataList) {
        // Replaces the whole list and ends the pull-down animation.
        mAdapter.refreshData(dataList);
        // For example, with nowSize 10 a page of 7 items turns load-more off, while a full page of
        // 10 turns it back on.
        if (dataList.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadData(List<MsgBean> dataList) {
        // Appends to the list instead of replacing it, and ends the load-more animation rather
        // than the refresh one.
        mAdapter.loadData(dataList);
        if (dataList.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishLoadMore();
    }

    /**
     * 初始化刷新模块
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nowPage = 1;
            mPresenter.getDataList(nowPage, nowSize,type,false);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number rises before the request, and the true flag marks it as a load-more
            // request, unlike the false sent for page 1.
            nowPage++;
            mPresenter.getDataList(nowPage, nowSize,type,true);
        });
    }

    /**
     * 列表初始化
     */
    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MsgListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Lets the host reload page 1 without a pull gesture, using the same request as a
        // pull-down refresh.
        nowPage = 1;
        mPresenter.getDataList(nowPage, nowSize,type,false);
    }
}
