/*
 * Binds the toolbar, back icon, add text, list and refresh layout of StaffActivity to its fields,
 * and sets them to null on unbind. Each view is found by id under the source view, by default the
 * window's decor view, and cast to its field's type. A missing or mismatched view throws an error
 * naming the field. unbind clears target, so a second call throws.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StaffActivity_ViewBinding implements Unbinder {
  private StaffActivity target;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.staff_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.staff_back, "field 'mBack'", FontIconView.class);
    target.mAddTxt = Utils.findRequiredViewAsType(source, R.id.staff_add_txt, "field 'mAddTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.staff_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The id must belong to a SmartRefreshLayout in the layout, or this cast fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.staff_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind reaches the guard above
    // instead of touching the activity.
    this.target = null;

    target.mToolbar = null;
    target.mBack = null;
    target.mAddTxt = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
