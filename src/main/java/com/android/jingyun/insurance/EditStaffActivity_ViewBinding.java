/*
 * Attaches the staff-editing screen's nine views to the matching fields of an EditStaffActivity
 * and later detaches them. The constructor looks up each view by id under a source view and casts
 * it to the field's type, and ButterKnife's Utils throws if a required view is missing or has
 * another type; unbind() then sets every field back to null.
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

public class EditStaffActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as already used
   * up.
   */
  private EditStaffActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public EditStaffActivity_ViewBinding(EditStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditStaffActivity_ViewBinding(EditStaffActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.edit_staff_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.edit_staff_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_staff_name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.edit_staff_name_txt, "field 'mNameTxt'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_staff_phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.edit_staff_phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mEditTxt = Utils.findRequiredViewAsType(source, R.id.edit_staff_edit, "field 'mEditTxt'", TextView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.edit_staff_save_btn, "field 'mSaveBtn'", Button.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.edit_staff_del_btn, "field 'mDeleteBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EditStaffActivity target = this.target;
    // A second unbind() call ends here and throws, instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which is what makes any later unbind() fail the check above.
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mNameEdit = null;
    target.mNameTxt = null;
    target.mPhoneEdit = null;
    target.mPhoneTxt = null;
    target.mEditTxt = null;
    target.mSaveBtn = null;
    target.mDeleteBtn = null;
  }
}
