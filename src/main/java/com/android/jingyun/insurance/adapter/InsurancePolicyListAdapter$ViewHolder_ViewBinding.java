/*
 * Binds the five text views of an insurance policy row into the adapter's ViewHolder fields and
 * later clears them. The holder's ButterKnife.bind call runs this constructor against the inflated
 * row. unbind nulls the fields and forgets the holder, and it throws if called a second time.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class InsurancePolicyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsurancePolicyListAdapter.ViewHolder target;

  @UiThread
  public InsurancePolicyListAdapter$ViewHolder_ViewBinding(
      InsurancePolicyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string is used only in the error raised when a required id is missing from
    // the row or the view found is not a TextView.
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.policy_item_name_txt, "field 'mNameTxt'", TextView.class);
    target.mDateTxt = Utils.findRequiredViewAsType(source, R.id.policy_item_date_txt, "field 'mDateTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.policy_item_type_txt, "field 'mTypeTxt'", TextView.class);
    target.mUserTxt = Utils.findRequiredViewAsType(source, R.id.policy_item_user_txt, "field 'mUserTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.policy_item_price_txt, "field 'mPriceTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    InsurancePolicyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTxt = null;
    target.mDateTxt = null;
    target.mTypeTxt = null;
    target.mUserTxt = null;
    target.mPriceTxt = null;
  }
}
