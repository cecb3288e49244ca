/*
 * Attaches the map picker's eight views to a LocationMapActivity's fields and clears them on
 * unbind; they include the FrameLayout that hosts the map, the search box and the two action
 * buttons. Each view is looked up by id under the source view and cast to the field's type, and a
 * missing view throws. unbind() may run only once.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class LocationMapActivity_ViewBinding implements Unbinder {
  private LocationMapActivity target;

  public LocationMapActivity_ViewBinding(LocationMapActivity target) {
    // The decor view is the lookup root, so binding must come after setContentView, as it does in
    // LocationMapActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public LocationMapActivity_ViewBinding(LocationMapActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.location_map_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.location_map_back, "field 'mBack'", FontIconView.class);
    // mMapContainer is the layout that later receives the map view created in onCreate, not a map
    // itself.
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'mMapContainer'", FrameLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.location_map_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.location_map_search, "field 'mSearchTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.location_map_txt, "field 'mAddressTxt'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.location_map_btn_1, "field 'mCancelBtn'", Button.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.location_map_btn_2, "field 'mConfirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    LocationMapActivity target = this.target;
    // A repeat call throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBack = null;
    target.mMapContainer = null;
    target.mSearchEdit = null;
    target.mSearchTxt = null;
    target.mAddressTxt = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;
  }
}
