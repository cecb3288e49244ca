/*
 * Attaches the policy list screen's six views to an InsurancePolicyActivity's fields and clears
 * them on unbind; the refresh layout and the recycler view are among them. Each view is looked up
 * by id under the source view and cast to the field's type, and a missing one throws. unbind()
 * works once and throws on a repeat call.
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

public class InsurancePolicyActivity_ViewBinding implements Unbinder {
  private InsurancePolicyActivity target;

  public InsurancePolicyActivity_ViewBinding(InsurancePolicyActivity target) {
    // The decor view is the lookup root, so this must run after the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public InsurancePolicyActivity_ViewBinding(InsurancePolicyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.policy_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.policy_back, "field 'mBack'", FontIconView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.policy_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.policy_search_btn, "field 'mSearchBtn'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.policy_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.policy_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsurancePolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first turns any later unbind() into the exception above.
    this.target = null;

    target.mToolbar = null;
    target.mBack = null;
    target.mSearchEdit = null;
    target.mSearchBtn = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
