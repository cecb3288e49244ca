/*
 * Binds the seven views of SearchActivity's layout to the activity's fields and later clears them.
 * The constructor finds each view by id under a source view and casts it to the field's type.
 * unbind sets the same fields to null and drops the target, so each binding object can unbind only
 * once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type; the quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'mCancel'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mHistoryContainer = Utils.findRequiredViewAsType(source, R.id.search_history_container, "field 'mHistoryContainer'", LinearLayout.class);
    target.mHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.search_history_recycler, "field 'mHistoryRecycler'", RecyclerView.class);
    target.mDataContainer = Utils.findRequiredViewAsType(source, R.id.search_data_recycler_container, "field 'mDataContainer'", LinearLayout.class);
    target.mDataRecycler = Utils.findRequiredViewAsType(source, R.id.search_data_recycler, "field 'mDataRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCancel = null;
    target.mSearchEdit = null;
    target.mHistoryContainer = null;
    target.mHistoryRecycler = null;
    target.mDataContainer = null;
    target.mDataRecycler = null;
  }
}
