/*
 * Binds RescueActivity's toolbar, back icon, info panel views, call button and map view to their
 * layout ids, and clears them on unbind. Lookups happen once in the constructor against a root
 * view. unbind nulls the target reference first, so a second call fails.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class RescueActivity_ViewBinding implements Unbinder {
  private RescueActivity target;

  public RescueActivity_ViewBinding(RescueActivity target) {
    // The one-argument form searches the activity's window decor view, which contains the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RescueActivity_ViewBinding(RescueActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here with the
    // quoted field name in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.rescue_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.rescue_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.rescue_info_layout, "field 'mInfoLayout'", LinearLayout.class);
    target.mInfoName = Utils.findRequiredViewAsType(source, R.id.rescue_info_name, "field 'mInfoName'", TextView.class);
    target.mInfoAddress = Utils.findRequiredViewAsType(source, R.id.rescue_info_address, "field 'mInfoAddress'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.rescue_info_call_btn, "field 'mButton'", Button.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.rescue_map, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    RescueActivity target = this.target;
    // Guards against clearing twice; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbar = null;
    target.mInfoLayout = null;
    target.mInfoName = null;
    target.mInfoAddress = null;
    target.mButton = null;
    target.mMapView = null;
  }
}
