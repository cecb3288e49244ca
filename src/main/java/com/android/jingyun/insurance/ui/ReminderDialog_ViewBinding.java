/*
 * Looks up ReminderDialog's button and text view by id inside a source view and assigns them to
 * the dialog's fields. unbind sets both fields back to null.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class ReminderDialog_ViewBinding implements Unbinder {
  private ReminderDialog target;

  public ReminderDialog_ViewBinding(ReminderDialog target) {
    // By default the views are searched in the dialog window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ReminderDialog_ViewBinding(ReminderDialog target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn, "field 'mButton'", Button.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.dialog_txt, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderDialog target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mTextView = null;
  }
}
