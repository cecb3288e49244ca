/*
 * Fills the label and value text views of an OrderDetailInsuranceAdapter row holder, and nulls
 * them on unbind. The constructor throws if either ID is absent from the layout or names a view of
 * another class.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class OrderDetailInsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailInsuranceAdapter.ViewHolder target;

  public OrderDetailInsuranceAdapter$ViewHolder_ViewBinding(
      OrderDetailInsuranceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLabelTxt = Utils.findRequiredViewAsType(source, R.id.item_order_detail_insurance_label, "field 'mLabelTxt'", TextView.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.item_order_detail_insurance_txt, "field 'mTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInsuranceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTxt = null;
    target.mTxt = null;
  }
}
