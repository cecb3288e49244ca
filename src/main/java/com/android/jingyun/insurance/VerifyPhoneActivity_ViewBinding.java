/*
 * Binds the six annotated view fields of VerifyPhoneActivity to views found by id when
 * constructed. unbind sets them back to null and may be called once for each binding.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * The window's decor view serves as root, so the lookups need the content view already set.
   */
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or one of another type, fails here with the quoted field name in the message.
   */
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.verify_phone_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.verify_phone_back, "field 'mBack'", FontIconView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.verify_phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_phone_code_edit, "field 'mCodeEdit'", EditText.class);
    target.mSendTxt = Utils.findRequiredViewAsType(source, R.id.verify_phone_send_txt, "field 'mSendTxt'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.verify_phone_btn, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of the bound views.
    target.mToolbar = null;
    target.mBack = null;
    target.mPhoneTxt = null;
    target.mCodeEdit = null;
    target.mSendTxt = null;
    target.mButton = null;
  }
}
