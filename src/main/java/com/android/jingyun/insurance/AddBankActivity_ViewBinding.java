/*
 * Assigns AddBankActivity's toolbar, back icon, three text inputs and next button from a view
 * tree, and nulls them on unbind. The one-argument constructor looks them up under the window's
 * decor view, so it needs the content view already set. A missing id or a view of the wrong class
 * makes Utils.findRequiredViewAsType throw during construction, before any field is used.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Binds AddBankActivity's view fields by id and nulls them on unbind.
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by the first unbind.
   */
  private AddBankActivity target;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is written straight into the activity, which is why the activity's fields cannot be
   * private.
   */
  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.add_bank_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.add_bank_back, "field 'mBack'", FontIconView.class);
    // The card number, bank name and holder name inputs are read by the activity's validation and
    // next-button code after binding.
    target.mNumEdit = Utils.findRequiredViewAsType(source, R.id.add_bank_num_edit, "field 'mNumEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.add_bank_name_edit, "field 'mNameEdit'", EditText.class);
    target.mUsernameEdit = Utils.findRequiredViewAsType(source, R.id.add_bank_username_edit, "field 'mUsernameEdit'", EditText.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.add_bank_next_btn, "field 'mNextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first and the views nulled through the copy.
    AddBankActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch its view fields, since all six are null.
    target.mToolbar = null;
    target.mBack = null;
    target.mNumEdit = null;
    target.mNameEdit = null;
    target.mUsernameEdit = null;
    target.mNextBtn = null;
  }
}
