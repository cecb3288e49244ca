/*
 * Attaches an UploadDialog's two buttons to the views with matching ids under a source view, by
 * default the window's decor view, and nulls them again in unbind.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class UploadDialog_ViewBinding implements Unbinder {
  private UploadDialog target;

  @UiThread
  public UploadDialog_ViewBinding(UploadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDialog_ViewBinding(UploadDialog target, View source) {
    this.target = target;

    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.dialog_upload_btn_1, "field 'mButton1'", Button.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.dialog_upload_btn_2, "field 'mButton2'", Button.class);
  }

  @Override
  public void unbind() {
    UploadDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton1 = null;
    target.mButton2 = null;
  }
}
