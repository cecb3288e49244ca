/*
 * Connects EditCarActivity's annotated view fields to the views of its layout, and clears them
 * again. The constructor looks up each id under the given root and casts it to the field's type
 * through Butterknife's Utils. unbind nulls every field and the stored target.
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

public class EditCarActivity_ViewBinding implements Unbinder {
  private EditCarActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must already
   * be set when this runs.
   */
  public EditCarActivity_ViewBinding(EditCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCarActivity_ViewBinding(EditCarActivity target, View source) {
    // Each lookup is a required one, and the string argument names the field for the error
    // Butterknife raises when an id is absent or has the wrong type.
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.edit_car_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.edit_car_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_car_name_edit, "field 'mNameEdit'", EditText.class);
    target.mUserEdit = Utils.findRequiredViewAsType(source, R.id.edit_car_user_edit, "field 'mUserEdit'", EditText.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.edit_car_address_edit, "field 'mAddressEdit'", EditText.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.edit_car_phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_car_phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mCommissionsEdit = Utils.findRequiredViewAsType(source, R.id.edit_car_commissions_edit, "field 'mCommissionsEdit'", EditText.class);
    target.mCheckLayout = Utils.findRequiredViewAsType(source, R.id.edit_car_check, "field 'mCheckLayout'", LinearLayout.class);
    target.mNotLayout = Utils.findRequiredViewAsType(source, R.id.edit_car_not, "field 'mNotLayout'", LinearLayout.class);
    target.mCheckIcon = Utils.findRequiredViewAsType(source, R.id.edit_car_check_icon, "field 'mCheckIcon'", FontIconView.class);
    target.mNotIcon = Utils.findRequiredViewAsType(source, R.id.edit_car_not_icon, "field 'mNotIcon'", FontIconView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.edit_car_cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.edit_car_confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.edit_car_delete, "field 'mDelete'", TextView.class);
    target.mPickerLayout = Utils.findRequiredViewAsType(source, R.id.edit_car_province_layout, "field 'mPickerLayout'", LinearLayout.class);
    target.mPickerTxt = Utils.findRequiredViewAsType(source, R.id.edit_car_province_txt, "field 'mPickerTxt'", TextView.class);
    target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.edit_car_location_icon, "field 'mLocationIcon'", FontIconView.class);
  }

  @Override
  public void unbind() {
    EditCarActivity target = this.target;
    // Clearing the target first makes a second unbind call fail with IllegalStateException instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no listener or callback may touch them
    // once unbinding has happened.
    target.mBack = null;
    target.mToolbar = null;
    target.mNameEdit = null;
    target.mUserEdit = null;
    target.mAddressEdit = null;
    target.mPhoneTxt = null;
    target.mPhoneEdit = null;
    target.mCommissionsEdit = null;
    target.mCheckLayout = null;
    target.mNotLayout = null;
    target.mCheckIcon = null;
    target.mNotIcon = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;
    target.mDelete = null;
    target.mPickerLayout = null;
    target.mPickerTxt = null;
    target.mLocationIcon = null;
  }
}
