/*
 * Message screen with two MsgFragment pages, type 0 and type 1, shown in a ViewPager2 under a
 * custom two-tab header. onCreate builds the pager first and then the header, because initTab
 * moves the pager to currTab. Header clicks and swipes both update currTab and call changeTab. The
 * read-all button sends currTab to MessagePresenter, and its readAllSuccess callback refreshes
 * both pages.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.BindViews;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.fragment.MsgFragment;
import com.android.jingyun.insurance.presenter.MessagePresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IMessageView;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity<MessagePresenter> implements IMessageView {

    @BindView(R.id.msg_back)
    FontIconView mBack;
    @BindView(R.id.msg_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.msg_view_pager)
    ViewPager2 mViewPager2;
    @BindView(R.id.announcement_btn)
    Button mButton;
    @BindViews({R.id.msg_tab_1, R.id.msg_tab_2})
    List<RelativeLayout> mTabs;
    @BindViews({R.id.msg_tab_1_txt, R.id.msg_tab_2_txt})
    List<TextView> mTabTxts;
    @BindViews({R.id.msg_tab_1_line, R.id.msg_tab_2_line})
    List<View> mTabLines;
    private int currTab = 0; // 当前的标签 0 未读消息 1 所有消息
    private List<MsgFragment> mFragments;
    private FragmentStateAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBack.setOnClickListener((view) -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        initPager();
        initTab();
        // Read-all applies to whichever tab currTab names when the button is pressed.
        mButton.setOnClickListener((view) -> {
            mPresenter.readAll(currTab); // 改变全部已读
        });
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    private void initTab() {
        // Sets header and pager to currTab (0 on first open) before any click arrives.
        changeTab(currTab);
        mViewPager2.setCurrentItem(currTab);
        for (int i = 0; i < mTabs.size(); i++) {
            // finalI gives each listener its own copy of the index, since the lambda cannot
            // capture the changing loop variable.
            int finalI = i;
            mTabs.get(i).setOnClickListener((view) -> {
                currTab = finalI;
                changeTab(finalI);
                mViewPager2.setCurrentItem(finalI);
            });
        }
    }

    /**
     * Colours the text and shows the underline only at position; mTabs, mTabTxts and mTabLines
     * must share size and order, two each, for these indexes to line up.
     */
    private void changeTab(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            if (i == position) {
                mTabTxts.get(i).setTextColor(getResources().getColor(R.color.colorMsgTabTxtSelect, getTheme()));
                mTabLines.get(i).setVisibility(View.VISIBLE);
            } else {
                mTabTxts.get(i).setTextColor(getResources().getColor(R.color.colorMsgTabTxtNormal, getTheme()));
                mTabLines.get(i).setVisibility(View.GONE);
            }
        }
    }

    private void initPager() {
        mFragments = new ArrayList<>();
        // Index in this list is the page position: 0 for the type-0 page and 1 for the type-1
        // page, matching the header order.
        mFragments.add(new MsgFragment(this, 0)); // 未读消息
        mFragments.add(new MsgFragment(this, 1));
        // After a re-creation the pager brings back its own pages (tagged "f" and the position):
        // those are the ones held.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment page = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (page != null) {
                mFragments.set(i, (MsgFragment) page);
            }
        }
        // A limit of 1 keeps the other page built alongside the current one.
        mViewPager2.setOffscreenPageLimit(1);
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the held instance, so the pages the activity refreshes later are the
                // ones the pager shows.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        mViewPager2.setAdapter(mAdapter);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes update the header highlight and the tab read-all marks. A header click
                // also calls changeTab, so it can run twice for one click.
                currTab = position;
                changeTab(position);
            }
        });
    }

    @Override
    public void readAllSuccess() {
        ToastUtil.showToast(this, "一键已读成功");
        for (MsgFragment fragment : mFragments) {
            fragment.refreshData();
        }
    }
}
