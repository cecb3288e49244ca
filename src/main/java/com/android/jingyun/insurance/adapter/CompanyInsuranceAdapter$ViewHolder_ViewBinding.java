/*
 * Looks up each view of a service row by id inside the given row view, casts it and stores it in
 * the matching holder field, so the holder can use the views right after construction. Lookup
 * stops with an error if an id is absent or has another view type. unbind clears those fields and
 * drops the holder reference, so only the first unbind call succeeds.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.ui.FontIconView;

public class CompanyInsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyInsuranceAdapter.ViewHolder target;

  public CompanyInsuranceAdapter$ViewHolder_ViewBinding(CompanyInsuranceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_company_service_name, "field 'mName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_company_service_icon, "field 'mIcon'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_company_service_price, "field 'mPrice'", TextView.class);
    target.mPickerLayout = Utils.findRequiredViewAsType(source, R.id.item_company_service_picker, "field 'mPickerLayout'", LinearLayout.class);
    target.mPickerIcon = Utils.findRequiredViewAsType(source, R.id.item_company_service_picker_icon, "field 'mPickerIcon'", FontIconView.class);
  }

  @Override
  public void unbind() {
    CompanyInsuranceAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with target already null and fails instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mIcon = null;
    target.mPrice = null;
    target.mPickerLayout = null;
    target.mPickerIcon = null;
  }
}
