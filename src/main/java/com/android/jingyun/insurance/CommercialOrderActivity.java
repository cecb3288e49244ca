/*
 * Builds an order form from an InsuranceBean passed in the launching intent, lets the user set
 * start dates, contact details and document photos, and submits the bean through
 * CommercialOrderPresenter as a new order or as a re-order. The bean is the shared state. initBean
 * fills the views from it, the start-date list writes picked dates into its begin-time map, and
 * uploadImgSuccess stores each chosen photo's returned URL into its image fields after the photo
 * is previewed and uploaded through the presenter. The intent's mode selects a new order (0), a
 * renewal (1) or a re-order (2). The last two prefill contact fields and earlier images, and a
 * re-order reads its items from the bean's service JSON instead of its price lists. validate must
 * pass before any submit: it checks required fields against the registration flag, the owner flag
 * and the insurance type, then copies the typed contact details into the bean.
 */
package com.android.jingyun.insurance;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.OrderBeginAdapter;
import com.android.jingyun.insurance.adapter.OrderInsuranceAdapter;
import com.android.jingyun.insurance.adapter.OrderInsuranceAdapter.ItemBean;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.FileBean;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.bean.RequestImageBean;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.bean.TrInsurancePriceBean;
import com.android.jingyun.insurance.presenter.CommercialOrderPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.ui.ReminderDialog;
import com.android.jingyun.insurance.ui.ShareDialog2;
import com.android.jingyun.insurance.utils.ConvertHttpUtil;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.PathUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.ICommercialOrderView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Two separate type values drive this screen. The activity's own type comes from the intent and
 * chooses between the type-2 layouts and the type 0/1 layouts. The bean's insurance type decides
 * which images are required, whether the limit block replaces the insurance list, and how item
 * amounts are computed.
 */
public class CommercialOrderActivity extends BaseActivity<CommercialOrderPresenter> implements ICommercialOrderView {
    @BindView(R.id.order_back)
    AppCompatTextView mBack;
    @BindView(R.id.order_tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.order_begin_recycler)
    RecyclerView mBeginRecycler;
    @BindView(R.id.order_address_txt)
    TextView mAddressTxt;
    @BindView(R.id.order_date_txt)
    TextView mDateTxt;
    @BindView(R.id.order_phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.order_name_edit)
    EditText mNameEdit;
    @BindView(R.id.order_email_edit)
    EditText mEmailEdit;
    @BindView(R.id.order_price_txt)
    TextView mPriceTxt;
    @BindView(R.id.order_submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.order_insurance_container)
    LinearLayout mInsuranceContainer;
    @BindView(R.id.order_info_layout_1)
    LinearLayout mInfoLayout1;
    @BindView(R.id.order_driving_container)
    LinearLayout mDrivingContainer;
    @BindView(R.id.order_img_layout_1)
    LinearLayout mImgLayout1;
    @BindView(R.id.order_capacity_txt)
    TextView mCapacityTxt;
    @BindView(R.id.order_car_number_txt)
    TextView mCarNumberTxt;
    @BindView(R.id.order_driving_front_img)
    ImageView mDrivingFrontImg;
    @BindView(R.id.order_driving_back_img)
    ImageView mDrivingBackImg;
    @BindView(R.id.order_car_number_container)
    LinearLayout mCarNumberContainer;
    @BindView(R.id.order_register_container)
    LinearLayout mRegisterContainer;
    @BindView(R.id.order_car_price_txt)
    TextView mCarPriceTxt;
    @BindView(R.id.order_insurance_recycler)
    RecyclerView mOrderInsuranceRecycler;
    @BindView(R.id.order_remark_edit)
    EditText mRemarkEdit;
    @BindView(R.id.order_GPS_img)
    ImageView mGPSImg;
    @BindView(R.id.order_GPS_upload)
    LinearLayout mGPSUploadLayout;
    @BindView(R.id.order_ensure_invoice_img)
    ImageView mEnsureInvoiceImg;
    @BindView(R.id.order_ensure_invoice_upload)
    LinearLayout mEnsureInvoiceUploadLayout;
    @BindView(R.id.order_driving_back_upload)
    LinearLayout mDrivingBackUploadLayout;
    @BindView(R.id.order_driving_front_upload)
    LinearLayout mDrivingFrontUploadLayout;
    @BindView(R.id.order_certificate_img)
    ImageView mCertificateImg;
    @BindView(R.id.order_certificate_upload)
    LinearLayout mCertificateUploadLayout;
    @BindView(R.id.order_invoice_img)
    ImageView mInvoiceImg;
    @BindView(R.id.order_invoice_upload)
    LinearLayout mInvoiceUploadLayout;
    @BindView(R.id.order_id_card_back_img)
    ImageView mIdCardBackImg;
    @BindView(R.id.order_id_card_back_upload)
    LinearLayout mIdCardBackUploadLayout;
    @BindView(R.id.order_id_card_front_img)
    ImageView mIdCardFrontImg;
    @BindView(R.id.order_id_card_front_upload)
    LinearLayout mIdCardFrontUploadLayout;
    @BindView(R.id.order_register_not_icon)
    FontIconView mRegisterNotIcon;
    @BindView(R.id.order_register_check_icon)
    FontIconView mRegisterCheckIcon;
    @BindView(R.id.order_register_date_txt)
    TextView mRegisterDateTxt;
    @BindView(R.id.order_register_date_container)
    LinearLayout mRegisterDateContainer;
    @BindView(R.id.order_first_date_txt)
    TextView mFirstDateTxt;
    @BindView(R.id.order_info_layout_2)
    LinearLayout mInfoLayout2;
    @BindView(R.id.order_ensure_certificate_container)
    LinearLayout mEnsureCertificateContainer;
    @BindView(R.id.order_ensure_certificate_img)
    ImageView mEnsureCertificateImg;
    @BindView(R.id.order_ensure_certificate_upload)
    LinearLayout mEnsureCertificateUploadLayout;
    @BindView(R.id.order_ensure_img_layout)
    LinearLayout mEnsureImgLayout;
    @BindView(R.id.order_limit_amount_txt)
    TextView mLimitAmountTxt;
    @BindView(R.id.order_limit_date_txt)
    TextView mLimitDateTxt;
    @BindView(R.id.order_limit_container)
    LinearLayout mLimitContainer;
    @BindView(R.id.order_owner_check)
    LinearLayout mOwnerCheckLayout;
    @BindView(R.id.order_owner_check_icon)
    FontIconView mOwnerCheckIcon;
    @BindView(R.id.order_owner_id_card_back_img)
    ImageView mOwnerIdCardBackImg;
    @BindView(R.id.order_owner_id_card_back_upload)
    LinearLayout mOwnerIdCardBackUploadLayout;
    @BindView(R.id.order_owner_id_card_front_img)
    ImageView mOwnerIdCardFrontImg;
    @BindView(R.id.order_owner_id_card_front_upload)
    LinearLayout mOwnerIdCardFrontUploadLayout;
    @BindView(R.id.order_owner_id_layout)
    LinearLayout mOwnerIdLayout;

    /**
     * Rows of start dates, one per insurance type from getTypeSet; its listener writes picked
     * dates back into the bean's begin-time map.
     */
    private OrderBeginAdapter mAdapter;
    /**
     * Read-only list of the covered insurance items and services shown on the order.
     */
    private OrderInsuranceAdapter mInsuranceAdapter;
    private ShareDialog2 mShareDialog;
    /**
     * The order being built; every screen action reads or writes this one object, and it is what
     * the presenter submits.
     */
    private InsuranceBean mInsureBean;
    /**
     * Request codes, one per image slot. The same value goes to startActivityForResult, to the
     * presenter's upload and back into uploadImgSuccess, so each must stay unique and below 200 to
     * take the picker branch of onActivityResult. Codes 3 and 7 both fill the invoice, and 4 and
     * 11 both fill the approval certificate, one slot of each pair per layout.
     */
    private final int CHOOSE_IMG_1 = 1;
    private final int CHOOSE_IMG_2 = 2;
    private final int CHOOSE_IMG_3 = 3;
    private final int CHOOSE_IMG_4 = 4;
    private final int CHOOSE_IMG_5 = 5;
    private final int CHOOSE_IMG_6 = 6;
    private final int CHOOSE_IMG_7 = 7;
    private final int CHOOSE_IMG_8 = 8;
    private final int CHOOSE_IMG_9 = 9;
    private final int CHOOSE_IMG_10 = 10;
    private final int CHOOSE_IMG_11 = 11;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult reacts only to
     * this code.
     */
    private final int permissionCode = 100;
    private AlertDialog mAlertDialog;
    private ReminderDialog mReminderDialog;
    /**
     * Layout type from the intent: 2 selects the second info and image layouts, any other value
     * the first ones.
     */
    private int type = 0;
    /**
     * True when launched with mode 1; together with isReOrder it makes initBean prefill contact
     * fields and earlier images.
     */
    private boolean isRenewal = false;
    /**
     * File decoded by onActivityResult for request codes of 200 or more; the slot codes used here
     * are all lower.
     */
    private String photoPath = "";
    /**
     * True for mode 2. The submit button then reads as a re-order and submission calls reOrder.
     * getTypeSet and the insurance list also read the bean's service JSON in this mode.
     */
    private boolean isReOrder = false;

    /**
     * Permissions checked before the picker opens; if any is missing the whole array is requested
     * together.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Opens a blank order with layout type 0 and mode 0, that is a new order.
     */
    public static void start(Context context) {
        start(context, new InsuranceBean(), 0);
    }

    /**
     * The bean travels as a Serializable extra under "value"; onCreate reads back the same three
     * keys, with 0 as the default for type and mode.
     */
    public static void start(Context context, InsuranceBean bean, int type, int mode) {
        Intent intent = new Intent(context, CommercialOrderActivity.class);
        intent.putExtra("value", bean);
        intent.putExtra("type", type);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    public static void start(Context context, InsuranceBean bean, int type) {
        start(context, bean, type, 0);
    }

    /**
     * Order matters here: the bean, type and mode flags must be read before initBean and the
     * recycler setup, since those read mInsureBean, type and isReOrder. Any mode other than 1 or 2
     * leaves both flags false and gives a plain new order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInsureBean = (InsuranceBean) getIntent().getSerializableExtra("value");
        type = getIntent().getIntExtra("type", 0);
        final int mode = getIntent().getIntExtra("mode", 0);
        isRenewal = (mode == 1);
        isReOrder = (mode == 2);
        initBean(mInsureBean);
        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        initBeginRecycler();
        initOrderInsuranceRecycler();
        initUploadClick();
        // The owner toggle flips the bean's onOwner flag. When it is set, the owner ID photos are
        // hidden and validate stops requiring them. When it is cleared they are shown and required
        // again. The icon color marks the state.
        mOwnerCheckLayout.setOnClickListener(v -> {
            if (mInsureBean.getImages().getOnOwner()) {
                mInsureBean.getImages().setOnOwner(false);
                mOwnerCheckIcon.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
                mOwnerIdLayout.setVisibility(View.VISIBLE);
            } else {
                mInsureBean.getImages().setOnOwner(true);
                mOwnerCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                mOwnerIdLayout.setVisibility(View.GONE);
            }
        });
        if (isReOrder) {
            mSubmitBtn.setText("重新下单");
        }
        // Nothing is sent unless validate passes. validate also copies name, email, phone and
        // remark into the bean, so it must run before the presenter call.
        mSubmitBtn.setOnClickListener(v -> {
            if (validate()) {
                if (!isReOrder) {
                    mPresenter.addOrder(mInsureBean);
                } else {
                    mPresenter.reOrder(mInsureBean);
                }
            }
        });
    }

    /**
     * Runs the checks in a fixed order, stops at the first failure and shows that check's message
     * in the reminder dialog. The typed contact fields are written into the bean only after every
     * check passes, so a failed validate leaves the bean's contact data as it was.
     */
    private boolean validate() {
        // Compares counts only. With types {1, 3} from getTypeSet and one date in the begin-time
        // map, 1 < 2 and the user is asked to complete the dates. Any other keys in the map also
        // count toward the total.
        if (mInsureBean.getInsuranceBeginTime().size() < getTypeSet().size()) {
            showReminderDialog("请将起保日期填写完整");
            return false;
        }

        if (TextUtils.isEmpty(mNameEdit.getText())) {
            showReminderDialog("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(mPhoneEdit.getText())) {
            showReminderDialog("请输入联系电话");
            return false;
        }

        if (TextUtils.isEmpty(mEmailEdit.getText())) {
            showReminderDialog("请输入邮箱");
            return false;
        }

        // Image checks test the URLs stored by uploadImgSuccess, not the previews, so a photo
        // still uploading or whose upload never reported success counts as missing.
        if (TextUtils.isEmpty(mInsureBean.getImages().getInsuredPersonIDCardFront())) {
            showReminderDialog("请上传被保人身份证正面");
            return false;
        }

        if (TextUtils.isEmpty(mInsureBean.getImages().getInsuredPersonIDCardBack())) {
            showReminderDialog("请上传被保人身份证背面");
            return false;
        }

        // Owner ID photos are required only while the owner toggle is off.
        if (!mInsureBean.getImages().getOnOwner()) {
            if (TextUtils.isEmpty(mInsureBean.getImages().getOwnerIDCardFront())) {
                showReminderDialog("请上传车主身份证正面");
                return false;
            }
            if (TextUtils.isEmpty(mInsureBean.getImages().getOwnerIDCardBack())) {
                showReminderDialog("请上传车主身份证背面");
                return false;
            }
        }

        // A registered car needs both driving licence photos, slots 5 and 6.
        if (mInsureBean.getInsuredCarInfo().isOnRegister()) {
            if (TextUtils.isEmpty(mInsureBean.getImages().getDrivingLicenseOrigin())) {
                showReminderDialog("请上传行驶证正本");
                return false;
            }

            if (TextUtils.isEmpty(mInsureBean.getImages().getDrivingLicenseCopy())) {
                showReminderDialog("请上传行驶证副本");
                return false;
            }
        }

        // An invoice is required unless the car is registered and the insurance type is not 2
        if (!(mInsureBean.getInsuredCarInfo().isOnRegister() && (mInsureBean.getInsuranceType() != 2))
                && TextUtils.isEmpty(mInsureBean.getImages().getInvoice())) {
            showReminderDialog("请上传发票");
            return false;
        }

        // An unregistered car needs the approval certificate, which slot 4 or slot 11 fills.
        if (!mInsureBean.getInsuredCarInfo().isOnRegister() && TextUtils.isEmpty(mInsureBean.getImages().getApprovalCertificate())) {
            showReminderDialog("请上传合格证");
            return false;
        }

        // Insurance type 2 always requires the GPS photo, slot 8.
        if (mInsureBean.getInsuranceType() == 2) {
            if (TextUtils.isEmpty(mInsureBean.getImages().getGps())) {
                showReminderDialog("请上传GPS设备图片");
                return false;
            }
        }

        // Reached only after every check has passed. The remark is copied only when non-empty, so
        // an empty box leaves any earlier remark in the bean.
        mInsureBean.getInsuredPersonInfo().setName(mNameEdit.getText().toString());
        mInsureBean.getInsuredPersonInfo().setEmail(mEmailEdit.getText().toString());
        mInsureBean.getInsuredPersonInfo().setPhone(mPhoneEdit.getText().toString());
        if (!TextUtils.isEmpty(mRemarkEdit.getText()))
            mInsureBean.setRemark(mRemarkEdit.getText().toString());
        return true;
    }

    /**
     * Returns the distinct insurance types whose start dates must be entered. For a new order it
     * adds the bean's own type and the type of each linked price entry, necessary and selectable;
     * own type 1 with linked types 1 and 3 gives {1, 3}. For a re-order it parses the service JSON
     * and keeps the insuranceType of entries whose type is 0. Because the set drops duplicates,
     * its size is the number of dates validate expects.
     */
    private Set<Integer> getTypeSet() {
        final Set<Integer> typeSet = new HashSet<>();
        if (!isReOrder) {
            final List<InsurancePriceBean> priceList = new ArrayList<>();
            typeSet.add(mInsureBean.getInsuranceType());
            // Either linked list may be null; a null list adds nothing.
            if (mInsureBean.getInsurancePrice().getNecessaryLinkInsurancePriceList() != null) {
                priceList.addAll(mInsureBean.getInsurancePrice().getNecessaryLinkInsurancePriceList());
            }
            if (mInsureBean.getInsurancePrice().getSelectableLinkInsurancePriceList() != null) {
                priceList.addAll(mInsureBean.getInsurancePrice().getSelectableLinkInsurancePriceList());
            }
            for (InsurancePriceBean bean : priceList) {
                typeSet.add(bean.getInsurance().getType());
            }
        } else {
            Gson gson = GsonUtil.getInstance();
            Type type = new TypeToken<ArrayList<ResponseServiceBean>>() {
            }.getType();
            final ArrayList<ResponseServiceBean> serviceList = gson.fromJson(mInsureBean.getInsuranceService(), type);
            for (ResponseServiceBean bean : serviceList) {
                // Entries of any other type are not counted; initOrderInsuranceRecycler shows
                // those with their detail text instead of an amount.
                if (bean.getType() == 0) {
                    typeSet.add(bean.getInsuranceType());
                }
            }
        }
        return typeSet;
    }

    /**
     * Fills the read-only list of covered items. A new order builds rows from the price lists and
     * then the service lists. A re-order builds them from the parsed service JSON.
     */
    private void initOrderInsuranceRecycler() {
        // Vertical scrolling is turned off for this list's layout manager, so the list does not
        // scroll on its own.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mOrderInsuranceRecycler.setLayoutManager(layoutManager);
        mOrderInsuranceRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mInsuranceAdapter = new OrderInsuranceAdapter();
        if (!isReOrder) {
            final List<ItemBean> data = new ArrayList<>();
            // Selectable items are listed before necessary ones. Services follow all insurance
            // items in the same order.
            // A price without one of its linked lists (null) adds nothing from it, as in getTypeSet.
            List<InsurancePriceBean> priceList = new ArrayList<>();
            if (mInsureBean.getInsurancePrice().getSelectableLinkInsurancePriceList() != null) {
                priceList.addAll(mInsureBean.getInsurancePrice().getSelectableLinkInsurancePriceList());
            }
            if (mInsureBean.getInsurancePrice().getNecessaryLinkInsurancePriceList() != null) {
                priceList.addAll(mInsureBean.getInsurancePrice().getNecessaryLinkInsurancePriceList());
            }
            for (InsurancePriceBean bean : priceList) {
                final ItemBean item = new ItemBean();
                item.setId(bean.getId());
                item.setName(bean.getInsurance().getName());
                // The amount depends on the insurance type. Type 3 uses the price's
                // insuredAmount1, type 2 the depreciated car value from getAmountType2, and type 1
                // the insurance's own insuredAmount. Any other type leaves the content unset.
                // Amounts use two decimals in the default locale.
                if (bean.getInsurance().getType() == 3) {
                    item.setContent(String.format(Locale.getDefault(), "%.2f", bean.getInsuredAmount1()));
                } else if (bean.getInsurance().getType() == 2) {
                    item.setContent(String.format(Locale.getDefault(), "%.2f", getAmountType2()));
                } else if (bean.getInsurance().getType() == 1) {
                    item.setContent(String.format(Locale.getDefault(), "%.2f", bean.getInsurance().getInsuredAmount()));
                }
                data.add(item);
            }

            // Services are listed selectable first, then necessary, and their content is the
            // sketch text rather than an amount.
            List<ServiceBean> serviceList = new ArrayList<>(mInsureBean.getInsurancePrice().getSelectableLinkMServiceList());
            serviceList.addAll(mInsureBean.getInsurancePrice().getNecessaryLinkMServiceList());

            for (ServiceBean serviceBean : serviceList) {
                final ItemBean item = new ItemBean();
                item.setId(serviceBean.getId());
                item.setName(serviceBean.getName());
                item.setContent(serviceBean.getSketch());
                data.add(item);
            }
            mInsuranceAdapter.refreshData(data);
        } else {
            final List<ItemBean> data = new ArrayList<>();
            Gson gson = GsonUtil.getInstance();
            Type type = new TypeToken<ArrayList<ResponseServiceBean>>() {
            }.getType();
            final ArrayList<ResponseServiceBean> serviceList = gson.fromJson(mInsureBean.getInsuranceService(), type);
            // Re-order rows carry no id. Type 0 entries show the insured amount with two decimals;
            // others show their detail text.
            for (ResponseServiceBean bean : serviceList) {
                final ItemBean item = new ItemBean();
                item.setName(bean.getName());
                item.setContent(bean.getType() == 0 ? String.format(Locale.getDefault(), "%.2f", bean.getInsuredAmount()) : bean.getDetail());
                data.add(item);
            }
            mInsuranceAdapter.refreshData(data);
        }
        mOrderInsuranceRecycler.setAdapter(mInsuranceAdapter);
    }

    /**
     * Builds one start-date row per type from getTypeSet. The adapter receives the bean's own type
     * and its current start date. Its listener stores each picked date in the bean's begin-time
     * map under "beginTime" plus the row's type, the same key form that initBean reads and
     * validate counts.
     */
    private void initBeginRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBeginRecycler.setLayoutManager(layoutManager);
        mBeginRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new OrderBeginAdapter();
        mAdapter.beginType = mInsureBean.getInsuranceType();
        // For insurance type 2 this looks up key "beginTime2"; the stored value goes through
        // DateUtil.getStrDate before reaching the adapter.
        mAdapter.beginTime = DateUtil.getStrDate(mInsureBean.getInsuranceBeginTime().get("beginTime" + mInsureBean.getInsuranceType()));
        mAdapter.setListener((bean, time) -> {
            mInsureBean.getInsuranceBeginTime().put("beginTime" + bean.getType(), time);
        });
        final Set<Integer> typeList = getTypeSet();
        final List<ResponseInsuranceBean> data = new ArrayList<>();
        // Row order follows the HashSet's iteration order, not the order in which getTypeSet added
        // the types.
        for (Integer type : typeList) {
            final ResponseInsuranceBean bean = new ResponseInsuranceBean();
            bean.setType(type);
            data.add(bean);
        }
        mAdapter.refreshData(data);
        mBeginRecycler.setAdapter(mAdapter);
    }

    /**
     * The menu's share item opens the share dialog through onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_menu_1, menu);
        return true;
    }

    /**
     * Every item is reported as handled, including ones other than share.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            showShareDialog();
        }
        return true;
    }

    /**
     * Reacts only to the storage permission request: any denied result brings up the settings
     * dialog. When permission is granted nothing is launched, so the user has to tap the image
     * slot again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // One denied permission is enough to show the settings dialog.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                permissionDialog();
            }
        }
    }

    /**
     * Handles a finished image pick. Codes below 200 read the picked content URI, taking its real
     * path from PathUtil and a bitmap from MediaStore. Codes of 200 or more decode the file at
     * photoPath instead. The matching slot then hides its placeholder, shows the bitmap through
     * Glide and uploads the file under the same code. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                String path = "";
                Bitmap bitmap = null;
                File file = null;
                if (requestCode < 200) {
                    // A missing result intent leaves the slot unchanged.
                    if (data == null) return;
                    Uri uri = data.getData();
                    path = PathUtil.getRealPathFromUri(this, uri);
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    file = new File(path);
                } else {
                    bitmap = BitmapFactory.decodeStream(new FileInputStream(photoPath));
                    file = new File(photoPath);
                }
                switch (requestCode) {
                    case CHOOSE_IMG_1:
                        mIdCardFrontUploadLayout.setVisibility(View.GONE);
                        mIdCardFrontImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mIdCardFrontImg);
                        uploadImg(file, CHOOSE_IMG_1);
                        break;
                    case CHOOSE_IMG_2:
                        mIdCardBackUploadLayout.setVisibility(View.GONE);
                        mIdCardBackImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mIdCardBackImg);
                        uploadImg(file, CHOOSE_IMG_2);
                        break;
                    case CHOOSE_IMG_3:
                        mInvoiceUploadLayout.setVisibility(View.GONE);
                        mInvoiceImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mInvoiceImg);
                        uploadImg(file, CHOOSE_IMG_3);
                        break;
                    case CHOOSE_IMG_4:
                        mCertificateUploadLayout.setVisibility(View.GONE);
                        mCertificateImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mCertificateImg);
                        uploadImg(file, CHOOSE_IMG_4);
                        break;
                    case CHOOSE_IMG_5:
                        mDrivingFrontUploadLayout.setVisibility(View.GONE);
                        mDrivingFrontImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mDrivingFrontImg);
                        uploadImg(file, CHOOSE_IMG_5);
                        break;
                    case CHOOSE_IMG_6:
                        mDrivingBackUploadLayout.setVisibility(View.GONE);
                        mDrivingBackImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mDrivingBackImg);
                        uploadImg(file, CHOOSE_IMG_6);
                        break;
                    case CHOOSE_IMG_7:
                        mEnsureInvoiceUploadLayout.setVisibility(View.GONE);
                        mEnsureInvoiceImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mEnsureInvoiceImg);
                        uploadImg(file, CHOOSE_IMG_7);
                        break;
                    case CHOOSE_IMG_8:
                        mGPSUploadLayout.setVisibility(View.GONE);
                        mGPSImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mGPSImg);
                        uploadImg(file, CHOOSE_IMG_8);
                        break;
                    case CHOOSE_IMG_9:
                        mOwnerIdCardFrontUploadLayout.setVisibility(View.GONE);
                        mOwnerIdCardFrontImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mOwnerIdCardFrontImg);
                        uploadImg(file, CHOOSE_IMG_9);
                        break;
                    case CHOOSE_IMG_10:
                        mOwnerIdCardBackUploadLayout.setVisibility(View.GONE);
                        mOwnerIdCardBackImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mOwnerIdCardBackImg);
                        uploadImg(file, CHOOSE_IMG_10);
                        break;
                    case CHOOSE_IMG_11:
                        mEnsureCertificateUploadLayout.setVisibility(View.GONE);
                        mEnsureCertificateImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bitmap).into(mEnsureCertificateImg);
                        uploadImg(file, CHOOSE_IMG_11);
                        break;
                }
            } catch (IOException e) {
                // When reading the image throws, the stack trace is only printed: the slot keeps
                // its placeholder and nothing is uploaded.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected CommercialOrderPresenter createPresenter() {
        return new CommercialOrderPresenter();
    }

    /**
     * Copies the bean into the views and sets which sections show. It checks the parameter for
     * null but reads the field mInsureBean throughout; onCreate passes the field, so both are the
     * same object. The final layout-type block runs even for a null bean.
     */
    private void initBean(final InsuranceBean bean) {
        if (bean != null) {
            // The address shows as province/city, and only when a province is set.
            if (!TextUtils.isEmpty(bean.getInsuredCarInfo().getProvince())) {
                mAddressTxt.setText(String.format("%s/%s", mInsureBean.getInsuredCarInfo().getProvince(), mInsureBean.getInsuredCarInfo().getCity()));
            }
            mCarNumberTxt.setText(mInsureBean.getInsuredCarInfo().getDrivingLicence());
            // Registration decides the document section. A registered car gets the register date,
            // the car number and the driving licence photos. An unregistered car gets the
            // approval-certificate section instead, either mImgLayout1 for types 0/1 or
            // mEnsureCertificateContainer for type 2. The two check icons swap colors to mark the
            // choice.
            if (mInsureBean.getInsuredCarInfo().isOnRegister()) {
                mRegisterCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                mRegisterNotIcon.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
                mRegisterContainer.setVisibility(View.VISIBLE);
                mRegisterDateContainer.setVisibility(View.VISIBLE);
                mRegisterDateTxt.setText(mInsureBean.getInsuredCarInfo().getRegisterTime());
                mCarNumberContainer.setVisibility(View.VISIBLE);
                if (type == 0 || type == 1) {
                    mImgLayout1.setVisibility(View.GONE);
                    mDrivingContainer.setVisibility(View.VISIBLE);
                } else {
                    mEnsureCertificateContainer.setVisibility(View.GONE);
                    mDrivingContainer.setVisibility(View.VISIBLE);
                }
            } else {
                mRegisterCheckIcon.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
                mRegisterNotIcon.setTextColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                mRegisterContainer.setVisibility(View.GONE);
                mCarNumberContainer.setVisibility(View.GONE);
                mRegisterDateContainer.setVisibility(View.GONE);
                if (type == 0 || type == 1) {
                    mImgLayout1.setVisibility(View.VISIBLE);
                    mDrivingContainer.setVisibility(View.GONE);
                } else {
                    mEnsureCertificateContainer.setVisibility(View.VISIBLE);
                    mDrivingContainer.setVisibility(View.GONE);
                }
            }

            // Shows the start date stored for the bean's own insurance type, if there is one.
            if (!TextUtils.isEmpty(mInsureBean.getInsuranceBeginTime().get("beginTime" + mInsureBean.getInsuranceType()))) {
                mDateTxt.setText(mInsureBean.getInsuranceBeginTime().get("beginTime" + mInsureBean.getInsuranceType()));
            }

            if (!TextUtils.isEmpty(mInsureBean.getInsuredCarInfo().getRegisterTime())) {
                mFirstDateTxt.setText(mInsureBean.getInsuredCarInfo().getRegisterTime());
            }
            if (!TextUtils.isEmpty(mInsureBean.getInsuredCarInfo().getDisplacement())) {
                mCapacityTxt.setText(mInsureBean.getInsuredCarInfo().getDisplacement());
            }
            mNameEdit.setText(mInsureBean.getInsuredPersonInfo().getName());
            // The total price shows with two decimals in the default locale.
            mPriceTxt.setText(String.format(Locale.getDefault(), "%.2f", mInsureBean.getOrderTotalPrice()));


            // Insurance type 2 replaces the insurance list with the limit block, which shows the
            // car price, a duration in days and an insured amount. With price data present, those
            // come from the first entry of the parsed tr price JSON and from getAmountType2.
            // Without it, they come from the first entry of the parsed service JSON.
            if (mInsureBean.getInsuranceType() == 2) {
                mCarPriceTxt.setText(String.format(Locale.getDefault(), "%.2f", mInsureBean.getInsuredCarInfo().getPrice()));
                mLimitContainer.setVisibility(View.VISIBLE);
                mInsuranceContainer.setVisibility(View.GONE);
                Gson gson = GsonUtil.getInstance();
                if (mInsureBean.getInsurancePrice() != null) {
                    final String json = mInsureBean.getInsurancePrice().getTrInsurancePriceJson();
                    final ArrayList<TrInsurancePriceBean> trPriceList = gson.fromJson(json, new TypeToken<ArrayList<TrInsurancePriceBean>>() {
                    }.getType());
                    // An empty list leaves the duration text unchanged; the amount below is set
                    // either way.
                    if (trPriceList.size() > 0) {
                        mLimitDateTxt.setText(String.format(Locale.getDefault(), "%d天", trPriceList.get(0).getDuration()));
                    }
                    mLimitAmountTxt.setText(String.format(Locale.getDefault(), "%.2f", getAmountType2()));
                } else {
                    Type serviceType = new TypeToken<ArrayList<ResponseServiceBean>>() {
                    }.getType();
                    final ArrayList<ResponseServiceBean> serviceList = gson.fromJson(mInsureBean.getInsuranceService(), serviceType);
                    // Here an empty list leaves both the duration and the amount unchanged.
                    if (serviceList.size() > 0) {
                        mLimitDateTxt.setText(String.format(Locale.getDefault(), "%d天", serviceList.get(0).getDuration()));
                        mLimitAmountTxt.setText(String.format(Locale.getDefault(), "%.2f", serviceList.get(0).getInsuredAmount()));
                    }
                }
            } else {
                mLimitContainer.setVisibility(View.GONE);
                mInsuranceContainer.setVisibility(View.VISIBLE);
            }

            // Renewals and re-orders prefill email and phone and show the earlier uploaded images.
            // Each filled slot hides its placeholder and loads the stored URL through
            // ConvertHttpUtil.convert and Glide. Which slots are filled follows the same
            // registration, owner and insurance-type rules that validate checks.
            if (isRenewal || isReOrder) {
                mEmailEdit.setText(mInsureBean.getInsuredPersonInfo().getEmail());
                mPhoneEdit.setText(mInsureBean.getInsuredPersonInfo().getPhone());
                final RequestImageBean images = mInsureBean.getImages();

                // With the owner toggle off, the owner ID section shows both earlier owner photos.
                // With it on, the section is hidden and the icon takes the primary color.
                if (!images.getOnOwner()) {
                    mOwnerCheckIcon.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
                    mOwnerIdLayout.setVisibility(View.VISIBLE);
                    mOwnerIdCardFrontUploadLayout.setVisibility(View.GONE);
                    mOwnerIdCardBackUploadLayout.setVisibility(View.GONE);
                    mOwnerIdCardFrontImg.setVisibility(View.VISIBLE);
                    mOwnerIdCardBackImg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getOwnerIDCardFront())).into(mOwnerIdCardFrontImg);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getOwnerIDCardBack())).into(mOwnerIdCardBackImg);
                } else {
                    mOwnerCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                    mOwnerIdLayout.setVisibility(View.GONE);
                }
                mIdCardFrontUploadLayout.setVisibility(View.GONE);
                mIdCardBackUploadLayout.setVisibility(View.GONE);
                mIdCardFrontImg.setVisibility(View.VISIBLE);
                mIdCardBackImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(ConvertHttpUtil.convert(images.getInsuredPersonIDCardFront())).into(mIdCardFrontImg);
                Glide.with(this).load(ConvertHttpUtil.convert(images.getInsuredPersonIDCardBack())).into(mIdCardBackImg);
                if (mInsureBean.getInsuredCarInfo().isOnRegister()) {
                    mDrivingFrontUploadLayout.setVisibility(View.GONE);
                    mDrivingBackUploadLayout.setVisibility(View.GONE);
                    mDrivingFrontImg.setVisibility(View.VISIBLE);
                    mDrivingBackImg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getDrivingLicenseOrigin())).into(mDrivingFrontImg);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getDrivingLicenseCopy())).into(mDrivingBackImg);
                } else {
                    // The certificate URL is loaded into both certificate views, but only the one
                    // belonging to the active layout (type 2 or not) is made visible. The invoice
                    // below is handled the same way.
                    if (type == 2) {
                        mEnsureCertificateUploadLayout.setVisibility(View.GONE);
                        mEnsureCertificateImg.setVisibility(View.VISIBLE);
                    } else {
                        mCertificateUploadLayout.setVisibility(View.GONE);
                        mCertificateImg.setVisibility(View.VISIBLE);
                    }
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getApprovalCertificate())).into(mCertificateImg);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getApprovalCertificate())).into(mEnsureCertificateImg);
                }
                // Invoice images are shown for an unregistered car or for insurance type 2.
                if (!mInsureBean.getInsuredCarInfo().isOnRegister() || (mInsureBean.getInsuranceType() == 2)) {
                    if (type == 2) {
                        mEnsureInvoiceUploadLayout.setVisibility(View.GONE);
                        mEnsureInvoiceImg.setVisibility(View.VISIBLE);
                    } else {
                        mInvoiceUploadLayout.setVisibility(View.GONE);
                        mInvoiceImg.setVisibility(View.VISIBLE);
                    }
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getInvoice())).into(mInvoiceImg);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getInvoice())).into(mEnsureInvoiceImg);
                }
                if (mInsureBean.getInsuranceType() == 2) {
                    mGPSUploadLayout.setVisibility(View.GONE);
                    mGPSImg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(ConvertHttpUtil.convert(images.getGps())).into(mGPSImg);
                }
            }
        }
        // Runs last, so for type 2 it overrides the mImgLayout1 visibility set above and switches
        // to the second info and image layouts.
        if (type == 2) {
            mImgLayout1.setVisibility(View.GONE);
            mEnsureImgLayout.setVisibility(View.VISIBLE);
            mInfoLayout1.setVisibility(View.GONE);
            mInfoLayout2.setVisibility(View.VISIBLE);
        } else {
            mEnsureImgLayout.setVisibility(View.GONE);
            mInfoLayout1.setVisibility(View.VISIBLE);
            mInfoLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when every listed permission is granted. Otherwise it requests the whole
     * permissions array under permissionCode and returns false, so the caller does not open the
     * picker. The user's answer arrives in onRequestPermissionsResult.
     */
    private boolean checkPermission() {
        List<String> mPermissionList = new ArrayList<>();//权限集合
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
            return false;
        } else {//说明权限都已经通过
            return true;
        }
    }

    /**
     * 权限设置对话框
     */
    private void permissionDialog() {
        // The dialog is built once and shown again on later denials.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("缺少必要权限，上传功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // Opens the system app-details settings screen for this app's own
                            // package.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    }).create();
        }
        mAlertDialog.show();
    }


    /**
     * 关闭对话框
     */
    private void cancelPermissionDialog() {
        // Reached only from the dialog's buttons, after permissionDialog has created mAlertDialog.
        mAlertDialog.cancel();
    }


    /**
     * 上传图片
     */
    private void uploadImg(File file, int type) {
        // The presenter reports completion through uploadImgSuccess with the same type code.
        mPresenter.uploadImg(file, type);
    }

    /**
     * Each slot's placeholder layout and its preview image open the same gallery pick intent with
     * that slot's code, so tapping a filled preview replaces its image. One intent object is
     * shared by all listeners.
     */
    private void initUploadClick() {
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mIdCardFrontUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_1));
        mIdCardBackUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_2));
        mInvoiceUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_3));
        mCertificateUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_4));
        mIdCardFrontImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_1));
        mIdCardBackImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_2));
        mInvoiceImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_3));
        mCertificateImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_4));
        mDrivingFrontUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_5));
        mDrivingFrontImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_5));
        mDrivingBackUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_6));
        mDrivingBackImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_6));
        mEnsureInvoiceUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_7));
        mEnsureInvoiceImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_7));
        mGPSUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_8));
        mGPSImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_8));
        mOwnerIdCardFrontUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_9));
        mOwnerIdCardFrontImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_9));
        mOwnerIdCardBackUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_10));
        mOwnerIdCardBackImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_10));
        mEnsureCertificateUploadLayout.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_11));
        mEnsureCertificateImg.setOnClickListener(view -> toChooseImg(intent, CHOOSE_IMG_11));
    }

    /**
     * Created once and reused. Data is set after show on each open, and a re-order passes an extra
     * true flag to setData.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog2(this);
        }
        mShareDialog.show();
        if (isReOrder) {
            mShareDialog.setData(mInsureBean, true);
        } else {
            mShareDialog.setData(mInsureBean);
        }
    }

    /**
     * With a permission missing, the request starts and the picker stays closed.
     */
    private void toChooseImg(Intent intent, int code) {
        if (checkPermission()) {
            startActivityForResult(intent, code);
        }
    }

    /**
     * One dialog instance is reused; each call shows it and replaces its message.
     */
    private void showReminderDialog(String message) {
        if (mReminderDialog == null) {
            mReminderDialog = new ReminderDialog(this);
        }
        mReminderDialog.show();
        mReminderDialog.setMessage(message);
    }

    /**
     * Returns the car price, depreciated for a registered car more than 6 * 30 = 180 days past its
     * register date. Whole months are differ / 30 in integer division, and each month takes 0.6%
     * of the price. For example, price 100000 at 400 days gives 400 / 30 = 13 months, a
     * depreciation of 0.006 * 100000 * 13 = 7800, and a result of 92200. At 180 days or fewer, for
     * an unregistered car, or when the date fails to parse, the full price is returned.
     */
    private double getAmountType2() {
        try {
            if (mInsureBean.getInsuredCarInfo().isOnRegister()) {
                // The register time is parsed as yyyy-MM-dd.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                final Date startTime = format.parse(mInsureBean.getInsuredCarInfo().getRegisterTime());
                final Date now = new Date();
                // 计算相差的天数
                final int differ = DateUtil.getGapCount(startTime, now);
                if (differ > 6 * 30) {
                    final double price = mInsureBean.getInsuredCarInfo().getPrice();
                    final double depreciation = 0.006 * price * (differ / 30);
                    return price - depreciation;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mInsureBean.getInsuredCarInfo().getPrice();
    }

    @Override
    public void uploadImgSuccess(FileBean bean, int type) {
        LogUtil.logW("type:" + type);
        switch (type) {
            case CHOOSE_IMG_1:
                mInsureBean.getImages().setInsuredPersonIDCardFront(bean.getUrl());
                break;
            case CHOOSE_IMG_2:
                mInsureBean.getImages().setInsuredPersonIDCardBack(bean.getUrl());
                break;
            case CHOOSE_IMG_3:
                mInsureBean.getImages().setInvoice(bean.getUrl());
                break;
            case CHOOSE_IMG_4:
                mInsureBean.getImages().setApprovalCertificate(bean.getUrl());
                break;
            case CHOOSE_IMG_5:
                mInsureBean.getImages().setDrivingLicenseOrigin(bean.getUrl());
                break;
            case CHOOSE_IMG_6:
                mInsureBean.getImages().setDrivingLicenseCopy(bean.getUrl());
                break;
            case CHOOSE_IMG_7:
                mInsureBean.getImages().setInvoice(bean.getUrl());
                break;
            case CHOOSE_IMG_8:
                mInsureBean.getImages().setGps(bean.getUrl());
                break;
            case CHOOSE_IMG_9:
                mInsureBean.getImages().setOwnerIDCardFront(bean.getUrl());
                break;
            case CHOOSE_IMG_10:
                mInsureBean.getImages().setOwnerIDCardBack(bean.getUrl());
                break;
            case CHOOSE_IMG_11:
                mInsureBean.getImages().setApprovalCertificate(bean.getUrl());
                break;
        }
        LogUtil.logW(mInsureBean.getImages().toString());
    }

    @Override
    public void addOrderSuccess(final ResponseOrderBean bean) {
        ToastUtil.showToast(this, "提交订单成功");
        new Handler().postDelayed(() -> PayActivity.start(CommercialOrderActivity.this, bean), 300);
    }

    @Override
    public void reOrderSuccess(final ResponseOrderBean bean) {
        ToastUtil.showToast(this, "重新下单成功");
        new Handler().postDelayed(() -> PaySuccActivity.start(CommercialOrderActivity.this, bean.getId(), 2), 300);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commercial_order;
    }
}
