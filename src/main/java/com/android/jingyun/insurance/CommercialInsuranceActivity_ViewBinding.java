/*
 * Connects CommercialInsuranceActivity's 35 view fields to the views in its layout and releases
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form binds from any given root. Each lookup passes the id, a field label used only
 * in error text, and the class the view must have. unbind takes the target once, nulls every field
 * in the same order, and refuses a second call.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class CommercialInsuranceActivity_ViewBinding implements Unbinder {
  private CommercialInsuranceActivity target;

  public CommercialInsuranceActivity_ViewBinding(CommercialInsuranceActivity target) {
    // Delegates to the root-view form, using the decor view that holds the whole content layout;
    // the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommercialInsuranceActivity_ViewBinding(CommercialInsuranceActivity target, View source) {
    // Any id missing from source, or bound to a view of another class, stops binding with an
    // exception that names the field. Fields assigned before that line keep their views.
    this.target = target;

    // The six numbered text fields map one-to-one onto ids commercial_txt_1 to commercial_txt_6.
    target.mTxt1 = Utils.findRequiredViewAsType(source, R.id.commercial_txt_1, "field 'mTxt1'", TextView.class);
    target.mTxt2 = Utils.findRequiredViewAsType(source, R.id.commercial_txt_2, "field 'mTxt2'", TextView.class);
    target.mTxt3 = Utils.findRequiredViewAsType(source, R.id.commercial_txt_3, "field 'mTxt3'", TextView.class);
    target.mTxt4 = Utils.findRequiredViewAsType(source, R.id.commercial_txt_4, "field 'mTxt4'", TextView.class);
    target.mTxt5 = Utils.findRequiredViewAsType(source, R.id.commercial_txt_5, "field 'mTxt5'", TextView.class);
    target.mTxt6 = Utils.findRequiredViewAsType(source, R.id.commercial_txt_6, "field 'mTxt6'", TextView.class);
    // mBack is checked here as a TextView, so its view in the layout must be a TextView or a
    // subclass of it.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.commercial_back, "field 'mBack'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.commercial_tool_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.commercial_title, "field 'mTitle'", TextView.class);
    // This is the only id here without the commercial_ prefix. The layout must still define
    // insurance_banner, and that view must be a com.youth.banner Banner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.insurance_banner, "field 'mBanner'", Banner.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.commercial_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.commercial_name_edit, "field 'mNameEdit'", EditText.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.commercial_price_edit, "field 'mPriceEdit'", EditText.class);
    target.mCarNumEdit = Utils.findRequiredViewAsType(source, R.id.commercial_car_number_edit, "field 'mCarNumEdit'", EditText.class);
    target.mFirstDateLayout = Utils.findRequiredViewAsType(source, R.id.commercial_first_layout, "field 'mFirstDateLayout'", LinearLayout.class);
    target.mCarNumberLayout = Utils.findRequiredViewAsType(source, R.id.commercial_car_number_layout, "field 'mCarNumberLayout'", LinearLayout.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.commercial_btn, "field 'mSubmitBtn'", Button.class);
    // Picker layouts 1 to 6 follow the same numbered pattern as the text fields above.
    target.mPickerLayout1 = Utils.findRequiredViewAsType(source, R.id.commercial_picker_1, "field 'mPickerLayout1'", LinearLayout.class);
    target.mPickerLayout2 = Utils.findRequiredViewAsType(source, R.id.commercial_picker_2, "field 'mPickerLayout2'", LinearLayout.class);
    target.mPickerLayout3 = Utils.findRequiredViewAsType(source, R.id.commercial_picker_3, "field 'mPickerLayout3'", LinearLayout.class);
    target.mPickerLayout4 = Utils.findRequiredViewAsType(source, R.id.commercial_picker_4, "field 'mPickerLayout4'", LinearLayout.class);
    target.mPickerLayout5 = Utils.findRequiredViewAsType(source, R.id.commercial_picker_5, "field 'mPickerLayout5'", LinearLayout.class);
    target.mPickerLayout6 = Utils.findRequiredViewAsType(source, R.id.commercial_picker_6, "field 'mPickerLayout6'", LinearLayout.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.commercial_type_layout, "field 'mTypeLayout'", LinearLayout.class);
    target.mEnsureLayout = Utils.findRequiredViewAsType(source, R.id.commercial_ensure_layout, "field 'mEnsureLayout'", LinearLayout.class);
    target.mRegisterDateLayout = Utils.findRequiredViewAsType(source, R.id.commercial_register_date_layout, "field 'mRegisterDateLayout'", LinearLayout.class);
    target.mAboutLabelTxt = Utils.findRequiredViewAsType(source, R.id.commercial_about_label_txt, "field 'mAboutLabelTxt'", TextView.class);
    target.mAboutTxt = Utils.findRequiredViewAsType(source, R.id.commercial_about_txt, "field 'mAboutTxt'", TextView.class);
    // The question and answer ids keep the capital A and Q, so renaming them in the layout means
    // changing these lines too.
    target.mA1Txt = Utils.findRequiredViewAsType(source, R.id.commercial_A1_txt, "field 'mA1Txt'", TextView.class);
    target.mA2Txt = Utils.findRequiredViewAsType(source, R.id.commercial_A2_txt, "field 'mA2Txt'", TextView.class);
    target.mA3Txt = Utils.findRequiredViewAsType(source, R.id.commercial_A3_txt, "field 'mA3Txt'", TextView.class);
    target.mQ1Txt = Utils.findRequiredViewAsType(source, R.id.commercial_Q1_txt, "field 'mQ1Txt'", TextView.class);
    target.mQ2Txt = Utils.findRequiredViewAsType(source, R.id.commercial_Q2_txt, "field 'mQ2Txt'", TextView.class);
    target.mQ3Txt = Utils.findRequiredViewAsType(source, R.id.commercial_Q3_txt, "field 'mQ3Txt'", TextView.class);
    // Last lookup. Adding a field means adding a line here and a matching null in unbind.
    target.mAddressContainer = Utils.findRequiredViewAsType(source, R.id.commercial_address_container, "field 'mAddressContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has already been dropped.
    CommercialInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated call fail at the check above.
    this.target = null;

    // After unbind, the activity sees null in every one of these fields, so any later use of them
    // fails.
    target.mTxt1 = null;
    target.mTxt2 = null;
    target.mTxt3 = null;
    target.mTxt4 = null;
    target.mTxt5 = null;
    target.mTxt6 = null;
    target.mBack = null;
    target.mActionBar = null;
    target.mTitle = null;
    target.mBanner = null;
    target.mRadioGroup = null;
    target.mNameEdit = null;
    target.mPriceEdit = null;
    target.mCarNumEdit = null;
    target.mFirstDateLayout = null;
    target.mCarNumberLayout = null;
    target.mSubmitBtn = null;
    target.mPickerLayout1 = null;
    target.mPickerLayout2 = null;
    target.mPickerLayout3 = null;
    target.mPickerLayout4 = null;
    target.mPickerLayout5 = null;
    target.mPickerLayout6 = null;
    target.mTypeLayout = null;
    target.mEnsureLayout = null;
    target.mRegisterDateLayout = null;
    target.mAboutLabelTxt = null;
    target.mAboutTxt = null;
    target.mA1Txt = null;
    target.mA2Txt = null;
    target.mA3Txt = null;
    target.mQ1Txt = null;
    target.mQ2Txt = null;
    target.mQ3Txt = null;
    // Must mirror the constructor: a field bound there but not cleared here would keep its view
    // after unbind.
    target.mAddressContainer = null;
  }
}
