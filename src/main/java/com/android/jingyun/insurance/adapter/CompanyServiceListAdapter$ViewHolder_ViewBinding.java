/*
 * Wires the service row's name, check icon, price, picker area and picker icon views to the holder
 * by id right after the holder is built; each lookup fails with an error if its view is missing or
 * of another type. unbind sets all five fields to null and forgets the holder, and a second call
 * fails at the null check.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.ui.FontIconView;

public class CompanyServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyServiceListAdapter.ViewHolder target;

  public CompanyServiceListAdapter$ViewHolder_ViewBinding(
      CompanyServiceListAdapter.ViewHolder target, View source) {
    // Kept so unbind can later clear the same holder's fields.
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_company_service_name, "field 'mName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_company_service_icon, "field 'mIcon'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_company_service_price, "field 'mPrice'", TextView.class);
    target.mPickerLayout = Utils.findRequiredViewAsType(source, R.id.item_company_service_picker, "field 'mPickerLayout'", LinearLayout.class);
    target.mPickerIcon = Utils.findRequiredViewAsType(source, R.id.item_company_service_picker_icon, "field 'mPickerIcon'", FontIconView.class);
  }

  @Override
  public void unbind() {
    CompanyServiceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mIcon = null;
    target.mPrice = null;
    target.mPickerLayout = null;
    target.mPickerIcon = null;
  }
}
