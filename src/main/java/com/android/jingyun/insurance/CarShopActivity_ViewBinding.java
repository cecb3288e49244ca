/*
 * Butter Knife unbinder for CarShopActivity. It assigns the two menu rows, the back icon and the
 * toolbar from a view tree, which is the decor view when only the activity is given. unbind
 * releases them once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class CarShopActivity_ViewBinding implements Unbinder {
  private CarShopActivity target;

  @UiThread
  public CarShopActivity_ViewBinding(CarShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarShopActivity_ViewBinding(CarShopActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not the stated class. The
    // quoted field name is included in the message.
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.car_shop_info, "field 'mInfo'", RelativeLayout.class);
    target.mStaff = Utils.findRequiredViewAsType(source, R.id.car_shop_staff, "field 'mStaff'", RelativeLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.car_shop_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.car_shop_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CarShopActivity target = this.target;
    // Once target is null, a repeated unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mStaff = null;
    target.mBack = null;
    target.mToolbar = null;
  }
}
