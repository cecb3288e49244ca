/*
 * Binds RenewalActivity's view fields to views in its layout and later clears them. The
 * constructor looks each view up by id under a root view and stores it in the matching field of
 * the target. unbind drops the target and nulls those fields, and can succeed only once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RenewalActivity_ViewBinding implements Unbinder {
  private RenewalActivity target;

  public RenewalActivity_ViewBinding(RenewalActivity target) {
    // Without an explicit root, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RenewalActivity_ViewBinding(RenewalActivity target, View source) {
    this.target = target;

    // Each lookup is required: the quoted field name appears in the error raised when the id is
    // absent or the view is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.renewal_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.renewal_back, "field 'mBack'", FontIconView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.renewal_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.renewal_search_btn, "field 'mSearchBtn'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.renewal_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.renewal_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RenewalActivity target = this.target;
    // A second unbind throws because the target was already set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBack = null;
    target.mSearchEdit = null;
    target.mSearchBtn = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
