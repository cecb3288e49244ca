/*
 * Connects AgreementDialog's text and two button fields to the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches the dialog window's decor view, so
 * the content view must already be set. findRequiredViewAsType throws when an id is missing or its
 * view has another type.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  public AgreementDialog_ViewBinding(AgreementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.dialog_agreement_btn_1, "field 'mBtn1'", Button.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.dialog_agreement_btn_2, "field 'mBtn2'", Button.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.dialog_agreement_txt, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    // unbind works once; after target is cleared, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mTxt = null;
  }
}
