/*
 * Connects a ShareDialog2's view fields to views in its layout and releases them again. The
 * constructor looks up seven views by id under a source view and stores each one, cast to its
 * expected class, in the dialog's fields. unbind clears those same fields and its own reference to
 * the dialog. The lookups only succeed once the dialog's content view has been set.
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

public class ShareDialog2_ViewBinding implements Unbinder {
  private ShareDialog2 target;

  @UiThread
  public ShareDialog2_ViewBinding(ShareDialog2 target) {
    // The window's decor view is the search root, so any view in the dialog's content can be
    // found; getWindow must not return null here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog2_ViewBinding(ShareDialog2 target, View source) {
    this.target = target;

    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_save_btn, "field 'mSaveBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.dialog_share_view, "field 'mShareView'", LinearLayout.class);
    target.mCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_share_company_recycler, "field 'mCompanyRecycler'", RecyclerView.class);
    target.mServiceRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_share_service_recycler, "field 'mServiceRecycler'", RecyclerView.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.dialog_share_price_txt, "field 'mTotalPriceTxt'", TextView.class);
    target.mServiceLabel = Utils.findRequiredViewAsType(source, R.id.dialog_share_service_label, "field 'mServiceLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog2 target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveBtn = null;
    target.mCancelBtn = null;
    target.mShareView = null;
    target.mCompanyRecycler = null;
    target.mServiceRecycler = null;
    target.mTotalPriceTxt = null;
    target.mServiceLabel = null;
  }
}
