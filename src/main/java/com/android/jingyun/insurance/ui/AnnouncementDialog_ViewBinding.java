/*
 * Fills AnnouncementDialog's button and three text fields from the views that carry the matching
 * ids, and nulls them on unbind. With the one-argument constructor the search starts at the dialog
 * window's decor view, which holds those views only once the content view is set.
 * findRequiredViewAsType throws if an id is absent or belongs to a view of another type.
 */
package com.android.jingyun.insurance.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class AnnouncementDialog_ViewBinding implements Unbinder {
  private AnnouncementDialog target;

  public AnnouncementDialog_ViewBinding(AnnouncementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementDialog_ViewBinding(AnnouncementDialog target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.dialog_announcement_btn, "field 'mButton'", Button.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.dialog_announcement_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.dialog_announcement_time_txt, "field 'mTimeTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.dialog_announcement_content_txt, "field 'mContentTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementDialog target = this.target;
    // unbind is one-shot; after target is cleared, calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mTitleTxt = null;
    target.mTimeTxt = null;
    target.mContentTxt = null;
  }
}
