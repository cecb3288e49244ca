/*
 * Fills an AnnouncementListAdapter.ViewHolder's title, time and content fields from one inflated
 * item view, and sets them back to null on unbind. Every lookup is required, so a missing id or a
 * wrong view type fails while the holder is being built. Dropping the target reference first makes
 * a second unbind throw IllegalStateException.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class AnnouncementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementListAdapter.ViewHolder target;

  public AnnouncementListAdapter$ViewHolder_ViewBinding(AnnouncementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_announcement_title_txt, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_announcement_time_txt, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_announcement_content_txt, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
  }
}
