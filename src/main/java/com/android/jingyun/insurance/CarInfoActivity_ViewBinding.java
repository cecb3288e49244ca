/*
 * Butter Knife unbinder for CarInfoActivity. It looks up the twelve bound views by id in a view
 * tree and assigns them to the activity's package-visible fields. unbind releases all of them
 * again. The field names and view classes here must match the @BindView declarations in the
 * activity. If a layout id or view type changes, the lookup fails at bind time instead of leaving
 * a field silently null.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // Defaults the lookup root to the activity window's decor view, which contains the content
    // layout set for the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.car_info_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.car_info_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.car_info_phone_txt, "field 'mPhoneTxt'", TextView.class);
    // The two option rows are bound as LinearLayout, and their icons below as FontIconView. These
    // are the views showInfo colours by the rescue-station flag.
    target.mCheckLayout = Utils.findRequiredViewAsType(source, R.id.car_info_check, "field 'mCheckLayout'", LinearLayout.class);
    target.mNotLayout = Utils.findRequiredViewAsType(source, R.id.car_info_not, "field 'mNotLayout'", LinearLayout.class);
    target.mCheckIcon = Utils.findRequiredViewAsType(source, R.id.car_info_check_icon, "field 'mCheckIcon'", FontIconView.class);
    target.mNotIcon = Utils.findRequiredViewAsType(source, R.id.car_info_not_icon, "field 'mNotIcon'", FontIconView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.car_info_name_txt, "field 'mNameTxt'", TextView.class);
    target.mUserTxt = Utils.findRequiredViewAsType(source, R.id.car_info_user_txt, "field 'mUserTxt'", TextView.class);
    target.mProvinceTxt = Utils.findRequiredViewAsType(source, R.id.car_info_province_txt, "field 'mProvinceTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.car_info_address_txt, "field 'mAddressTxt'", TextView.class);
    target.mCommissionsTxt = Utils.findRequiredViewAsType(source, R.id.car_info_commissions_txt, "field 'mCommissionsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CarInfoActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.mBack = null;
    target.mToolbar = null;
    target.mPhoneTxt = null;
    target.mCheckLayout = null;
    target.mNotLayout = null;
    target.mCheckIcon = null;
    target.mNotIcon = null;
    target.mNameTxt = null;
    target.mUserTxt = null;
    target.mProvinceTxt = null;
    target.mAddressTxt = null;
    target.mCommissionsTxt = null;
  }
}
