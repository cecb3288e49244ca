/*
 * Binds LoginActivity's eight view fields to their layout views and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup throws an exception
 * naming the field if the view is missing or has another type, so a layout that drops an id fails
 * at bind time.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'mPhone'", EditText.class);
    target.mWxPhoneLayout = Utils.findRequiredViewAsType(source, R.id.login_wx_phone_layout, "field 'mWxPhoneLayout'", LinearLayout.class);
    target.mWxPhone = Utils.findRequiredViewAsType(source, R.id.login_wx_phone_edit, "field 'mWxPhone'", EditText.class);
    target.mCodeBtn = Utils.findRequiredViewAsType(source, R.id.login_code_btn, "field 'mCodeBtn'", Button.class);
    target.mAgreeCheckIcon = Utils.findRequiredViewAsType(source, R.id.login_agree_check, "field 'mAgreeCheckIcon'", FontIconView.class);
    target.mAgree1 = Utils.findRequiredViewAsType(source, R.id.login_agree_1, "field 'mAgree1'", TextView.class);
    target.mAgree2 = Utils.findRequiredViewAsType(source, R.id.login_agree_2, "field 'mAgree2'", TextView.class);
    target.mWxLayout = Utils.findRequiredViewAsType(source, R.id.login_wx_layout, "field 'mWxLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.mPhone = null;
    target.mWxPhoneLayout = null;
    target.mWxPhone = null;
    target.mCodeBtn = null;
    target.mAgreeCheckIcon = null;
    target.mAgree1 = null;
    target.mAgree2 = null;
    target.mWxLayout = null;
  }
}
