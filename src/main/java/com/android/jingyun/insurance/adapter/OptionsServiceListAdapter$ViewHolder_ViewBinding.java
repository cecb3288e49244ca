/*
 * Binds a service option row's name TextView and FontIconView into OptionsServiceListAdapter's
 * ViewHolder, and clears both on unbind, which may be called only once.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.ui.FontIconView;

public class OptionsServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionsServiceListAdapter.ViewHolder target;

  @UiThread
  public OptionsServiceListAdapter$ViewHolder_ViewBinding(OptionsServiceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mName'", TextView.class);
    // The icon must be a FontIconView in the row, since the adapter sets its text and colour to
    // draw the check mark.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mIcon'", FontIconView.class);
  }

  @Override
  public void unbind() {
    OptionsServiceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mIcon = null;
  }
}
