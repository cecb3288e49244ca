/*
 * Shows one type of order as a paged, pull-to-refresh list and can place an order again from the
 * list. When the view is created, it restores the context and type if needed, sets up the refresh
 * layout and the list, and requests page 1. Results come back through showDataList for page 1 or
 * loadData for a later page. The adapter's listener passes an order to the static reOrder, which
 * turns the stored order into an InsuranceBean and starts CommercialOrderActivity. When a re-order
 * succeeds, reOrderSuccess shows a toast, starts PaySuccActivity after a short delay and reloads
 * page 1.
 */
package com.android.jingyun.insurance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.CommercialOrderActivity;
import com.android.jingyun.insurance.PaySuccActivity;
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.OrderListAdapter;
import com.android.jingyun.insurance.base.BaseFragment;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.RequestCarInfoBean;
import com.android.jingyun.insurance.bean.RequestImageBean;
import com.android.jingyun.insurance.bean.RequestPersonBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.presenter.OrderFragPresenter;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IOrderFragView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 订单通用模块
 */
public class OrderFragment extends BaseFragment<OrderFragPresenter> implements IOrderFragView {


    @BindView(R.id.order_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.order_recycler_view)
    RecyclerView mRecyclerView;

    private OrderListAdapter mAdapter;

    /**
     * Page number sent with each request: 1 on first load and refresh, one higher per load-more.
     */
    private int nowPage = 1;
    /**
     * Page size; a returned page shorter than this turns load-more off.
     */
    private int nowSize = 10;

    private Context mContext;
    //根据这个type为不同的订单加载数据
    private int type;

    /**
     * Both values are kept from the constructor, the type also in the arguments. mContext builds
     * the refresh header, footer and layout manager.
     */
    public OrderFragment(Context context, int type) {
        this.type =type;
        mContext = context;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the page: the type comes back from the arguments, and the
     * context is the host's.
     */
    public OrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only the no-arg constructor leaves mContext null, so this restores the context and the
        // type before they are used below.
        if (mContext == null) {
            mContext = getContext();
            type = requireArguments().getInt("type");
        }
        initRefresh();
        initRecycleView();
        // Arguments here run page, size, load-more flag, type; MsgPresenter's call puts type
        // before the flag.
        mPresenter.getDataList(nowPage, nowSize,false,type);
        return view;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected OrderFragPresenter createPresenter() {
        return new OrderFragPresenter();
    }

    @Override
    public void showDataList(List<ResponseOrderBean> dataList) {
        mAdapter.refreshData(dataList);
        // For example, with nowSize 10 a page of 4 orders marks the end, while a full page of 10
        // keeps load-more on.
        if (dataList.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadData(List<ResponseOrderBean> dataList) {
        // Appends rather than replaces, then ends the load-more animation.
        mAdapter.loadData(dataList);
        if (dataList.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        mRefreshLayout.finishLoadMore();
    }

    /**
     * 重新下单成功的回调
     */
    @Override
    public void reOrderSuccess(ResponseOrderBean bean) {
        ToastUtil.showToast(getContext(),"重新下单成功");
        // PaySuccActivity starts 300 ms later through the current thread's looper; getContext() is
        // read only then, so it returns null if the fragment has been detached by that time.
        new Handler().postDelayed(() -> PaySuccActivity.start(getContext(), bean.getId(), 2), 300);
        // Reloads page 1 at once, without waiting for the delayed start.
        nowPage = 1;
        mPresenter.getDataList(nowPage, nowSize,false,type);
    }

    /**
     * 初始化刷新模块
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nowPage = 1;
            mPresenter.getDataList(nowPage, nowSize,false,type);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Page number rises before the request; true marks this as a load-more request.
            nowPage++;
            mPresenter.getDataList(nowPage, nowSize,true,type);
        });
    }

    /**
     * 列表初始化
     */
    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new OrderListAdapter();
        // Each order the adapter reports goes to the shared static reOrder, together with the
        // fragment's current context.
        mAdapter.setListener(bean -> reOrder(getContext(), bean));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Re-orders an abnormal order: the order form in re-order mode, filled from the order, taking
     * effect tomorrow. Also used by SearchActivity's list.
     */
    public static void reOrder(Context context, ResponseOrderBean bean) {
        //订单重新下单
        Gson gson = GsonUtil.getInstance();
        // Copies the order's ids, type and price directly; Gson parses the person, image and car
        // fields into RequestPersonBean, RequestImageBean and RequestCarInfoBean.
        InsuranceBean insuranceBean = new InsuranceBean();
        insuranceBean.setId(bean.getId());
        insuranceBean.setInsuranceId(bean.getInsuranceId());
        insuranceBean.setInsuranceType(bean.getInsuranceType());
        insuranceBean.setInsuredPersonInfo(gson.fromJson(bean.getInsuredPersonInfo(),RequestPersonBean.class));
        insuranceBean.setImages(gson.fromJson(bean.getImages(),RequestImageBean.class));
        insuranceBean.setInsuredCarInfo(gson.fromJson(bean.getInsuredCarInfo(),RequestCarInfoBean.class));
        insuranceBean.setOrderTotalPrice(bean.getOrderTotalPrice());
        // All four start-time keys, beginTime0 to beginTime3, receive the same date.
        Map<String,String> map = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINESE);
        Calendar calendar = Calendar.getInstance();
        // Adds 24 * 60 * 60 * 1000 = 86,400,000 ms to the current time, giving the moment one day
        // ahead, which is then formatted as yyyy-MM-dd in the default time zone.
        Date tomorrow = new Date(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
        String date = simpleDateFormat.format(tomorrow);
        map.put("beginTime0", date);
        map.put("beginTime1", date);
        map.put("beginTime2", date);
        map.put("beginTime3", date);
        insuranceBean.setInsuranceBeginTime(map);//默认一天后生效
        // The service part of the form takes the order's insurance info unchanged.
        insuranceBean.setInsuranceService(bean.getInsuranceInfo());
        // The insurance type is passed again beside the bean, with 2 as the last argument.
        CommercialOrderActivity.start(context,insuranceBean,bean.getInsuranceType(),2);
    }


}
