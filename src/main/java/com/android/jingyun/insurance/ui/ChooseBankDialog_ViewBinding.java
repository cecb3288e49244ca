/*
 * Binds ChooseBankDialog's close icon, submit button and recycler view to the views with their
 * ids, and releases them on unbind. The one-argument constructor starts from the dialog window's
 * decor view, so binding works only after the content view is set. findRequiredViewAsType throws
 * on a missing id or on a view of another type.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class ChooseBankDialog_ViewBinding implements Unbinder {
  private ChooseBankDialog target;

  public ChooseBankDialog_ViewBinding(ChooseBankDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBankDialog_ViewBinding(ChooseBankDialog target, View source) {
    this.target = target;

    target.mClose = Utils.findRequiredViewAsType(source, R.id.dialog_close, "field 'mClose'", FontIconView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn, "field 'mButton'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mButton = null;
    target.mRecyclerView = null;
  }
}
