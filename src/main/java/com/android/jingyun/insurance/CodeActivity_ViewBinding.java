/*
 * Connects CodeActivity's nine view fields to the views with matching ids and clears them again.
 * Lookups go through Utils.findRequiredViewAsType, which throws with the field name in its message
 * when an id is missing or has the wrong view class. unbind nulls each field and drops the target.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  public CodeActivity_ViewBinding(CodeActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.code_back, "field 'mBack'", FontIconView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.code_phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mEdit1 = Utils.findRequiredViewAsType(source, R.id.code_edit_1, "field 'mEdit1'", EditText.class);
    target.mEdit2 = Utils.findRequiredViewAsType(source, R.id.code_edit_2, "field 'mEdit2'", EditText.class);
    target.mEdit3 = Utils.findRequiredViewAsType(source, R.id.code_edit_3, "field 'mEdit3'", EditText.class);
    target.mEdit4 = Utils.findRequiredViewAsType(source, R.id.code_edit_4, "field 'mEdit4'", EditText.class);
    target.mEdit5 = Utils.findRequiredViewAsType(source, R.id.code_edit_5, "field 'mEdit5'", EditText.class);
    target.mCountTxt = Utils.findRequiredViewAsType(source, R.id.code_count_txt, "field 'mCountTxt'", TextView.class);
    target.mSendTxt = Utils.findRequiredViewAsType(source, R.id.code_send_txt, "field 'mSendTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mPhoneTxt = null;
    target.mEdit1 = null;
    target.mEdit2 = null;
    target.mEdit3 = null;
    target.mEdit4 = null;
    target.mEdit5 = null;
    target.mCountTxt = null;
    target.mSendTxt = null;
  }
}
