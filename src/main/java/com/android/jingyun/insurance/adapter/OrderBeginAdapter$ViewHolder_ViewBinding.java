/*
 * Fills the three view fields of an OrderBeginAdapter row holder from its inflated layout, and
 * nulls them again on unbind. Each lookup throws if the ID is absent or the view is not of the
 * stated class, so the layout and the holder's field types must match.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class OrderBeginAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderBeginAdapter.ViewHolder target;

  public OrderBeginAdapter$ViewHolder_ViewBinding(OrderBeginAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLabelTxt = Utils.findRequiredViewAsType(source, R.id.item_order_begin_label, "field 'mLabelTxt'", TextView.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.item_order_begin_txt, "field 'mTxt'", TextView.class);
    target.mPickerLayout = Utils.findRequiredViewAsType(source, R.id.item_order_begin_picker, "field 'mPickerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBeginAdapter.ViewHolder target = this.target;
    // Unbinding is single-use; a second call throws here because the first dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTxt = null;
    target.mTxt = null;
    target.mPickerLayout = null;
  }
}
