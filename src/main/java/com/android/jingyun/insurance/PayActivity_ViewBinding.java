/*
 * Binds the nine views of the payment screen into PayActivity's fields by id and clears them on
 * unbind. Construction throws if any id is missing or has the wrong view type. unbind may run only
 * once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this runs.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups are independent of each other, so their order here need not follow PayActivity's
   * field order.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.pay_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.pay_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mModeLayout1 = Utils.findRequiredViewAsType(source, R.id.pay_mode_1, "field 'mModeLayout1'", LinearLayout.class);
    target.mModeIcon1 = Utils.findRequiredViewAsType(source, R.id.pay_mode_icon_1, "field 'mModeIcon1'", FontIconView.class);
    target.mModeLayout2 = Utils.findRequiredViewAsType(source, R.id.pay_mode_2, "field 'mModeLayout2'", LinearLayout.class);
    target.mModeIcon2 = Utils.findRequiredViewAsType(source, R.id.pay_mode_icon_2, "field 'mModeIcon2'", FontIconView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.pay_price_txt, "field 'mPriceTxt'", TextView.class);
    target.mTipTxt = Utils.findRequiredViewAsType(source, R.id.pay_tip_txt, "field 'mTipTxt'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call finds target null and throws, so the owner must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mModeLayout1 = null;
    target.mModeIcon1 = null;
    target.mModeLayout2 = null;
    target.mModeIcon2 = null;
    target.mPriceTxt = null;
    target.mTipTxt = null;
    target.mButton = null;
  }
}
