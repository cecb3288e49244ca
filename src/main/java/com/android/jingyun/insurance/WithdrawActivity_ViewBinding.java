/*
 * Connects WithdrawActivity's view fields to the views in its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Every lookup is required, so a missing id or a wrong view type fails at
 * bind time, with the field name in the message. unbind may run only once and nulls every field it
 * set.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches the whole window's view tree, so the content view must already be set when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.withdraw_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.withdraw_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.withdraw_edit, "field 'mEditText'", EditText.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.withdraw_btn, "field 'mButton'", Button.class);
    target.mModeLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_mode_layout, "field 'mModeLayout'", LinearLayout.class);
    target.mModeTxt = Utils.findRequiredViewAsType(source, R.id.withdraw_mode_txt, "field 'mModeTxt'", TextView.class);
    target.mMyBank = Utils.findRequiredViewAsType(source, R.id.withdraw_my_bank, "field 'mMyBank'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mEditText = null;
    target.mButton = null;
    target.mModeLayout = null;
    target.mModeTxt = null;
    target.mMyBank = null;
  }
}
