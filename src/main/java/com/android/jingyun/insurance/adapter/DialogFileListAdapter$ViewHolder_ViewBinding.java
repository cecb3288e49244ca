/*
 * Wires the name, download and size views of a file-list row into a
 * DialogFileListAdapter.ViewHolder and later detaches them. Each lookup by id fails at once if the
 * row lacks the view or the view is not a TextView. unbind nulls all three fields and can run only
 * once.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class DialogFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogFileListAdapter.ViewHolder target;

  public DialogFileListAdapter$ViewHolder_ViewBinding(DialogFileListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.item_dialog_file_name, "field 'mNameTxt'", TextView.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.item_dialog_file_download, "field 'mDownload'", TextView.class);
    target.mSizeTxt = Utils.findRequiredViewAsType(source, R.id.item_dialog_file_size, "field 'mSizeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogFileListAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTxt = null;
    target.mDownload = null;
    target.mSizeTxt = null;
  }
}
