package com.android.jingyun.insurance.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

/**
 * Binds the loading dialog's spinner and message by id in the dialog's decor view. A missing view
 * or one of the wrong type throws.
 */
public class LoadingUtil_ViewBinding implements Unbinder {
  private LoadingUtil target;

  public LoadingUtil_ViewBinding(LoadingUtil target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingUtil_ViewBinding(LoadingUtil target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.dialog_loading_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mMessageTxt = Utils.findRequiredViewAsType(source, R.id.dialog_loading_txt, "field 'mMessageTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingUtil target = this.target;
    // Bindings can be cleared only once. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mMessageTxt = null;
  }
}
