/*
 * Connects a ShareDialog's view fields to views in its layout and releases them again. The
 * constructor finds eight views by id under a source view: two buttons, company, insurance and
 * price texts, a share container and a list. It assigns each view, cast to its class, to the
 * matching dialog field, and unbind nulls every one of them. Binding needs the dialog's content to
 * be set first, or the lookups fail.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Defaults the search root to the window's decor view; getWindow must not return null at this
    // point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_save_btn, "field 'mSaveBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mCompanyTxt = Utils.findRequiredViewAsType(source, R.id.dialog_company_txt, "field 'mCompanyTxt'", TextView.class);
    target.mInsuranceTxt = Utils.findRequiredViewAsType(source, R.id.dialog_insurance_txt, "field 'mInsuranceTxt'", TextView.class);
    target.mInsurancePriceTxt = Utils.findRequiredViewAsType(source, R.id.dialog_insurance_price_txt, "field 'mInsurancePriceTxt'", TextView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.dialog_share_view, "field 'mShareView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_share_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.dialog_total_price_txt, "field 'mTotalPriceTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveBtn = null;
    target.mCancelBtn = null;
    target.mCompanyTxt = null;
    target.mInsuranceTxt = null;
    target.mInsurancePriceTxt = null;
    target.mShareView = null;
    target.mRecyclerView = null;
    target.mTotalPriceTxt = null;
  }
}
