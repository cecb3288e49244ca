/*
 * Binds MsgActivity's single views and its three two-element view lists, looked up under the decor
 * view by default, and clears them all on unbind. Each list holds the tab-1 view before the tab-2
 * view. MsgActivity indexes the three lists in parallel, so that order ties a header to its text
 * and its underline.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.msg_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.msg_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.msg_view_pager, "field 'mViewPager2'", ViewPager2.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.announcement_btn, "field 'mButton'", Button.class);
    // listFilteringNull drops null entries, but each required lookup throws instead of returning
    // null, so every list here ends up with two views.
    target.mTabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.msg_tab_1, "field 'mTabs'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.msg_tab_2, "field 'mTabs'", RelativeLayout.class));
    target.mTabTxts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.msg_tab_1_txt, "field 'mTabTxts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.msg_tab_2_txt, "field 'mTabTxts'", TextView.class));
    // The underline views need no particular type, so they are looked up as plain View.
    target.mTabLines = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.msg_tab_1_line, "field 'mTabLines'"), 
        Utils.findRequiredView(source, R.id.msg_tab_2_line, "field 'mTabLines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // A second unbind throws because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mViewPager2 = null;
    target.mButton = null;
    target.mTabs = null;
    target.mTabTxts = null;
    target.mTabLines = null;
  }
}
