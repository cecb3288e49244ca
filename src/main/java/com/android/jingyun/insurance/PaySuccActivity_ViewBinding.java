/*
 * Binds the five views of the payment result screen into PaySuccActivity's fields and clears them
 * again. Every id is required, and unbind throws if called a second time.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class PaySuccActivity_ViewBinding implements Unbinder {
  private PaySuccActivity target;

  public PaySuccActivity_ViewBinding(PaySuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if its id is absent from source.
   */
  public PaySuccActivity_ViewBinding(PaySuccActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.pay_succ_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.pay_succ_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.pay_succ_btn, "field 'mButton'", Button.class);
    target.mTipTxt = Utils.findRequiredViewAsType(source, R.id.pay_succ_tip_txt, "field 'mTipTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.pay_succ_title_txt, "field 'mTitleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a later unbind throw.
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mButton = null;
    target.mTipTxt = null;
    target.mTitleTxt = null;
  }
}
