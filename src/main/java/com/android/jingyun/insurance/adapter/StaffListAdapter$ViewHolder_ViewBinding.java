/*
 * Finds the name and phone text views of a staff row and stores them in the holder's fields;
 * unbind sets both back to null and throws if it is called again.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffListAdapter.ViewHolder target;

  public StaffListAdapter$ViewHolder_ViewBinding(StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_staff_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.item_staff_phone, "field 'mPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
  }
}
