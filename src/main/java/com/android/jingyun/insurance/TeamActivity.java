/*
 * Shows a paged list of car dealer entries for the team, with pull-to-refresh, load-more, a
 * province and city filter, and ways to add or edit an entry. Every list request goes through the
 * presenter's getDataList with a zero-based page, the page size, the city filter and an append
 * flag. The presenter answers through showDataList for a first page or loadData for later pages.
 * nowPage and filterCity are shared by the refresh listeners, the picker callback and
 * onActivityResult, and each reload resets nowPage to 1. The area picker exists only after
 * ProvinceUtil reports its data, which isLoaded records.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.TeamListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.ProvinceBean;
import com.android.jingyun.insurance.presenter.TeamPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ProvinceUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.ITeamView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
public class TeamActivity extends BaseActivity<TeamPresenter> implements ITeamView {

    @BindView(R.id.team_back)
    FontIconView mBack;
    @BindView(R.id.team_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.team_add_txt)
    TextView mAdd;
    @BindView(R.id.team_filter_layout)
    LinearLayout mFilterLayout;
    @BindView(R.id.team_filter_txt)
    TextView mFilterTxt;
    @BindView(R.id.team_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.team_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Request code used both for adding and for editing an entry.
     */
    public static int EDIT_REQUEST_CODE = 1000;
    public static int EDIT_RESULT_CODE = 1001;

    private TeamListAdapter mAdapter;

    /**
     * One-based number of the last requested page; requests send nowPage - 1, so page 1 goes out
     * as 0 and, after one load-more, page 2 goes out as 1.
     */
    private int nowPage = 1;
    /**
     * Page size, also the threshold for the end of the list: a page with fewer than 10 items stops
     * further loading.
     */
    private int nowSize = 10;
    /**
     * Picker data: provinces, the cities for each province index, and a third level for each city;
     * all three are replaced when ProvinceUtil succeeds.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only after province data arrives; until then mPickerView is null and a filter click only
     * shows a toast.
     */
    private boolean isLoaded = false;
    private OptionsPickerView mPickerView;
    // 保存当前选中的地区
    private String filterProvince = "";
    /**
     * An empty string means no city filter, which is also what the first load sends.
     */
    private String filterCity = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_team;
    }

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBack.setOnClickListener(v -> {
            onBackPressed();
        });
        setSupportActionBar(mToolbar);
        setTitle("");

        // 初始化一些组件
        initRefresh();
        initRecycleView();
        // 初始化地址数据
        initProvinceData();

        // 新增点击事件
        mAdd.setOnClickListener(v -> {
            Intent intent = new Intent(TeamActivity.this, EditCarActivity.class);
            // Type 2 with no id opens the editor for a new entry, while an item click passes the
            // entry's uid instead.
            intent.putExtra("type", 2);
            startActivityForResult(intent, EDIT_REQUEST_CODE);
        });

        // 获取列表数据
        mPresenter.getDataList(nowPage - 1, nowSize, "", false);

        // 根据地址筛选
        mFilterLayout.setOnClickListener(v -> {
            // The picker is built in the province callback, so this flag keeps show() from being
            // called on a null picker; if loading fails the flag stays false and every click shows
            // the loading toast.
            if (isLoaded) {
                mPickerView.show();
            } else {
                ToastUtil.showToast(this, "地区数据加载中");
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning EDIT_RESULT_CODE reloads the
        // first page with the current city filter kept.
        if (resultCode == EDIT_RESULT_CODE) {
            // 第一页刷新
            nowPage = 1;
            mPresenter.getDataList(nowPage - 1, nowSize, filterCity, false);
        }
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Pull-to-refresh clears both filters and the label, then reloads page 1 with no filter.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            filterProvince = "";
            filterCity = "";
            mFilterTxt.setText("地区");
            nowPage = 1;
            mPresenter.getDataList(nowPage - 1, nowSize, filterCity, false);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before the request and keeps the current city filter;
            // the true flag asks for the result to be appended.
            nowPage++;
            mPresenter.getDataList(nowPage - 1, nowSize, filterCity, true);
        });
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Tapping an entry opens the editor for that entry's uid with the same request code as
        // adding.
        mAdapter = new TeamListAdapter();
        mAdapter.setListener(bean -> {
            Intent intent = new Intent(TeamActivity.this, EditCarActivity.class);
            intent.putExtra("id", bean.getUid());
            startActivityForResult(intent, EDIT_REQUEST_CODE);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showDataList(List<CarDealerBean> list) {
        mAdapter.refreshData(list);
        // With nowSize 10, a page of 7 items marks the end of the list and a full page of 10 turns
        // load-more back on, so a last page of exactly 10 needs one more empty request before
        // loading stops.
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Ends the pull-to-refresh animation once the first page is shown.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadData(List<CarDealerBean> list) {
        // Appends the page to the current items, with the same end-of-list rule as showDataList.
        mAdapter.loadData(list);
        if (list.size() < nowSize) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Ends the load-more animation.
        mRefreshLayout.finishLoadMore();
    }

    private void initProvinceData() {
        // Province data arrives through the callback, and the picker is built only on success.
        ProvinceUtil provinceUtil = new ProvinceUtil(this);
        provinceUtil.getProvinceData(new ProvinceUtil.Callback<ProvinceBean>() {
            @Override
            public void onSuccess(List<ProvinceBean> options1Items, ArrayList<ArrayList<String>> options2Items,
                                  ArrayList<ArrayList<ArrayList<String>>> options3Items) {
                TeamActivity.this.options1Items = options1Items;
                TeamActivity.this.options2Items = options2Items;
                TeamActivity.this.options3Items = options3Items;
                isLoaded = true;
                // 地址加载完之后初始化地址选择器
                initAddressOptionPicker();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showToast(TeamActivity.this, msg);
            }
        });
    }

    private void initAddressOptionPicker() {
        mPickerView = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    String province = "";
                    String city = "";
                    // The size checks keep an empty province list or a province without cities
                    // from throwing; an empty city leaves the filter label blank and sends an
                    // unfiltered query.
                    if (options1Items.size() > 0) {
                        province = options1Items.get(options1).getPickerViewText();
                    }
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        city = options2Items.get(options1).get(options2);
                    }

                    // 显示
                    filterProvince = province;
                    // Only the city goes to the presenter; the province is kept in filterProvince.
                    filterCity = city;
                    mFilterTxt.setText(city);

                    // 二级地址筛选查询
                    nowPage = 1;
                    // A new filter restarts paging from page 1 and replaces the list.
                    mPresenter.getDataList(nowPage - 1, nowSize, filterCity, false);

                })
                .setTitleText("选择地区")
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
        // Only provinces and cities are given to the picker, so it shows two linked columns.
        mPickerView.setPicker(options1Items, options2Items);
    }
}
