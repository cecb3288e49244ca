/*
 * Binds the seven views of a message row, one image and six text fields, into MsgListAdapter's
 * ViewHolder and clears them on unbind. The constructor runs once per row through ButterKnife.bind
 * in the holder. Each id must be present in the row with the stated view type, or binding fails
 * with an error naming the field.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.ViewHolder target;

  @UiThread
  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.item_msg_img, "field 'mImg'", ImageView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_time_txt, "field 'mTimeTxt'", TextView.class);
    target.mNumTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_num_txt, "field 'mNumTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mReadTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_read_txt, "field 'mReadTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_type_txt, "field 'mTypeTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_name_txt, "field 'mNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run. The method is not idempotent, so the owner must
    // call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mTimeTxt = null;
    target.mNumTxt = null;
    target.mTitleTxt = null;
    target.mReadTxt = null;
    target.mTypeTxt = null;
    target.mNameTxt = null;
  }
}
