/*
 * Wires the name, number and icon views of a bank-list row into a DialogBankListAdapter.ViewHolder
 * and later detaches them. The constructor looks up each view by id in the row and fails if a view
 * is absent or of another type. unbind nulls the three fields and can run only once.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.ui.FontIconView;

public class DialogBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogBankListAdapter.ViewHolder target;

  public DialogBankListAdapter$ViewHolder_ViewBinding(DialogBankListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBankName = Utils.findRequiredViewAsType(source, R.id.item_bank_name, "field 'mBankName'", TextView.class);
    target.mBankNum = Utils.findRequiredViewAsType(source, R.id.item_bank_num, "field 'mBankNum'", TextView.class);
    target.mBankIcon = Utils.findRequiredViewAsType(source, R.id.item_bank_icon, "field 'mBankIcon'", FontIconView.class);
  }

  @Override
  public void unbind() {
    DialogBankListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankName = null;
    target.mBankNum = null;
    target.mBankIcon = null;
  }
}
