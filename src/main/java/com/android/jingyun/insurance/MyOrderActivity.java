/*
 * Shows the user's orders as five swipeable pages, one OrderFragment per order type 0 to 4, under
 * a row of five tab views whose highlight follows the page. onCreate builds the pager first, then
 * reads the starting tab from the "type" extra that start() puts in the Intent, wires the tab
 * taps, and asks the presenter for order counts. The counts are shown when initOrderCount, part of
 * the IOrderView interface this activity implements, is called, which fills the badges on tabs 1
 * to 4. The five bound tab lists and mFragments share one index, so position i in each means the
 * same tab.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.BindViews;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.ResponseOrderCountBean;
import com.android.jingyun.insurance.fragment.OrderFragment;
import com.android.jingyun.insurance.presenter.OrderPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyOrderActivity extends BaseActivity<OrderPresenter> implements IOrderView {

    /**
     * Opens this screen on the page given by type, which should be 0 to 4 to match a tab; onCreate
     * reads it back with a default of 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.my_order_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_order_back)
    FontIconView mBack;
    @BindView(R.id.my_order_search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.my_order_view_pager)
    ViewPager2 mViewPager;
    /**
     * The five tab lists below are parallel: index i in each belongs to tab i and to page i of the
     * pager, which changeTab and initOrderCount rely on.
     */
    @BindViews({R.id.my_order_tab_1, R.id.my_order_tab_2, R.id.my_order_tab_3, R.id.my_order_tab_4, R.id.my_order_tab_5})
    List<RelativeLayout> mTabs;                 //tab项
    @BindViews({R.id.my_order_tab_1_line, R.id.my_order_tab_2_line, R.id.my_order_tab_3_line,
            R.id.my_order_tab_4_line, R.id.my_order_tab_5_line})
    List<View> mTabLines;                       //tab底部的横线
    @BindViews({R.id.my_order_tab_1_dot, R.id.my_order_tab_2_dot, R.id.my_order_tab_3_dot,
            R.id.my_order_tab_4_dot, R.id.my_order_tab_5_dot})
    List<LinearLayout> mTabDots;                //tab角标
    @BindViews({R.id.my_order_tab_1_txt, R.id.my_order_tab_2_txt, R.id.my_order_tab_3_txt,
            R.id.my_order_tab_4_txt, R.id.my_order_tab_5_txt})
    List<TextView> mTabTxts;                    //tab文本
    @BindViews({R.id.my_order_tab_1_dot_txt, R.id.my_order_tab_2_dot_txt, R.id.my_order_tab_3_dot_txt,
            R.id.my_order_tab_4_dot_txt, R.id.my_order_tab_5_dot_txt})
    List<TextView> mTabDotTxts;                 //tab角标文本
    /**
     * One fragment per page, filled in initPager; the adapter replaces entries as it creates
     * pages.
     */
    private List<OrderFragment> mFragments;
    /**
     * Index of the tab last chosen by the start extra or by a tap; a swipe moves the highlight
     * through onPageSelected but does not write here.
     */
    private int currTab = 0;
    private FragmentStateAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views and mPresenter are used right after this call, so they must be ready
        // once it returns.
        super.onCreate(savedInstanceState);
        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        Window window = getWindow();
        // Dark status bar icons go with the white bar set next, so they stay readable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        // The pager must have its adapter before initTab moves it to the start page, so this runs
        // before the extra is read.
        initPager();
        currTab = getIntent().getIntExtra("type", 0);
        initTab();
        mSearchLayout.setOnClickListener(v -> SearchActivity.start(this));
        mPresenter.getOrderCount();
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    /**
     * Lights and shows the start tab, then gives each tab a tap handler that selects the matching
     * page.
     */
    private void initTab() {
        changeTab(currTab);
        mViewPager.setCurrentItem(currTab);
        for (int i = 0; i < mTabs.size(); i++) {
            // Lambdas need an effectively final copy of the loop variable, so each handler keeps
            // its own index.
            int index = i;
            mTabs.get(index).setOnClickListener(v -> {
                currTab = index;
                changeTab(index);
                // Selecting the page also fires onPageSelected, which calls changeTab again with
                // the same index, so the highlight does not change.
                mViewPager.setCurrentItem(index);
            });
        }
    }

    /**
     * Lights exactly one tab when index is 0 to 4, with the selected color and a visible
     * underline, and resets every other tab to the normal color with its line GONE. For index 2,
     * tabs 0, 1, 3 and 4 are reset and tab 2 is lit; an index outside 0 to 4 leaves none lit.
     */
    private void changeTab(int index) {
        for (int i = 0; i < mTabs.size(); i++) {
            if (i == index) {
                mTabTxts.get(i).setTextColor(getResources().getColor(R.color.colorOrderTabSelect, getTheme()));
                mTabLines.get(i).setVisibility(View.VISIBLE);
            } else {
                mTabTxts.get(i).setTextColor(getResources().getColor(R.color.colorOrderTabNormal, getTheme()));
                mTabLines.get(i).setVisibility(View.GONE);
            }
        }
    }

    private void initPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new OrderFragment(this, 0));
        mFragments.add(new OrderFragment(this, 1));
        mFragments.add(new OrderFragment(this, 2));
        mFragments.add(new OrderFragment(this, 3));
        mFragments.add(new OrderFragment(this, 4));

        // Keeps up to two pages on each side of the current one alive, so from page 2 all five
        // pages stay attached.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // A page made again after it was removed gets a fresh fragment, which the list
                // then holds.
                mFragments.set(position, new OrderFragment(MyOrderActivity.this, position));
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Five pages, the same count as each tab list.
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Covers swipes as well as taps, so the highlight always matches the page shown.
                changeTab(position);
            }
        });
    }

    /**
     * Each of tabs 1 to 4 shows its count when above zero; otherwise its badge is hidden and its
     * text reset to "0". Tab 2 adds two counts, so 3 on-going plus 2 waiting input shows "5", and
     * it shows when either is above zero.
     */
    @Override
    public void initOrderCount(ResponseOrderCountBean bean) {
        //第一个tab不显示角标
        mTabDots.get(0).setVisibility(View.GONE);
        // Hidden badges still get "0" so no earlier count is left in their text.
        mTabDotTxts.get(0).setText("0");
        //待支付
        if (bean.getWaitPayNumber() > 0) {
            mTabDots.get(1).setVisibility(View.VISIBLE);
            mTabDotTxts.get(1).setText(String.format(Locale.getDefault(), "%d", bean.getWaitPayNumber()));
        } else {
            mTabDots.get(1).setVisibility(View.GONE);
            mTabDotTxts.get(1).setText("0");
        }
        //未录入，进行中
        if (bean.getOnGoingNumber() > 0 || bean.getWaitInputNumber() > 0) {
            mTabDots.get(2).setVisibility(View.VISIBLE);
            mTabDotTxts.get(2).setText(String.format(Locale.getDefault(), "%d", bean.getOnGoingNumber() + bean.getWaitInputNumber()));
        } else {
            mTabDots.get(2).setVisibility(View.GONE);
            mTabDotTxts.get(2).setText("0");
        }
        //异常件
        if (bean.getAbnormalNumber() > 0) {
            mTabDots.get(3).setVisibility(View.VISIBLE);
            mTabDotTxts.get(3).setText(String.format(Locale.getDefault(), "%d", bean.getAbnormalNumber()));
        } else {
            mTabDots.get(3).setVisibility(View.GONE);
            mTabDotTxts.get(3).setText("0");
        }
        //已完成
        if (bean.getCompleteNumber() > 0) {
            mTabDots.get(4).setVisibility(View.VISIBLE);
            mTabDotTxts.get(4).setText(String.format(Locale.getDefault(), "%d", bean.getCompleteNumber()));
        } else {
            mTabDots.get(4).setVisibility(View.GONE);
            mTabDotTxts.get(4).setText("0");
        }
    }
}
