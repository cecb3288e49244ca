/*
 * Connects a company row's name text and its nested RecyclerView to
 * DialogShareCompanyAdapter.ViewHolder fields. Each lookup in the constructor fails if its id is
 * absent or the view has another type. unbind releases both fields once and throws if called
 * again.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class DialogShareCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogShareCompanyAdapter.ViewHolder target;

  public DialogShareCompanyAdapter$ViewHolder_ViewBinding(DialogShareCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.item_company_name, "field 'companyName'", TextView.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'infoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogShareCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail at the check above.
    this.target = null;

    target.companyName = null;
    target.infoRecyclerView = null;
  }
}
