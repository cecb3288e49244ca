/*
 * Looks up CarPrefixDialog's cancel and confirm texts and its recycler view by id and assigns them
 * to the dialog's fields; unbind sets them back to null. The single-argument form searches from
 * the window's decor view, so the content view must already be set. A missing id or a mismatched
 * view type makes findRequiredViewAsType throw.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class CarPrefixDialog_ViewBinding implements Unbinder {
  private CarPrefixDialog target;

  public CarPrefixDialog_ViewBinding(CarPrefixDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarPrefixDialog_ViewBinding(CarPrefixDialog target, View source) {
    this.target = target;

    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.dialog_car_prefix_cancel, "field 'cancelTxt'", TextView.class);
    target.confirmTxt = Utils.findRequiredViewAsType(source, R.id.dialog_car_prefix_confirm, "field 'confirmTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_car_prefix_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarPrefixDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTxt = null;
    target.confirmTxt = null;
    target.mRecyclerView = null;
  }
}
