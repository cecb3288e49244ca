/*
 * Wires AboutActivity's six view fields from a view tree and clears them again. The one-argument
 * constructor searches the activity's decor view, so it must run after the content view is set.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is missing or the
 * view has another type. unbind nulls the fields and drops the target so the binding holds no
 * views.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Binds AboutActivity's view fields by id and nulls them on unbind.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the window's root, so every id in the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted field text is used only to name the field in the error message when a lookup
    // fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.about_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.about_back, "field 'mBack'", FontIconView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.about_name_txt, "field 'mNameTxt'", TextView.class);
    target.mInfoTxt = Utils.findRequiredViewAsType(source, R.id.about_info_txt, "field 'mInfoTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.about_phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.about_address_txt, "field 'mAddressTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound from here on.
    this.target = null;

    target.mToolbar = null;
    target.mBack = null;
    target.mNameTxt = null;
    target.mInfoTxt = null;
    target.mPhoneTxt = null;
    target.mAddressTxt = null;
  }
}
