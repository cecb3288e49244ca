package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Fills ShareActivity's view fields by resource id and nulls them in unbind. Ids must exist with
 * the stated types.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or mistyped, naming the field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.share_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.share_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mImg'", ImageView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.share_save_btn, "field 'mSaveBtn'", Button.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.share_share_btn, "field 'mShareBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mImg = null;
    target.mSaveBtn = null;
    target.mShareBtn = null;
  }
}
