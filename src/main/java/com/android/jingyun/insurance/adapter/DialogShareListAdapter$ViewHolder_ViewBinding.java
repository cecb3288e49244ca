package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

/**
 * Binds the name and content TextViews of one row. A missing id or a view of another type fails
 * at bind time.
 */
public class DialogShareListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogShareListAdapter.ViewHolder target;

  public DialogShareListAdapter$ViewHolder_ViewBinding(DialogShareListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_dialog_share_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_dialog_share_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogShareListAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mContent = null;
  }
}
