/*
 * Looks up each of the 28 view fields OptionsActivity uses by its id in a root view and assigns
 * them, and unbind sets the same fields back to null. The one-argument constructor searches the
 * activity's window decor view; the two-argument one takes any root that holds these ids. Fields
 * are assigned in a fixed order and each lookup is required, so a layout lacking any id throws at
 * that field and the fields after it stay unset. Bindings are one-shot: a second unbind call
 * throws.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class OptionsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private OptionsActivity target;

  public OptionsActivity_ViewBinding(OptionsActivity target) {
    // The decor view contains the content view, so every id below is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OptionsActivity_ViewBinding(OptionsActivity target, View source) {
    this.target = target;

    // Recycler views are looked up by type, so a layout element of another class under the same id
    // fails here instead of when the activity first uses it.
    target.mServiceRecycler = Utils.findRequiredViewAsType(source, R.id.options_service_recycler_view, "field 'mServiceRecycler'", RecyclerView.class);
    target.mLinkServiceRecycler = Utils.findRequiredViewAsType(source, R.id.options_link_service_recycler_view, "field 'mLinkServiceRecycler'", RecyclerView.class);
    // mButton is typed Button, so this id must point at a Button or a subclass of it in the
    // layout.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.options_btn, "field 'mButton'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.options_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.options_back, "field 'mBack'", FontIconView.class);
    target.mAgreeCheckIcon = Utils.findRequiredViewAsType(source, R.id.options_agree_check, "field 'mAgreeCheckIcon'", FontIconView.class);
    target.mCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.options_company_recycler_view, "field 'mCompanyRecycler'", RecyclerView.class);
    target.mLinkRecycler = Utils.findRequiredViewAsType(source, R.id.options_link_recycler_view, "field 'mLinkRecycler'", RecyclerView.class);
    target.mSelectRecycler = Utils.findRequiredViewAsType(source, R.id.options_select_recycler_view, "field 'mSelectRecycler'", RecyclerView.class);
    // Each view is found by its own id; the binding makes no link between related views such as a
    // top layout and its icon or text.
    target.mCompanyTop = Utils.findRequiredViewAsType(source, R.id.options_company_top, "field 'mCompanyTop'", LinearLayout.class);
    target.mSelectTop = Utils.findRequiredViewAsType(source, R.id.options_select_top, "field 'mSelectTop'", LinearLayout.class);
    target.mLinkTop = Utils.findRequiredViewAsType(source, R.id.options_link_top, "field 'mLinkTop'", LinearLayout.class);
    target.mCompanyIcon = Utils.findRequiredViewAsType(source, R.id.options_company_icon, "field 'mCompanyIcon'", FontIconView.class);
    target.mLinkIcon = Utils.findRequiredViewAsType(source, R.id.options_link_icon, "field 'mLinkIcon'", FontIconView.class);
    target.mSelectIcon = Utils.findRequiredViewAsType(source, R.id.options_select_icon, "field 'mSelectIcon'", FontIconView.class);
    target.mCompanyTxt = Utils.findRequiredViewAsType(source, R.id.options_company_txt, "field 'mCompanyTxt'", TextView.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.options_price_txt, "field 'mTotalPriceTxt'", TextView.class);
    // The rescue layout, icon and text are looked up separately from the rescue container bound
    // further down, so each needs its own id in the layout.
    target.mRescueLayout = Utils.findRequiredViewAsType(source, R.id.options_rescue_layout, "field 'mRescueLayout'", RelativeLayout.class);
    target.mRescueIcon = Utils.findRequiredViewAsType(source, R.id.options_rescue_icon, "field 'mRescueIcon'", FontIconView.class);
    target.mRescueTxt = Utils.findRequiredViewAsType(source, R.id.options_rescue_txt, "field 'mRescueTxt'", TextView.class);
    // Containers are bound as LinearLayout, so changing one to another layout class in the layout
    // file needs the field type and the class passed here changed with it.
    target.mSelectContainer = Utils.findRequiredViewAsType(source, R.id.options_select_container, "field 'mSelectContainer'", LinearLayout.class);
    target.mLinkContainer = Utils.findRequiredViewAsType(source, R.id.options_link_container, "field 'mLinkContainer'", LinearLayout.class);
    target.mLimitLayout = Utils.findRequiredViewAsType(source, R.id.options_limit_layout, "field 'mLimitLayout'", LinearLayout.class);
    target.mLimitPickerLayout = Utils.findRequiredViewAsType(source, R.id.options_limit_picker, "field 'mLimitPickerLayout'", LinearLayout.class);
    target.mLimitTxt = Utils.findRequiredViewAsType(source, R.id.options_limit_txt, "field 'mLimitTxt'", TextView.class);
    target.mServiceContainer = Utils.findRequiredViewAsType(source, R.id.options_service_container, "field 'mServiceContainer'", LinearLayout.class);
    target.mRescueContainer = Utils.findRequiredViewAsType(source, R.id.options_rescue_container, "field 'mRescueContainer'", LinearLayout.class);
    target.mLinkServiceContainer = Utils.findRequiredViewAsType(source, R.id.options_link_service_container, "field 'mLinkServiceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field before clearing the views means the check below
    // catches any second call.
    OptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, in the same order, so a field added to one
    // list must be added to the other.
    target.mServiceRecycler = null;
    target.mLinkServiceRecycler = null;
    target.mButton = null;
    target.mToolbar = null;
    target.mBack = null;
    target.mAgreeCheckIcon = null;
    target.mCompanyRecycler = null;
    target.mLinkRecycler = null;
    target.mSelectRecycler = null;
    target.mCompanyTop = null;
    target.mSelectTop = null;
    target.mLinkTop = null;
    target.mCompanyIcon = null;
    target.mLinkIcon = null;
    target.mSelectIcon = null;
    target.mCompanyTxt = null;
    target.mTotalPriceTxt = null;
    target.mRescueLayout = null;
    target.mRescueIcon = null;
    target.mRescueTxt = null;
    target.mSelectContainer = null;
    target.mLinkContainer = null;
    target.mLimitLayout = null;
    target.mLimitPickerLayout = null;
    target.mLimitTxt = null;
    target.mServiceContainer = null;
    target.mRescueContainer = null;
    target.mLinkServiceContainer = null;
  }
}
