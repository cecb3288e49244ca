/*
 * Binds AddBankSuccActivity's toolbar, back icon and button from a view tree, failing at once if
 * an id is missing or of the wrong type. unbind sets the three fields and the stored target to
 * null, and a second call throws because the target is already gone.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Binds AddBankSuccActivity's view fields by id and nulls them on unbind.
 */
public class AddBankSuccActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private AddBankSuccActivity target;

  public AddBankSuccActivity_ViewBinding(AddBankSuccActivity target) {
    // Searches from the decor view, so call this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankSuccActivity_ViewBinding(AddBankSuccActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given class, so a layout change to another widget type fails here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.add_bank_succ_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.add_bank_succ_back, "field 'mBack'", FontIconView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.add_bank_succ_btn, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddBankSuccActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind sees null and throws.
    this.target = null;

    target.mToolbar = null;
    target.mBack = null;
    target.mButton = null;
  }
}
