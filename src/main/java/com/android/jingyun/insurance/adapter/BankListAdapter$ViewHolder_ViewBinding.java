/*
 * Binds a BankListAdapter.ViewHolder's name, number and delete views from one item view and clears
 * them on unbind. A missing id or a wrong view type fails at lookup, with the field name in the
 * error, and unbinding twice throws IllegalStateException.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_bank_name, "field 'mName'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_bank_num, "field 'mNum'", TextView.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.item_bank_del, "field 'mDel'", TextView.class);
  }

  @Override
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNum = null;
    target.mDel = null;
  }
}
