/*
 * Binds the single text view of a CarPrefixAdapter.ViewHolder from its item view and clears it on
 * unbind, which may run only once. The lookup fails at once if the id is absent or the view is not
 * a TextView.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class CarPrefixAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarPrefixAdapter.ViewHolder target;

  public CarPrefixAdapter$ViewHolder_ViewBinding(CarPrefixAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTxt = Utils.findRequiredViewAsType(source, R.id.item_txt, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CarPrefixAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxt = null;
  }
}
