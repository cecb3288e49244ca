/*
 * Looks up each view MyEarningsActivity uses by id inside a root view, checks its type and stores
 * it in the activity field of the same name. These are the back icon, toolbar, withdraw button,
 * the three filters and their labels, the refresh layout, the list, and the balance and
 * performance views. unbind sets all of those fields back to null. A binding object can be unbound
 * only once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyEarningsActivity_ViewBinding implements Unbinder {
  private MyEarningsActivity target;

  public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
    // With only the activity given, the window's decor view is the root that the views are
    // searched in.
    this(target, target.getWindow().getDecorView());
  }

  public MyEarningsActivity_ViewBinding(MyEarningsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. The quoted field
    // description is used only in that error message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.earnings_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.earnings_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWithdraw = Utils.findRequiredViewAsType(source, R.id.earnings_withdraw, "field 'mWithdraw'", TextView.class);
    target.mFilter1 = Utils.findRequiredViewAsType(source, R.id.earnings_filter_1, "field 'mFilter1'", LinearLayout.class);
    target.mFilterTxt1 = Utils.findRequiredViewAsType(source, R.id.earnings_filter_1_txt, "field 'mFilterTxt1'", TextView.class);
    target.mFilter2 = Utils.findRequiredViewAsType(source, R.id.earnings_filter_2, "field 'mFilter2'", LinearLayout.class);
    target.mFilterTxt2 = Utils.findRequiredViewAsType(source, R.id.earnings_filter_2_txt, "field 'mFilterTxt2'", TextView.class);
    target.mFilter3 = Utils.findRequiredViewAsType(source, R.id.earnings_filter_3, "field 'mFilter3'", LinearLayout.class);
    target.mFilterTxt3 = Utils.findRequiredViewAsType(source, R.id.earnings_filter_3_txt, "field 'mFilterTxt3'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.earnings_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.earnings_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBalanceTxt = Utils.findRequiredViewAsType(source, R.id.earnings_balance, "field 'mBalanceTxt'", TextView.class);
    target.mPerformanceTxt = Utils.findRequiredViewAsType(source, R.id.earnings_performance, "field 'mPerformanceTxt'", TextView.class);
    target.mPerformanceContainer = Utils.findRequiredViewAsType(source, R.id.earnings_performance_container, "field 'mPerformanceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyEarningsActivity target = this.target;
    // target is cleared first, so a second unbind call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds its views, and any code that still uses these
    // fields will find null.
    target.mBack = null;
    target.mToolbar = null;
    target.mWithdraw = null;
    target.mFilter1 = null;
    target.mFilterTxt1 = null;
    target.mFilter2 = null;
    target.mFilterTxt2 = null;
    target.mFilter3 = null;
    target.mFilterTxt3 = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBalanceTxt = null;
    target.mPerformanceTxt = null;
    target.mPerformanceContainer = null;
  }
}
