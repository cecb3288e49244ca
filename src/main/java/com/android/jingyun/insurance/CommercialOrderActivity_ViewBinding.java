/*
 * Binds the views of a commercial insurance order screen to fields of a CommercialOrderActivity
 * and later releases them, following the ButterKnife Unbinder contract. The constructor looks up
 * each field's view by resource id under one root view, casts it to the field's declared type and
 * writes it into the activity. unbind() later drops the activity reference and sets each of those
 * fields back to null, so the binding can be torn down only once. Construction must happen after
 * the activity's layout is in place, and unbind() must come after construction.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Holds no views itself; its only state is the activity whose fields it fills, so all view
 * references live on the activity.
 */
public class CommercialOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it; its being null is how a second
   * unbind() is detected and rejected.
   */
  private CommercialOrderActivity target;

  /**
   * Uses the activity's own window as the search root, so the window must exist and its content
   * layout must already be set; otherwise the required lookups below fail.
   */
  public CommercialOrderActivity_ViewBinding(CommercialOrderActivity target) {
    // The decor view is the root of the whole window hierarchy, so every id in the content layout
    // lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets the same binding run against a view other than the window's
   * decor view; every id below must exist under that root.
   */
  public CommercialOrderActivity_ViewBinding(CommercialOrderActivity target, View source) {
    // Stored before any lookup so unbind() can find the activity again; if a lookup throws, the
    // constructor aborts and no binding object is returned to release.
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the given class; a
    // missing id or a view of another type ends construction with an exception whose message
    // carries the quoted field description. Fields assigned before the failing line stay set on
    // the activity.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'mBack'", AppCompatTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.order_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.order_name_edit, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.order_phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.order_email_edit, "field 'mEmailEdit'", EditText.class);
    // The owner check row is bound as a plain LinearLayout, while its icon on the next line is
    // bound separately as a FontIconView, so the row and its icon are separate views.
    target.mOwnerCheckLayout = Utils.findRequiredViewAsType(source, R.id.order_owner_check, "field 'mOwnerCheckLayout'", LinearLayout.class);
    target.mOwnerCheckIcon = Utils.findRequiredViewAsType(source, R.id.order_owner_check_icon, "field 'mOwnerCheckIcon'", FontIconView.class);
    // Upload documents come in pairs: a LinearLayout for the tappable upload area and an ImageView
    // for its preview, bound one after the other; the same pattern repeats down to the GPS pair.
    target.mIdCardFrontUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_id_card_front_upload, "field 'mIdCardFrontUploadLayout'", LinearLayout.class);
    target.mIdCardFrontImg = Utils.findRequiredViewAsType(source, R.id.order_id_card_front_img, "field 'mIdCardFrontImg'", ImageView.class);
    target.mIdCardBackUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_id_card_back_upload, "field 'mIdCardBackUploadLayout'", LinearLayout.class);
    target.mIdCardBackImg = Utils.findRequiredViewAsType(source, R.id.order_id_card_back_img, "field 'mIdCardBackImg'", ImageView.class);
    target.mInvoiceUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_invoice_upload, "field 'mInvoiceUploadLayout'", LinearLayout.class);
    target.mInvoiceImg = Utils.findRequiredViewAsType(source, R.id.order_invoice_img, "field 'mInvoiceImg'", ImageView.class);
    target.mCertificateUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_certificate_upload, "field 'mCertificateUploadLayout'", LinearLayout.class);
    target.mCertificateImg = Utils.findRequiredViewAsType(source, R.id.order_certificate_img, "field 'mCertificateImg'", ImageView.class);
    target.mDrivingFrontUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_driving_front_upload, "field 'mDrivingFrontUploadLayout'", LinearLayout.class);
    target.mDrivingFrontImg = Utils.findRequiredViewAsType(source, R.id.order_driving_front_img, "field 'mDrivingFrontImg'", ImageView.class);
    target.mDrivingBackUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_driving_back_upload, "field 'mDrivingBackUploadLayout'", LinearLayout.class);
    target.mDrivingBackImg = Utils.findRequiredViewAsType(source, R.id.order_driving_back_img, "field 'mDrivingBackImg'", ImageView.class);
    target.mEnsureInvoiceUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_ensure_invoice_upload, "field 'mEnsureInvoiceUploadLayout'", LinearLayout.class);
    target.mEnsureInvoiceImg = Utils.findRequiredViewAsType(source, R.id.order_ensure_invoice_img, "field 'mEnsureInvoiceImg'", ImageView.class);
    target.mGPSUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_GPS_upload, "field 'mGPSUploadLayout'", LinearLayout.class);
    target.mGPSImg = Utils.findRequiredViewAsType(source, R.id.order_GPS_img, "field 'mGPSImg'", ImageView.class);
    // The input and output controls of the form are bound here: the remark EditText, the price
    // TextView and the submit Button.
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.order_remark_edit, "field 'mRemarkEdit'", EditText.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_price_txt, "field 'mPriceTxt'", TextView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.order_submit_btn, "field 'mSubmitBtn'", Button.class);
    // Two distinct FontIconView instances with separate ids, so code that shows one state and
    // hides the other must update both fields.
    target.mRegisterCheckIcon = Utils.findRequiredViewAsType(source, R.id.order_register_check_icon, "field 'mRegisterCheckIcon'", FontIconView.class);
    target.mRegisterNotIcon = Utils.findRequiredViewAsType(source, R.id.order_register_not_icon, "field 'mRegisterNotIcon'", FontIconView.class);
    target.mCapacityTxt = Utils.findRequiredViewAsType(source, R.id.order_capacity_txt, "field 'mCapacityTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.order_address_txt, "field 'mAddressTxt'", TextView.class);
    target.mDateTxt = Utils.findRequiredViewAsType(source, R.id.order_date_txt, "field 'mDateTxt'", TextView.class);
    target.mFirstDateTxt = Utils.findRequiredViewAsType(source, R.id.order_first_date_txt, "field 'mFirstDateTxt'", TextView.class);
    target.mCarNumberTxt = Utils.findRequiredViewAsType(source, R.id.order_car_number_txt, "field 'mCarNumberTxt'", TextView.class);
    // These containers are bound as LinearLayout; a layout that changes any of them to another
    // ViewGroup type makes the cast in this lookup fail at runtime.
    target.mRegisterContainer = Utils.findRequiredViewAsType(source, R.id.order_register_container, "field 'mRegisterContainer'", LinearLayout.class);
    target.mCarNumberContainer = Utils.findRequiredViewAsType(source, R.id.order_car_number_container, "field 'mCarNumberContainer'", LinearLayout.class);
    target.mImgLayout1 = Utils.findRequiredViewAsType(source, R.id.order_img_layout_1, "field 'mImgLayout1'", LinearLayout.class);
    target.mEnsureImgLayout = Utils.findRequiredViewAsType(source, R.id.order_ensure_img_layout, "field 'mEnsureImgLayout'", LinearLayout.class);
    target.mInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.order_info_layout_1, "field 'mInfoLayout1'", LinearLayout.class);
    target.mInfoLayout2 = Utils.findRequiredViewAsType(source, R.id.order_info_layout_2, "field 'mInfoLayout2'", LinearLayout.class);
    target.mRegisterDateContainer = Utils.findRequiredViewAsType(source, R.id.order_register_date_container, "field 'mRegisterDateContainer'", LinearLayout.class);
    target.mCarPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_car_price_txt, "field 'mCarPriceTxt'", TextView.class);
    target.mRegisterDateTxt = Utils.findRequiredViewAsType(source, R.id.order_register_date_txt, "field 'mRegisterDateTxt'", TextView.class);
    // The owner ID group repeats the upload-area and preview pairing used for the applicant's ID
    // card, under its own ids.
    target.mOwnerIdLayout = Utils.findRequiredViewAsType(source, R.id.order_owner_id_layout, "field 'mOwnerIdLayout'", LinearLayout.class);
    target.mOwnerIdCardFrontUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_owner_id_card_front_upload, "field 'mOwnerIdCardFrontUploadLayout'", LinearLayout.class);
    target.mOwnerIdCardFrontImg = Utils.findRequiredViewAsType(source, R.id.order_owner_id_card_front_img, "field 'mOwnerIdCardFrontImg'", ImageView.class);
    target.mOwnerIdCardBackUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_owner_id_card_back_upload, "field 'mOwnerIdCardBackUploadLayout'", LinearLayout.class);
    target.mOwnerIdCardBackImg = Utils.findRequiredViewAsType(source, R.id.order_owner_id_card_back_img, "field 'mOwnerIdCardBackImg'", ImageView.class);
    target.mEnsureCertificateUploadLayout = Utils.findRequiredViewAsType(source, R.id.order_ensure_certificate_upload, "field 'mEnsureCertificateUploadLayout'", LinearLayout.class);
    target.mEnsureCertificateImg = Utils.findRequiredViewAsType(source, R.id.order_ensure_certificate_img, "field 'mEnsureCertificateImg'", ImageView.class);
    target.mDrivingContainer = Utils.findRequiredViewAsType(source, R.id.order_driving_container, "field 'mDrivingContainer'", LinearLayout.class);
    target.mEnsureCertificateContainer = Utils.findRequiredViewAsType(source, R.id.order_ensure_certificate_container, "field 'mEnsureCertificateContainer'", LinearLayout.class);
    // Both lists are bound as RecyclerView; this binding only sets the fields, so any adapter or
    // layout manager must be attached by the activity after construction.
    target.mBeginRecycler = Utils.findRequiredViewAsType(source, R.id.order_begin_recycler, "field 'mBeginRecycler'", RecyclerView.class);
    target.mOrderInsuranceRecycler = Utils.findRequiredViewAsType(source, R.id.order_insurance_recycler, "field 'mOrderInsuranceRecycler'", RecyclerView.class);
    target.mLimitContainer = Utils.findRequiredViewAsType(source, R.id.order_limit_container, "field 'mLimitContainer'", LinearLayout.class);
    target.mLimitDateTxt = Utils.findRequiredViewAsType(source, R.id.order_limit_date_txt, "field 'mLimitDateTxt'", TextView.class);
    target.mLimitAmountTxt = Utils.findRequiredViewAsType(source, R.id.order_limit_amount_txt, "field 'mLimitAmountTxt'", TextView.class);
    // Last lookup of the constructor; unbind() clears the same set of fields in the same order.
    target.mInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.order_insurance_container, "field 'mInsuranceContainer'", LinearLayout.class);
  }

  /**
   * Releases every bound view reference so the activity stops holding the view hierarchy. After
   * this returns, any activity code still reading one of these fields gets null.
   */
  @Override
  public void unbind() {
    CommercialOrderActivity target = this.target;
    // A second call, or a call after the reference was already cleared, throws
    // IllegalStateException, so teardown code must call this exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the activity's fields, which marks this
    // instance as spent even though the activity is still reachable through the local variable.
    this.target = null;

    // Each field set in the constructor is nulled here one by one; a field added to the
    // constructor but not to this list would keep its view alive after unbinding.
    target.mBack = null;
    target.mToolbar = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mEmailEdit = null;
    target.mOwnerCheckLayout = null;
    target.mOwnerCheckIcon = null;
    target.mIdCardFrontUploadLayout = null;
    target.mIdCardFrontImg = null;
    target.mIdCardBackUploadLayout = null;
    target.mIdCardBackImg = null;
    target.mInvoiceUploadLayout = null;
    target.mInvoiceImg = null;
    target.mCertificateUploadLayout = null;
    target.mCertificateImg = null;
    target.mDrivingFrontUploadLayout = null;
    target.mDrivingFrontImg = null;
    target.mDrivingBackUploadLayout = null;
    target.mDrivingBackImg = null;
    target.mEnsureInvoiceUploadLayout = null;
    target.mEnsureInvoiceImg = null;
    target.mGPSUploadLayout = null;
    target.mGPSImg = null;
    target.mRemarkEdit = null;
    target.mPriceTxt = null;
    target.mSubmitBtn = null;
    target.mRegisterCheckIcon = null;
    target.mRegisterNotIcon = null;
    target.mCapacityTxt = null;
    target.mAddressTxt = null;
    target.mDateTxt = null;
    target.mFirstDateTxt = null;
    target.mCarNumberTxt = null;
    target.mRegisterContainer = null;
    target.mCarNumberContainer = null;
    target.mImgLayout1 = null;
    target.mEnsureImgLayout = null;
    target.mInfoLayout1 = null;
    target.mInfoLayout2 = null;
    target.mRegisterDateContainer = null;
    target.mCarPriceTxt = null;
    target.mRegisterDateTxt = null;
    target.mOwnerIdLayout = null;
    target.mOwnerIdCardFrontUploadLayout = null;
    target.mOwnerIdCardFrontImg = null;
    target.mOwnerIdCardBackUploadLayout = null;
    target.mOwnerIdCardBackImg = null;
    target.mEnsureCertificateUploadLayout = null;
    target.mEnsureCertificateImg = null;
    target.mDrivingContainer = null;
    target.mEnsureCertificateContainer = null;
    target.mBeginRecycler = null;
    target.mOrderInsuranceRecycler = null;
    target.mLimitContainer = null;
    target.mLimitDateTxt = null;
    target.mLimitAmountTxt = null;
    // Final field cleared; the binding object now holds no reference to the activity or any of its
    // views.
    target.mInsuranceContainer = null;
  }
}
