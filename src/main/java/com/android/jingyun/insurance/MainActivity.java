/*
 * Home screen with a two-page ViewPager2, holding the home and mine fragments, driven by a
 * TabLayout. onCreate builds the pager through initViewPager, then TabLayoutMediator links tabs to
 * pages and sets each tab's text and icon. A page-change callback swaps the tab icons as pages
 * change. The held fragment fields are shared with the mine page's listener, which asks the home
 * page to reload its unread count. They are also used by the permission callback, which hands a
 * storage-permission result to the home page.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.fragment.HomeFragment;
import com.android.jingyun.insurance.fragment.MineFragment;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.home_view_pager)
    public ViewPager2 mViewPager;

    @BindView(R.id.home_tab_layout)
    public TabLayout mTabLayout;

    private HomeFragment mHomeFragment;

    private MineFragment mMineFragment;

    /**
     * Same flags as the login start: the main screen replaces whatever task was there, so back
     * does not return to login.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewPager();

        mTabLayout.addTab(mTabLayout.newTab().setText("首页"));
        mTabLayout.addTab(mTabLayout.newTab().setText("我的"));

        // On attach, tab text and icons come from this strategy: position 0 gets the home "_1"
        // icon and position 1 the mine "_0" icon, matching page 0 being shown first.
        new TabLayoutMediator(mTabLayout, mViewPager, true,
                (tab, position) -> {
                    if (position == 0) {
                        tab.setText("首页").setIcon(R.mipmap.icon_home_1);
                    } else {
                        tab.setText("我的").setIcon(R.mipmap.icon_my_0);
                    }
                }).attach();
    }

    private void initViewPager() {
        // With two pages, a limit of 1 keeps the page next to the current one alive, so both
        // fragments stay built.
        mViewPager.setOffscreenPageLimit(1);

        mHomeFragment = new HomeFragment();
        mMineFragment = new MineFragment();
        // After a re-creation the pager brings back its own pages (tagged "f" and the position):
        // those are the ones held.
        Fragment restoredHome = getSupportFragmentManager().findFragmentByTag("f0");
        if (restoredHome != null) {
            mHomeFragment = (HomeFragment) restoredHome;
        }
        Fragment restoredMine = getSupportFragmentManager().findFragmentByTag("f1");
        if (restoredMine != null) {
            mMineFragment = (MineFragment) restoredMine;
        }
        // The listener is set after the restored lookups so it lands on the fragment the pager
        // actually shows; the lambda reads mHomeFragment when it fires, not when it is set.
        mMineFragment.setListener(() -> {
            // 未读消息数
            mHomeFragment.getMsgNumber();
        });

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return mHomeFragment;
                    case 1:
                        return mMineFragment;
                    default:
                        throw new IllegalStateException("FragmentPagerAdapter getItem position is illegal");
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        mViewPager.setAdapter(adapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The selected page's tab gets its "_1" icon and the other tab its "_0" icon;
                // requireNonNull makes a missing tab fail here at once rather than later.
                if (position == 0){
                    TabLayout.Tab homeTab = Objects.requireNonNull(mTabLayout.getTabAt(0));
                    homeTab.setIcon(R.mipmap.icon_home_1);

                    TabLayout.Tab mineTab = Objects.requireNonNull(mTabLayout.getTabAt(1));
                    mineTab.setIcon(R.mipmap.icon_my_0);
                } else {
                    TabLayout.Tab homeTab = Objects.requireNonNull(mTabLayout.getTabAt(0));
                    homeTab.setIcon(R.mipmap.icon_home_0);

                    TabLayout.Tab mineTab = Objects.requireNonNull(mTabLayout.getTabAt(1));
                    mineTab.setIcon(R.mipmap.icon_my_1);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the home page's storage request code is passed to it; other codes go to super
        // alone.
        if (HomeFragment.REQUEST_EXTERNAL_STORAGE == requestCode) {
            mHomeFragment.loadNewVersionProgress(this);
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
