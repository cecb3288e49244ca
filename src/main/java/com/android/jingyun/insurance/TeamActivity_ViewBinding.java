/*
 * Binds the seven annotated view fields of TeamActivity to views found by id, and clears them
 * again on unbind. The constructor does all lookups at once, and unbind may run only once for each
 * binding.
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

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  /**
   * Without an explicit root, views are looked up in the activity window's decor view, so the
   * content view must already be set.
   */
  public TeamActivity_ViewBinding(TeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id and casts it to the field's type; the quoted field name
   * appears in the error when a view is missing or has another type.
   */
  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.team_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.team_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.team_add_txt, "field 'mAdd'", TextView.class);
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.team_filter_layout, "field 'mFilterLayout'", LinearLayout.class);
    target.mFilterTxt = Utils.findRequiredViewAsType(source, R.id.team_filter_txt, "field 'mFilterTxt'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // Target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity holds none of these views.
    target.mBack = null;
    target.mToolbar = null;
    target.mAdd = null;
    target.mFilterLayout = null;
    target.mFilterTxt = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
