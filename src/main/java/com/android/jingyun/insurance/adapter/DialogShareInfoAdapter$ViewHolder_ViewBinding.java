/*
 * Attaches the name and content TextViews of a share-info row to DialogShareInfoAdapter.ViewHolder
 * and detaches them in unbind, which works only once.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class DialogShareInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogShareInfoAdapter.ViewHolder target;

  public DialogShareInfoAdapter$ViewHolder_ViewBinding(DialogShareInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the row or the view is not a
    // TextView, and the message names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_info_name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_info_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogShareInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
  }
}
