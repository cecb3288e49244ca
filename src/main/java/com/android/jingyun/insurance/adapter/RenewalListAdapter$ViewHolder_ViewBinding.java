/*
 * Finds the six views of a renewal list row by resource id and stores each into the matching field
 * of the given holder, and unbind sets those fields back to null. The constructor runs once per
 * holder, from ButterKnife.bind, and unbind can succeed only once.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class RenewalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RenewalListAdapter.ViewHolder target;

  public RenewalListAdapter$ViewHolder_ViewBinding(RenewalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.renewal_item_name_txt, "field 'mNameTxt'", TextView.class);
    target.mDateTxt = Utils.findRequiredViewAsType(source, R.id.renewal_item_date_txt, "field 'mDateTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.renewal_item_type_txt, "field 'mTypeTxt'", TextView.class);
    target.mUserTxt = Utils.findRequiredViewAsType(source, R.id.renewal_item_user_txt, "field 'mUserTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.renewal_item_price_txt, "field 'mPriceTxt'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.renewal_item_btn, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    RenewalListAdapter.ViewHolder target = this.target;
    // The first unbind nulls this.target just below, so a second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTxt = null;
    target.mDateTxt = null;
    target.mTypeTxt = null;
    target.mUserTxt = null;
    target.mPriceTxt = null;
    target.mButton = null;
  }
}
