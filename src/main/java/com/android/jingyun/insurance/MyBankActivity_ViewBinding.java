/*
 * Looks up MyBankActivity's back icon, toolbar, add icon and recycler view by id inside a root
 * view, checks each one's type and stores it in the activity's matching field. unbind later sets
 * those fields back to null, and it may run only once per binding object.
 */
package com.android.jingyun.insurance;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // With only the activity given, the window's decor view is the root that the views are
    // searched in.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankActivity_ViewBinding(MyBankActivity target, View source) {
    this.target = target;

    // The quoted field description only appears in the error thrown when the id is not found or
    // the view has another type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.my_bank_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_bank_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.my_bank_add, "field 'mAdd'", FontIconView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_bank_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBankActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mAdd = null;
    target.mRecyclerView = null;
  }
}
