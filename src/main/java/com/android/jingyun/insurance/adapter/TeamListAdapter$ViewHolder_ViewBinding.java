/*
 * Finds the six views of a team row and stores them in the holder's fields: five text views and
 * one FontIconView used as the edit control. unbind sets all six back to null and releases the
 * holder.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.ui.FontIconView;

public class TeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.ViewHolder target;

  public TeamListAdapter$ViewHolder_ViewBinding(TeamListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_team or the view is not of the class
    // given.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_team_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.item_team_address, "field 'mAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.item_team_phone, "field 'mPhone'", TextView.class);
    target.mRescue = Utils.findRequiredViewAsType(source, R.id.item_team_rescue, "field 'mRescue'", TextView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.item_team_username, "field 'mUsername'", TextView.class);
    // The edit control is looked up as a FontIconView, so the layout must declare that class or a
    // subclass under this id.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.item_team_edit, "field 'mEdit'", FontIconView.class);
  }

  @Override
  public void unbind() {
    TeamListAdapter.ViewHolder target = this.target;
    // this.target is nulled right below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mRescue = null;
    target.mUsername = null;
    target.mEdit = null;
  }
}
