/*
 * Assigns DeleteCarDialog's two buttons from the views with matching ids and nulls them on unbind.
 * The one-argument constructor searches the dialog window's decor view. findRequiredViewAsType
 * throws if an id is missing or names a view that is not a Button.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class DeleteCarDialog_ViewBinding implements Unbinder {
  private DeleteCarDialog target;

  public DeleteCarDialog_ViewBinding(DeleteCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteCarDialog_ViewBinding(DeleteCarDialog target, View source) {
    this.target = target;

    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.dialog_btn_1, "field 'mButton1'", Button.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.dialog_btn_2, "field 'mButton2'", Button.class);
  }

  @Override
  public void unbind() {
    DeleteCarDialog target = this.target;
    // A repeat unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton1 = null;
    target.mButton2 = null;
  }
}
