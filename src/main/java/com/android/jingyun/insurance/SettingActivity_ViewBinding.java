/*
 * Binds the back icon, toolbar and four option rows of SettingActivity to its fields, and sets
 * them to null on unbind. Each view is looked up by id under the source view and cast to its
 * field's type. The source defaults to the window's decor view. A missing or wrongly typed view
 * fails at bind time, naming the quoted field.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.setting_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.setting_toolbar, "field 'mToolbar'", Toolbar.class);
    // Option rows 1 to 4 fill mLogoutLayout, mDestroyLayout, mAgreementLayout and mPrivacyLayout
    // in that order. The activity's click handlers depend on this mapping.
    target.mLogoutLayout = Utils.findRequiredViewAsType(source, R.id.setting_option_1, "field 'mLogoutLayout'", RelativeLayout.class);
    target.mDestroyLayout = Utils.findRequiredViewAsType(source, R.id.setting_option_2, "field 'mDestroyLayout'", RelativeLayout.class);
    target.mAgreementLayout = Utils.findRequiredViewAsType(source, R.id.setting_option_3, "field 'mAgreementLayout'", RelativeLayout.class);
    target.mPrivacyLayout = Utils.findRequiredViewAsType(source, R.id.setting_option_4, "field 'mPrivacyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mLogoutLayout = null;
    target.mDestroyLayout = null;
    target.mAgreementLayout = null;
    target.mPrivacyLayout = null;
  }
}
