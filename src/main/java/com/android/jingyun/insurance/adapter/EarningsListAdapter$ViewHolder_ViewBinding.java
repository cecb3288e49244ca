/*
 * Binds the title, date and price TextViews of an earnings row to EarningsListAdapter.ViewHolder
 * and fails on any missing or mistyped view. unbind clears the three fields again.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class EarningsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarningsListAdapter.ViewHolder target;

  public EarningsListAdapter$ViewHolder_ViewBinding(EarningsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mDate'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'mPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    EarningsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.mTitle = null;
    target.mDate = null;
    target.mPrice = null;
  }
}
