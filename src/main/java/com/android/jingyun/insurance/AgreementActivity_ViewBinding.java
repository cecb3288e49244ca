/*
 * Butter Knife unbinder for AgreementActivity. It assigns the activity's four @BindView fields by
 * looking up their ids in a view tree, and clears them again in unbind. The one-argument
 * constructor uses the window's decor view as that tree. unbind may succeed only once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the tree or the view is not the
    // stated class. The quoted field name is used in that error message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.agreement_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.agreement_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.agreement_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.agreement_txt, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call hits the IllegalStateException check above.
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mTitleTxt = null;
    target.mTxt = null;
  }
}
