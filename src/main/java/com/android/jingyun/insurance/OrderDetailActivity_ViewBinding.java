/*
 * Binds 52 views of the order detail screen into OrderDetailActivity's fields by id, and clears
 * them again. The two-argument constructor does every lookup up front, so all those fields are
 * non-null once it returns. unbind() sets each field back to null. The one-argument constructor
 * searches the activity window's decor view, so the layout must already be set when it runs. One
 * instance binds once and unbinds once; a second unbind throws.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all 52 bindings with one call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null afterwards marks the binding as cleared and
   * makes a repeated unbind fail.
   */
  private OrderDetailActivity target;

  /**
   * The window's decor view is the search root here. If setContentView has not run yet, the
   * lookups find nothing and throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up under source and cast to the declared type. A missing id throws
   * IllegalStateException whose message uses the quoted field description, so one absent view
   * aborts binding; fields assigned before it keep their values.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The view at this id must be a FontIconView or a subclass, or the typed lookup fails.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.order_detail_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.order_detail_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mCreatedTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_created_time_txt, "field 'mCreatedTimeTxt'", TextView.class);
    // Pay time, complete time and error each bind a LinearLayout plus a TextView whose id adds
    // _txt to the same stem. The activity gets one handle for the group and one for its text.
    target.mPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'mPayTimeLayout'", LinearLayout.class);
    target.mPayTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time_txt, "field 'mPayTimeTxt'", TextView.class);
    target.mCompleteTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_complete_time, "field 'mCompleteTimeLayout'", LinearLayout.class);
    target.mCompleteTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_complete_time_txt, "field 'mCompleteTimeTxt'", TextView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_error_txt, "field 'mErrorTxt'", TextView.class);
    target.mUsernameTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_user_name_txt, "field 'mUsernameTxt'", TextView.class);
    target.mBeginDateTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_begin_date_txt, "field 'mBeginDateTxt'", TextView.class);
    target.mJzDateTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_jz_date_txt, "field 'mJzDateTxt'", TextView.class);
    target.mDayCountTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_day_count_txt, "field 'mDayCountTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_email_txt, "field 'mEmailTxt'", TextView.class);
    // Capacity, car price, register info, car number, owner, driving, other images and GPS each
    // bind a LinearLayout. Most of their ids end in _container rather than echoing the field name.
    target.mCapacityLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_capacity_container, "field 'mCapacityLayout'", LinearLayout.class);
    target.mCapacityTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_capacity_txt, "field 'mCapacityTxt'", TextView.class);
    target.mCarPriceLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_car_price_container, "field 'mCarPriceLayout'", LinearLayout.class);
    target.mCarPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_car_price_txt, "field 'mCarPriceTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_address_txt, "field 'mAddressTxt'", TextView.class);
    target.mRegisterInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_register_container, "field 'mRegisterInfoLayout'", LinearLayout.class);
    // This field takes the view with id order_detail_first_date_txt. The field name and id differ,
    // so search by id when tracing this view in the layout.
    target.mRegisterDateTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_first_date_txt, "field 'mRegisterDateTxt'", TextView.class);
    target.mCarNumberContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_car_number_container, "field 'mCarNumberContainer'", LinearLayout.class);
    target.mCarNumberTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_car_number_txt, "field 'mCarNumberTxt'", TextView.class);
    // Every document image slot from here down is an ImageView. Another view type at these ids
    // fails the typed lookup.
    target.mIdCardFrontImg = Utils.findRequiredViewAsType(source, R.id.order_detail_id_card_front_img, "field 'mIdCardFrontImg'", ImageView.class);
    target.mIdCardBackImg = Utils.findRequiredViewAsType(source, R.id.order_detail_id_card_back_img, "field 'mIdCardBackImg'", ImageView.class);
    target.mOwnerContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_owner_container, "field 'mOwnerContainer'", LinearLayout.class);
    target.mOwnerFrontImg = Utils.findRequiredViewAsType(source, R.id.order_detail_owner_front_img, "field 'mOwnerFrontImg'", ImageView.class);
    target.mOwnerBackImg = Utils.findRequiredViewAsType(source, R.id.order_detail_owner_back_img, "field 'mOwnerBackImg'", ImageView.class);
    target.mDrivingImgContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_driving_container, "field 'mDrivingImgContainer'", LinearLayout.class);
    target.mDrivingImg = Utils.findRequiredViewAsType(source, R.id.order_detail_driving_img, "field 'mDrivingImg'", ImageView.class);
    target.mDrivingCopyImg = Utils.findRequiredViewAsType(source, R.id.order_detail_driving_copy_img, "field 'mDrivingCopyImg'", ImageView.class);
    target.mOtherImgContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_other_img_container, "field 'mOtherImgContainer'", LinearLayout.class);
    target.mInvoiceImg = Utils.findRequiredViewAsType(source, R.id.order_detail_invoice_img, "field 'mInvoiceImg'", ImageView.class);
    target.mCertificateImg = Utils.findRequiredViewAsType(source, R.id.order_detail_certificate_img, "field 'mCertificateImg'", ImageView.class);
    // A second other-images group with _2 ids and its own invoice and GPS images. Both groups are
    // required, so the layout must contain both sets of ids.
    target.mOtherImgContainer2 = Utils.findRequiredViewAsType(source, R.id.order_detail_other_img_container_2, "field 'mOtherImgContainer2'", LinearLayout.class);
    target.mInvoiceImg2 = Utils.findRequiredViewAsType(source, R.id.order_detail_invoice_img_2, "field 'mInvoiceImg2'", ImageView.class);
    target.mGpsImg2 = Utils.findRequiredViewAsType(source, R.id.order_detail_gps_img_2, "field 'mGpsImg2'", ImageView.class);
    // The words in this container id run img_gps, unlike the order_detail_gps_img id bound just
    // below.
    target.mGpsContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_img_gps_container, "field 'mGpsContainer'", LinearLayout.class);
    target.mGpsImg = Utils.findRequiredViewAsType(source, R.id.order_detail_gps_img, "field 'mGpsImg'", ImageView.class);
    // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
    target.mInsuranceRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_insurance_recycler, "field 'mInsuranceRecyclerView'", RecyclerView.class);
    target.mRemarkTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_remark_txt, "field 'mRemarkTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_price_txt, "field 'mPriceTxt'", TextView.class);
    target.mInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_insurance_container, "field 'mInsuranceContainer'", LinearLayout.class);
    target.mLimitContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_limit_container, "field 'mLimitContainer'", LinearLayout.class);
    target.mLimitDateTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_limit_date_txt, "field 'mLimitDateTxt'", TextView.class);
    target.mLimitAmountTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_limit_amount_txt, "field 'mLimitAmountTxt'", TextView.class);
    // The renewal button uses the generic id order_detail_btn, while cancel and re-order have
    // named ids.
    target.mRenewalBtn = Utils.findRequiredViewAsType(source, R.id.order_detail_btn, "field 'mRenewalBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.order_detail_cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mReOrderBtn = Utils.findRequiredViewAsType(source, R.id.order_detail_re_btn, "field 'mReOrderBtn'", Button.class);
    // This TextView's id has no _txt suffix, unlike the other text fields.
    target.mDownloadTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_download, "field 'mDownloadTxt'", TextView.class);
    target.mCarShopTxt = Utils.findRequiredViewAsType(source, R.id.order_detail_car_shop_txt, "field 'mCarShopTxt'", TextView.class);
  }

  /**
   * May run once per instance; calling it after the target is cleared throws instead of passing
   * silently.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The local copy keeps the activity reachable for the nulling below after the stored reference
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the activity no longer holds its views. Its code must not use
    // these fields after unbind, or it will dereference null.
    target.mBack = null;
    target.mToolbar = null;
    target.mCreatedTimeTxt = null;
    target.mPayTimeLayout = null;
    target.mPayTimeTxt = null;
    target.mCompleteTimeLayout = null;
    target.mCompleteTimeTxt = null;
    target.mErrorLayout = null;
    target.mErrorTxt = null;
    target.mUsernameTxt = null;
    target.mBeginDateTxt = null;
    target.mJzDateTxt = null;
    target.mDayCountTxt = null;
    target.mPhoneTxt = null;
    target.mEmailTxt = null;
    target.mCapacityLayout = null;
    target.mCapacityTxt = null;
    target.mCarPriceLayout = null;
    target.mCarPriceTxt = null;
    target.mAddressTxt = null;
    target.mRegisterInfoLayout = null;
    target.mRegisterDateTxt = null;
    target.mCarNumberContainer = null;
    target.mCarNumberTxt = null;
    target.mIdCardFrontImg = null;
    target.mIdCardBackImg = null;
    target.mOwnerContainer = null;
    target.mOwnerFrontImg = null;
    target.mOwnerBackImg = null;
    target.mDrivingImgContainer = null;
    target.mDrivingImg = null;
    target.mDrivingCopyImg = null;
    target.mOtherImgContainer = null;
    target.mInvoiceImg = null;
    target.mCertificateImg = null;
    target.mOtherImgContainer2 = null;
    target.mInvoiceImg2 = null;
    target.mGpsImg2 = null;
    target.mGpsContainer = null;
    target.mGpsImg = null;
    target.mInsuranceRecyclerView = null;
    target.mRemarkTxt = null;
    target.mPriceTxt = null;
    target.mInsuranceContainer = null;
    target.mLimitContainer = null;
    target.mLimitDateTxt = null;
    target.mLimitAmountTxt = null;
    target.mRenewalBtn = null;
    target.mCancelBtn = null;
    target.mReOrderBtn = null;
    target.mDownloadTxt = null;
    target.mCarShopTxt = null;
  }
}
