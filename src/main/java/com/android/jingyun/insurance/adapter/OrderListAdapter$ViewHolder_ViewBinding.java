/*
 * Fills the eight views of an OrderListAdapter row holder from its layout, seven text views and
 * one button, and sets all eight back to null on unbind. Each lookup throws if its ID is absent or
 * the view is of another class, so changing a view's type in the layout means changing the holder
 * field too.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.item_order_date, "field 'mDate'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.item_order_state, "field 'mState'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_order_name_txt, "field 'mName'", TextView.class);
    // Looked up in the row view like the rest, so this mine_ ID must also be inside the order row
    // layout.
    target.mRemainingDay = Utils.findRequiredViewAsType(source, R.id.mine_remaining_day, "field 'mRemainingDay'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.item_order_type_txt, "field 'mType'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_order_price_txt, "field 'mPrice'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.item_order_user_txt, "field 'mUser'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.item_order_btn, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Single-use: a second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mState = null;
    target.mName = null;
    target.mRemainingDay = null;
    target.mType = null;
    target.mPrice = null;
    target.mUser = null;
    target.mButton = null;
  }
}
