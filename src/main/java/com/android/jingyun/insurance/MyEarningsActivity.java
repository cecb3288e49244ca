/*
 * Shows the user's earnings records as a paged list that three pickers can filter, with a balance
 * header filled from the user's profile. onCreate reads the stored role and wires the buttons. It
 * then builds the pickers, the refresh layout and the list, and asks the presenter for page 1 and
 * for the user info. A picker choice or a pull-down sets nowPage back to 1 and requests again with
 * all three current filter values, while a pull-up moves nowPage forward. The presenter answers
 * through showDataList, loadData and showInfo. nowPage, nowSize and the three filter strings are
 * the shared state that every request reads.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.EarningsListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.ResponseEarningsBean;
import com.android.jingyun.insurance.bean.UserInfoBean;
import com.android.jingyun.insurance.presenter.EarningsPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.view.IEarningsView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyEarningsActivity extends BaseActivity<EarningsPresenter> implements IEarningsView {

    /**
     * Opens the screen without extras; everything it needs is read or requested in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyEarningsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_earnings;
    }

    @BindView(R.id.earnings_back)
    FontIconView mBack;
    @BindView(R.id.earnings_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.earnings_withdraw)
    TextView mWithdraw;
    @BindView(R.id.earnings_filter_1)
    LinearLayout mFilter1;
    @BindView(R.id.earnings_filter_1_txt)
    TextView mFilterTxt1;
    @BindView(R.id.earnings_filter_2)
    LinearLayout mFilter2;
    @BindView(R.id.earnings_filter_2_txt)
    TextView mFilterTxt2;
    @BindView(R.id.earnings_filter_3)
    LinearLayout mFilter3;
    @BindView(R.id.earnings_filter_3_txt)
    TextView mFilterTxt3;
    @BindView(R.id.earnings_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.earnings_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.earnings_balance)
    TextView mBalanceTxt;

    /**
     * Page-1 results and load-more results are passed to different methods of this adapter.
     */
    private EarningsListAdapter mAdapter;

    /**
     * One single-column picker per filter, built once in initFilter and shown again on each tap.
     */
    private OptionsPickerView<String> mPickerView1;
    private OptionsPickerView<String> mPickerView2;
    private OptionsPickerView<String> mPickerView3;

    /**
     * Labels shown by each picker; the position of the chosen label is sent as the filter value,
     * not the label itself.
     */
    private List<String> filterOptions1;
    private List<String> filterOptions2;
    private List<String> filterOptions3;

    /**
     * Page to request; starts at 1, is set back to 1 by a pull-down or a filter change, and goes
     * up by one on each load-more.
     */
    private int nowPage = 1;
    /**
     * Page size sent with every request, and also the limit used to decide that no further pages
     * exist.
     */
    private int nowSize = 10;

    //筛选条件
    private String searchTxt1 = "";
    /**
     * Filter values sent with every request after the first. Each one holds the chosen position as
     * text, e.g. "2" after the third label of its list is picked, and keeps its empty starting
     * value until its picker is used.
     */
    private String searchTxt2 = "";
    private String searchTxt3 = "";

    @BindView(R.id.earnings_performance)
    TextView mPerformanceTxt;
    @BindView(R.id.earnings_performance_container)
    LinearLayout mPerformanceContainer;

    /**
     * Read once in onCreate; it decides which views stay visible and which profile fields showInfo
     * displays.
     */
    private int roleId;

    @Override
    protected EarningsPresenter createPresenter() {
        return new EarningsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used only after super.onCreate returns.
        super.onCreate(savedInstanceState);

        setSupportActionBar(mToolbar);
        setTitle("");

        // Falls back to 3 when no role is stored; the cast needs the stored value to be an
        // Integer.
        roleId = (int) SPUtil.getData("role", 3);

        mBack.setOnClickListener(v -> onBackPressed());

        // The pickers, refresh layout and adapter are all set up before the first request, so
        // mAdapter exists when a reply reaches showDataList.
        initFilter();

        initRefresh();

        initRecycleView();

        // The first page is requested with empty filters, the same values the three filter fields
        // hold at this point.
        mPresenter.getDataList(nowPage, nowSize, false, "", "", "");

        // Separate from the list request; its reply fills the header through showInfo.
        mPresenter.getUserInfo();

        mWithdraw.setOnClickListener(v -> {
            WithdrawActivity.start(MyEarningsActivity.this);
        });

        // Only role 4 keeps the performance box and the first filter. For any other role,
        // searchTxt1 keeps its empty value because its picker opens only from mFilter1.
        if(roleId != 4) {
            mPerformanceContainer.setVisibility(View.GONE);
            mFilter1.setVisibility(View.GONE);
        }

    }

    private void initFilter(){

        filterOptions1 = new ArrayList<>();
        filterOptions2 = new ArrayList<>();
        filterOptions3 = new ArrayList<>();

        filterOptions1.add("全部");
        filterOptions1.add("余额");
        filterOptions1.add("绩效");

        filterOptions2.add("全部");
        filterOptions2.add("本月");
        filterOptions2.add("本周");
        filterOptions2.add("本日");

        filterOptions3.add("全部");
        filterOptions3.add("商业险");
        filterOptions3.add("交强险");
        filterOptions3.add("盗抢保障");

        // The listener receives one position per level. Only one list is passed to setPicker, so
        // only options1 counts, and it indexes filterOptions1.
        mPickerView1 = new OptionsPickerBuilder(MyEarningsActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String name = filterOptions1.get(options1);
                mFilterTxt1.setText(name);
                // Stores the position as text, e.g. 1 becomes "1", and refreshData then restarts
                // paging with it.
                searchTxt1 = options1 + "";
                refreshData();
            }
        })
                .setTitleText("")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .build();

        // setPicker supplies the rows the picker shows and runs before any tap can call show.
        mPickerView1.setPicker(filterOptions1);

        mPickerView2 = new OptionsPickerBuilder(MyEarningsActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String name = filterOptions2.get(options1);
                mFilterTxt2.setText(name);
                searchTxt2 = options1 + "";
                refreshData();
            }
        })
                .setTitleText("")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .build();

        mPickerView2.setPicker(filterOptions2);

        mPickerView3 = new OptionsPickerBuilder(MyEarningsActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                searchTxt3 = options1 + "";
                String name = filterOptions3.get(options1);
                mFilterTxt3.setText(name);
                refreshData();
            }
        })
                .setTitleText("")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .build();

        mPickerView3.setPicker(filterOptions3);

        // A tap only shows the prebuilt picker; the listeners above handle what happens after a
        // choice.
        mFilter1.setOnClickListener(v -> {
            mPickerView1.show();
        });

        mFilter2.setOnClickListener(v -> {
            mPickerView2.show();
        });

        mFilter3.setOnClickListener(v -> {
            mPickerView3.show();
        });

    }

    private void initRefresh(){
         //设置头
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        //设置尾
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always starts again from page 1 with the current filters and passes
                // false, while the load-more path passes true.
                nowPage = 1;
                mPresenter.getDataList(nowPage, nowSize, false, searchTxt1, searchTxt2, searchTxt3);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request, e.g. from 1 to 2 on the first pull-up.
                nowPage ++;
                mPresenter.getDataList(nowPage, nowSize, true, searchTxt1, searchTxt2,searchTxt3);
            }
        });

    }

    private void initRecycleView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new EarningsListAdapter();
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void showDataList(List<ResponseEarningsBean> list) {
        // Receives the page-1 results. The size check below decides whether pull-up loading stays
        // available.
        mAdapter.refreshData(list);

        // A short page counts as the end. With nowSize 10, a reply of 7 rows turns load-more off,
        // and an empty reply does too. A reply of exactly 10 rows keeps it on, even if no rows
        // follow.
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        }else{
            mRefreshLayout.setNoMoreData(false);
        }

        // Ends the pull-down animation; loadData ends the load-more animation instead.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadData(List<ResponseEarningsBean> list) {
        // Load-more results go to the adapter's loadData, and the same short-page rule is applied.
        mAdapter.loadData(list);

        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        }else{
            mRefreshLayout.setNoMoreData(false);
        }

        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showInfo(UserInfoBean data) {
        // Role 4 shows the withdrawable balance and performance from the salesman info. Role 6
        // shows the balance from the car dealer info. Any other role leaves both texts unchanged.
        // Values get two decimals in the device locale, e.g. 12.5 becomes "12.50", or "12,50"
        // where a comma is the decimal mark.
        if(roleId == 4) {
            mBalanceTxt.setText(String.format(Locale.getDefault(), "%.2f", data.getSalesmanInfo().getWithdrawableBalance()));
            mPerformanceTxt.setText(String.format(Locale.getDefault(), "%.2f", data.getSalesmanInfo().getPerformance()));
        }else if(roleId == 6){
            mBalanceTxt.setText(String.format(Locale.getDefault(), "%.2f", data.getCarDealerInfo().getBalance()));
        }
    }

    private void refreshData(){
        // Shared by all three pickers: it goes back to page 1 and sends the current values of all
        // three filters.
        nowPage = 1;
        mPresenter.getDataList(nowPage, nowSize, false, searchTxt1, searchTxt2,searchTxt3);
    }

}
