/*
 * Looks up the company name view and the nested list view by id in the row view and stores them in
 * the holder; a missing or mistyped view stops with an error. unbind clears both fields once, and
 * a repeated call fails.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class CompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyListAdapter.ViewHolder target;

  public CompanyListAdapter$ViewHolder_ViewBinding(CompanyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_company_name, "field 'mName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_company_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mRecyclerView = null;
  }
}
