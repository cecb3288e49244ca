/*
 * Shows the details of one insurance order and offers the actions allowed in its current state.
 * The start helper puts the order id into the intent. onCreate reads it and asks the presenter for
 * the order, and the presenter answers through the IOrderDetailView callbacks. getDataSuccess
 * parses the JSON string fields of ResponseOrderBean with Gson and fills the views. It also shows
 * and wires the renew, download, cancel and re-order controls depending on the order state and
 * owner. The download path runs through the storage permission check, then the file list dialog,
 * then the presenter's download. mOrderBean is shared state: click handlers, hasTypeInsurance and
 * the share dialog all read it after getDataSuccess has stored it.
 */
package com.android.jingyun.insurance;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.OrderDetailBeginAdapter;
import com.android.jingyun.insurance.adapter.OrderDetailInsuranceAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.RequestCarInfoBean;
import com.android.jingyun.insurance.bean.RequestImageBean;
import com.android.jingyun.insurance.bean.RequestPersonBean;
import com.android.jingyun.insurance.bean.ResponseBeginBean;
import com.android.jingyun.insurance.bean.ResponseFileBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.presenter.OrderDetailPresenter;
import com.android.jingyun.insurance.ui.FileListDialog;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.ui.ShareDialog2;
import com.android.jingyun.insurance.utils.ConvertHttpUtil;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IOrderDetailView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 订单详情界面
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements IOrderDetailView {
    @BindView(R.id.order_detail_back)
    FontIconView mBack;
    @BindView(R.id.order_detail_tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.order_detail_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.order_detail_error_txt)
    TextView mErrorTxt;
    @BindView(R.id.order_detail_car_shop_txt)
    TextView mCarShopTxt;
    @BindView(R.id.order_detail_created_time_txt)
    TextView mCreatedTimeTxt;
    @BindView(R.id.order_detail_pay_time)
    LinearLayout mPayTimeLayout;
    @BindView(R.id.order_detail_pay_time_txt)
    TextView mPayTimeTxt;
    @BindView(R.id.order_detail_complete_time)
    LinearLayout mCompleteTimeLayout;
    @BindView(R.id.order_detail_complete_time_txt)
    TextView mCompleteTimeTxt;
    @BindView(R.id.order_detail_begin_date_txt)
    TextView mBeginDateTxt;
    @BindView(R.id.order_detail_jz_date_txt)
    TextView mJzDateTxt;
    @BindView(R.id.order_detail_day_count_txt)
    TextView mDayCountTxt;
    @BindView(R.id.order_detail_user_name_txt)
    TextView mUsernameTxt;
    @BindView(R.id.order_detail_phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.order_detail_email_txt)
    TextView mEmailTxt;
    @BindView(R.id.order_detail_car_price_container)
    LinearLayout mCarPriceLayout;
    @BindView(R.id.order_detail_car_price_txt)
    TextView mCarPriceTxt;
    @BindView(R.id.order_detail_capacity_container)
    LinearLayout mCapacityLayout;
    @BindView(R.id.order_detail_capacity_txt)
    TextView mCapacityTxt;
    @BindView(R.id.order_detail_register_container)
    LinearLayout mRegisterInfoLayout;
    @BindView(R.id.order_detail_car_number_container)
    LinearLayout mCarNumberContainer;
    @BindView(R.id.order_detail_car_number_txt)
    TextView mCarNumberTxt;
    @BindView(R.id.order_detail_first_date_txt)
    TextView mRegisterDateTxt;
    @BindView(R.id.order_detail_address_txt)
    TextView mAddressTxt;
    @BindView(R.id.order_detail_id_card_front_img)
    ImageView mIdCardFrontImg;
    @BindView(R.id.order_detail_id_card_back_img)
    ImageView mIdCardBackImg;
    @BindView(R.id.order_detail_owner_front_img)
    ImageView mOwnerFrontImg;
    @BindView(R.id.order_detail_owner_back_img)
    ImageView mOwnerBackImg;
    @BindView(R.id.order_detail_owner_container)
    LinearLayout mOwnerContainer;
    @BindView(R.id.order_detail_driving_container)
    LinearLayout mDrivingImgContainer;
    @BindView(R.id.order_detail_driving_img)
    ImageView mDrivingImg;
    @BindView(R.id.order_detail_driving_copy_img)
    ImageView mDrivingCopyImg;
    @BindView(R.id.order_detail_other_img_container)
    LinearLayout mOtherImgContainer;
    @BindView(R.id.order_detail_img_gps_container)
    LinearLayout mGpsContainer;
    @BindView(R.id.order_detail_other_img_container_2)
    LinearLayout mOtherImgContainer2;
    @BindView(R.id.order_detail_invoice_img)
    ImageView mInvoiceImg;
    @BindView(R.id.order_detail_certificate_img)
    ImageView mCertificateImg;
    @BindView(R.id.order_detail_invoice_img_2)
    ImageView mInvoiceImg2;
    @BindView(R.id.order_detail_gps_img)
    ImageView mGpsImg;
    @BindView(R.id.order_detail_gps_img_2)
    ImageView mGpsImg2;
    @BindView(R.id.order_detail_insurance_container)
    LinearLayout mInsuranceContainer;
    @BindView(R.id.order_detail_limit_container)
    LinearLayout mLimitContainer;
    @BindView(R.id.order_detail_limit_date_txt)
    TextView mLimitDateTxt;
    @BindView(R.id.order_detail_limit_amount_txt)
    TextView mLimitAmountTxt;
    @BindView(R.id.order_detail_insurance_recycler)
    RecyclerView mInsuranceRecyclerView;
    @BindView(R.id.order_detail_remark_txt)
    TextView mRemarkTxt;
    @BindView(R.id.order_detail_price_txt)
    TextView mPriceTxt;
    @BindView(R.id.order_detail_re_btn)
    Button mReOrderBtn;
    @BindView(R.id.order_detail_btn)
    Button mRenewalBtn;
    @BindView(R.id.order_detail_cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.order_detail_download)
    TextView mDownloadTxt;

    /**
     * Last order received from the presenter. It is null until the first getDataSuccess call and
     * is replaced on every reload.
     */
    private ResponseOrderBean mOrderBean;
    //起保时间界面适配器
    private OrderDetailBeginAdapter mBeginAdapter;
    //保险信息界面适配器
    private OrderDetailInsuranceAdapter mInsuranceAdapter;
    //文件列表对话框
    private FileListDialog mFileListDialog;
    //分享对话框
    private ShareDialog2 mShareDialog;
    //跳转动态数据id
    private int dataId = -1;

    //权限dialog
    private AlertDialog mAlertDialog;

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private final int permissionCode = 100;
    /**
     * Permissions checked before the file list is fetched. If any of them is missing, the whole
     * array is requested again, not just the missing ones.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Launches the detail screen for one order. The id goes into the "id" extra, which onCreate
     * reads back with -1 as the default when it is absent.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The toolbar and back icon are used right after this call, so the content view and the
        // bound fields must be in place once it returns.
        super.onCreate(savedInstanceState);
        mBack.setOnClickListener(v -> onBackPressed());
        // Making the toolbar the action bar lets the menu from onCreateOptionsMenu appear in it.
        // The empty title keeps the activity label out of it.
        setSupportActionBar(mToolbar);
        setTitle("");

        //获取动态界面数据id
        dataId = getIntent().getIntExtra("id", -1);

        //初始化起保时间列表
        initBeginRecycler();
        //保险内容列表初始化
        initInsuranceRecycler();
        //获取订单详情数据
        mPresenter.getData(dataId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu carries the share item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.tool_menu_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //当前只有一个试图菜单项（分享按钮）
        if (item.getItemId() == R.id.share) {
            showShareDialog();
        }
        // Returns true for every item, so any menu click counts as handled here, even one that is
        // not share.
        return true;
    }

    private void initBeginRecycler() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止界面滚动
                return false;
            }
        };
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        // This adapter receives the begin-time rows built in getDataSuccess through refreshData.
        mBeginAdapter = new OrderDetailBeginAdapter();
    }

    private void initInsuranceRecycler() {
        // Vertical scrolling is switched off for this list, so it never handles vertical drags
        // itself.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        // The layout manager and adapter are attached once here. Each later load only calls
        // refreshData on the same adapter.
        mInsuranceRecyclerView.setLayoutManager(layoutManager);
        mInsuranceAdapter = new OrderDetailInsuranceAdapter();
        mInsuranceRecyclerView.setAdapter(mInsuranceAdapter);
    }

    /**
     * Presenter callback with the full order. It runs again after a successful cancel, so every
     * branch sets visibility both ways and re-sets listeners, undoing whatever the previous load
     * showed.
     */
    @Override
    public void getDataSuccess(ResponseOrderBean bean) {
        // Must be stored before the begin-time block, because hasTypeInsurance reads the service
        // list from mOrderBean.
        mOrderBean = bean;
        //设置汽车商
        if (mOrderBean.getCarDealerInfo() == null || mOrderBean.getCarDealerInfo().getCarDealerName() == null) {
            mCarShopTxt.setText("无");
        } else {
            mCarShopTxt.setText(mOrderBean.getCarDealerInfo().getCarDealerName());
        }

        //创建时间
        mCreatedTimeTxt.setText(bean.getOrderSubmitTime());
        //支付时间
        if (TextUtils.isEmpty(bean.getOrderPayTime())) {
            mPayTimeLayout.setVisibility(View.GONE);
        } else {
            mPayTimeLayout.setVisibility(View.VISIBLE);
            mPayTimeTxt.setText(bean.getOrderPayTime());
        }
        //完成时间
        if (TextUtils.isEmpty(bean.getOrderCompleteTime())) {
            mCompleteTimeLayout.setVisibility(View.GONE);
        } else {
            mCompleteTimeLayout.setVisibility(View.VISIBLE);
            mCompleteTimeTxt.setText(bean.getOrderCompleteTime());
        }
        //异常原因/重新下单
        if (bean.getOrderState() == -2) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorTxt.setText(bean.getAbnormalReason());
        } else {
            mErrorLayout.setVisibility(View.GONE);
        }

        //保险起保时间
        List<OrderDetailBeginAdapter.ItemBean> beginList = new ArrayList<>();
        Gson gson = GsonUtil.getInstance();
        // insuranceBeginTime arrives as a JSON string holding up to four begin times, beginTime0
        // to beginTime3.
        ResponseBeginBean beginBean = gson.fromJson(bean.getInsuranceBeginTime(), ResponseBeginBean.class);
        // This one formatter parses begin dates, formats the end date and later formats the
        // re-order begin dates inside the click lambda.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        // The top date shows beginTime0, even when no type-0 service exists and that row is left
        // out of beginList. A theft (type 2) order carries only beginTime2, which it shows instead.
        String beginTime = bean.getInsuranceType() == 2 ? beginBean.getBeginTime2() : beginBean.getBeginTime0();
        mBeginDateTxt.setText(beginTime);
        // A row is added only when its time is non-empty and hasTypeInsurance finds a matching
        // service. For example, with beginTime0 and beginTime2 set but services only for insurance
        // type 0, the list gets a single type-0 row. Each check parses insuranceInfo again.
        if (!TextUtils.isEmpty(beginBean.getBeginTime0()) && hasTypeInsurance(0)) {
            OrderDetailBeginAdapter.ItemBean itemBean = new OrderDetailBeginAdapter.ItemBean();
            itemBean.setType(0);
            itemBean.setTime(beginBean.getBeginTime0());
            beginList.add(itemBean);
        }
        if (!TextUtils.isEmpty(beginBean.getBeginTime1()) && hasTypeInsurance(1)) {
            OrderDetailBeginAdapter.ItemBean itemBean = new OrderDetailBeginAdapter.ItemBean();
            itemBean.setType(1);
            itemBean.setTime(beginBean.getBeginTime1());
            beginList.add(itemBean);
        }
        if (!TextUtils.isEmpty(beginBean.getBeginTime2()) && hasTypeInsurance(2)) {
            OrderDetailBeginAdapter.ItemBean itemBean = new OrderDetailBeginAdapter.ItemBean();
            itemBean.setType(2);
            itemBean.setTime(beginBean.getBeginTime2());
            beginList.add(itemBean);
        }
        if (!TextUtils.isEmpty(beginBean.getBeginTime3()) && hasTypeInsurance(3)) {
            OrderDetailBeginAdapter.ItemBean itemBean = new OrderDetailBeginAdapter.ItemBean();
            itemBean.setType(3);
            itemBean.setTime(beginBean.getBeginTime3());
            beginList.add(itemBean);
        }
        // Rows keep the fixed order type 0, 1, 2, 3, whatever order the JSON fields came in.
        mBeginAdapter.refreshData(beginList);

        //保险人信息
        RequestPersonBean personBean = gson.fromJson(bean.getInsuredPersonInfo(), RequestPersonBean.class);
        try {
            //计算截止时间（起保时间后365天，盗抢险按其保障期限）
            int days = bean.getInsuranceType() == 2 ? gson.fromJson(bean.getInsuranceInfo(), ResponseServiceBean[].class)[0].getDuration() : 365;
            // The L suffix makes the product long. For example, 365 * 86400000 = 31,536,000,000
            // ms, which is beyond the int maximum of 2,147,483,647. With days = 180, the end is
            // begin + 15,552,000,000 ms.
            long time = sdf.parse(beginTime).getTime() + days * 86400000L;
            Date date = new Date(time);
            mJzDateTxt.setText(sdf.format(date));
            // Remaining days run from now to the end date as counted by DateUtil.getGapCount. A
            // zero or negative gap is shown as 0天 rather than a negative number.
            int dayCount = DateUtil.getGapCount(new Date(), date);
            mDayCountTxt.setText(dayCount > 0 ? dayCount + "天" : "0天");
        } catch (ParseException e) {
            // A begin time that is empty or not year-month-day leaves the end date blank.
            e.printStackTrace();
        }
        mUsernameTxt.setText(personBean.getName());
        mPhoneTxt.setText(personBean.getPhone());
        mEmailTxt.setText(personBean.getEmail());

        //被保车辆信息
        RequestCarInfoBean carBean = gson.fromJson(bean.getInsuredCarInfo(), RequestCarInfoBean.class);
        // Theft orders show the car price with two decimals and hide the displacement and plate
        // rows. Other types show the displacement and the plate row instead.
        if (bean.getInsuranceType() == 2) {
            mCapacityLayout.setVisibility(View.GONE);
            mCarPriceLayout.setVisibility(View.VISIBLE);
            mCarNumberContainer.setVisibility(View.GONE);
            mCarPriceTxt.setText(String.format(Locale.getDefault(), "%.2f", carBean.getPrice()));
        } else {
            mCapacityLayout.setVisibility(View.VISIBLE);
            mCapacityTxt.setText(carBean.getDisplacement());
            mCarPriceLayout.setVisibility(View.GONE);
            mCarNumberContainer.setVisibility(View.VISIBLE);
        }
        // For a registered car, the registration row shows the register time, and the plate text
        // takes the getDrivingLicence value.
        if (carBean.isOnRegister()) {
            mRegisterInfoLayout.setVisibility(View.VISIBLE);
            mRegisterDateTxt.setText(carBean.getRegisterTime());
            mCarNumberTxt.setText(carBean.getDrivingLicence());
        } else {
            mRegisterInfoLayout.setVisibility(View.GONE);
        }
        mAddressTxt.setText(String.format("%s/%s", carBean.getProvince(), carBean.getCity()));

        //图片信息
        RequestImageBean imageBean = gson.fromJson(bean.getImages(), RequestImageBean.class);
        // Each stored image path passes through ConvertHttpUtil.convert before Glide loads it into
        // its view.
        Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getInsuredPersonIDCardFront())).into(mIdCardFrontImg);
        Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getInsuredPersonIDCardBack())).into(mIdCardBackImg);
        // When getOnOwner is true, the owner's ID images are hidden and not loaded; otherwise both
        // sides are loaded.
        if (imageBean.getOnOwner()) {
            mOwnerContainer.setVisibility(View.GONE);
        } else {
            mOwnerContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getOwnerIDCardFront())).into(mOwnerFrontImg);
            Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getOwnerIDCardBack())).into(mOwnerBackImg);
        }
        // Image layout by case: registered theft shows the licence images plus the second invoice
        // and GPS row; other registered cars show the licence images only; unregistered cars show
        // invoice and certificate, plus GPS for theft.
        if (carBean.isOnRegister()) {
            mDrivingImgContainer.setVisibility(View.VISIBLE);
            mOtherImgContainer.setVisibility(View.GONE);
            Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getDrivingLicenseOrigin())).into(mDrivingImg);
            Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getDrivingLicenseCopy())).into(mDrivingCopyImg);
            if (bean.getInsuranceType() == 2) {
                mOtherImgContainer2.setVisibility(View.VISIBLE);
                mGpsContainer.setVisibility(View.GONE);
                mOtherImgContainer.setVisibility(View.GONE);
                Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getInvoice())).into(mInvoiceImg2);
                Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getGps())).into(mGpsImg2);
            } else {
                mOtherImgContainer2.setVisibility(View.GONE);
                mGpsContainer.setVisibility(View.GONE);
                mOtherImgContainer.setVisibility(View.GONE);
            }
        } else {
            mOtherImgContainer2.setVisibility(View.GONE);
            mDrivingImgContainer.setVisibility(View.GONE);
            mOtherImgContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getInvoice())).into(mInvoiceImg);
            Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getApprovalCertificate())).into(mCertificateImg);
            if (bean.getInsuranceType() == 2) {
                mGpsContainer.setVisibility(View.VISIBLE);
                //车辆gps图片
                Glide.with(this).load(ConvertHttpUtil.convert(imageBean.getGps())).into(mGpsImg);
            } else {
                mGpsContainer.setVisibility(View.GONE);
            }
        }

        //保险配置信息
        Type serviceListType = new TypeToken<ArrayList<ResponseServiceBean>>() {
        }.getType();
        // insuranceInfo is parsed again, this time as a list, for the configuration block.
        ArrayList<ResponseServiceBean> serviceList = gson.fromJson(bean.getInsuranceInfo(), serviceListType);
        if (bean.getInsuranceType() == 2) {
            mInsuranceContainer.setVisibility(View.GONE);
            mLimitContainer.setVisibility(View.VISIBLE);
            // Theft orders show only the first service's duration and insured amount. An empty
            // list leaves both texts as they were.
            if (serviceList.size() > 0) {
                mLimitDateTxt.setText(String.format(Locale.getDefault(),"%d天", serviceList.get(0).getDuration()));
                mLimitAmountTxt.setText(String.format(Locale.getDefault(), "%.2f", serviceList.get(0).getInsuredAmount()));
            }
        } else {
            mInsuranceContainer.setVisibility(View.VISIBLE);
            mLimitContainer.setVisibility(View.GONE);
            // Other types list every service through the insurance adapter.
            mInsuranceAdapter.refreshData(serviceList);
        }

        //备注信息
        mRemarkTxt.setText(TextUtils.isEmpty(bean.getRemark()) ? "暂无" : bean.getRemark());

        //订单总金额
        mPriceTxt.setText(String.format(Locale.getDefault(), "￥%.2f", bean.getOrderTotalPrice()));

        //已完成的订单，添加续保、下载投保操作
        if (bean.getOrderState() == 3) {
            mRenewalBtn.setVisibility(View.VISIBLE);
            mDownloadTxt.setVisibility(View.VISIBLE);
            mRenewalBtn.setOnClickListener(v -> {
                OptionsActivity.start(this, mOrderBean);
            });
            mDownloadTxt.setOnClickListener(v -> {
                // If the permission is already held, the file list is fetched at once. Otherwise a
                // permission request goes out and the fetch happens in onRequestPermissionsResult.
                if (checkPermission())
                    mPresenter.getFileList(dataId);
            });
        } else {
            mRenewalBtn.setVisibility(View.GONE);
            mDownloadTxt.setVisibility(View.GONE);
        }

        //订单状态为0、1、2，且订单无归属用户或属于当前用户时展示取消按钮，其他情况隐藏
        UserBean userBean = (UserBean) SPUtil.getData("user", new UserBean());
        // Hidden when the order has an owner (userId not 0) other than the current user, or when
        // the state is outside 0 to 2. For example, userId 0 and state 1 shows it; userId 5 with
        // current user 7 hides it.
        if ((bean.getUserId() != 0 && userBean.getId() != bean.getUserId()) || (bean.getOrderState() != 0 && bean.getOrderState() != 1 && bean.getOrderState() != 2)) {
            mCancelBtn.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertDialog dialog = builder.setTitle("提示信息")
                        .setMessage("是否确认取消当前订单")
                        .setPositiveButton("确认", (dialog1, which) -> {
                            // Only the confirm button sends the cancel. Its success triggers
                            // cancelSuccess, which reloads this screen.
                            mPresenter.cancelOrder(dataId);
                        })
                        .setNegativeButton("取消", (dialog1, which) -> {
                            dialog1.cancel();
                        }).create();
                dialog.show();
            });
        }

        //订单异常状态下，添加重新下单操作
        if (bean.getOrderState() == -2) {
            mReOrderBtn.setVisibility(View.VISIBLE);
            mReOrderBtn.setOnClickListener(v -> {
                // Builds a fresh order from the current one, parsing the person, image and car
                // JSON strings again into beans.
                InsuranceBean orderData = new InsuranceBean();
                orderData.setId(mOrderBean.getId());
                orderData.setInsuranceId(mOrderBean.getInsuranceId());
                orderData.setInsuranceType(mOrderBean.getInsuranceType());
                orderData.setInsuredPersonInfo(gson.fromJson(mOrderBean.getInsuredPersonInfo(), RequestPersonBean.class));
                orderData.setImages(gson.fromJson(mOrderBean.getImages(), RequestImageBean.class));
                orderData.setInsuredCarInfo(gson.fromJson(mOrderBean.getInsuredCarInfo(), RequestCarInfoBean.class));
                orderData.setOrderTotalPrice(mOrderBean.getOrderTotalPrice());

                Map<String, String> beginMap = new HashMap<>();
                Calendar calendar = Calendar.getInstance();
                // The new begin time is now plus 86,400,000 ms, so the formatted date is tomorrow.
                // The same date is used for all four begin-time keys.
                long beginMillis = calendar.getTimeInMillis() + 24 * 3600 * 1000L;
                Date date = new Date(beginMillis);
                beginMap.put("beginTime0", sdf.format(date));
                beginMap.put("beginTime1", sdf.format(date));
                beginMap.put("beginTime2", sdf.format(date));
                beginMap.put("beginTime3", sdf.format(date));
                orderData.setInsuranceBeginTime(beginMap);
                // The service configuration is passed on as the raw insuranceInfo value, unparsed.
                orderData.setInsuranceService(mOrderBean.getInsuranceInfo());

                CommercialOrderActivity.start(this, orderData, mOrderBean.getInsuranceType(), 2);
            });
        } else {
            mReOrderBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback with the downloadable files. The dialog and its click listener are
     * created once and reused for later calls.
     */
    @Override
    public void getFileSuccess(List<ResponseFileBean> list) {
        if (mFileListDialog == null) {
            mFileListDialog = new FileListDialog(this);
            mFileListDialog.setListener(bean -> {
                // Picking a file starts the presenter's download with the converted URL and the
                // file name. The result comes back through onDownloadSuccess.
                mPresenter.startDownload(ConvertHttpUtil.convert(bean.getFileUrl()), bean.getFileName());
            });
        }
        mFileListDialog.show();
        // The list is handed to the dialog after show, so the same dialog instance is refreshed on
        // each fetch.
        mFileListDialog.setFileList(list);
    }

    @Override
    public void onDownloadSuccess(File file) {
        // Shows the saved file's path in a toast.
        ToastUtil.showToast(this, "下载成功，路径：" + file.getPath());
    }

    @Override
    public void cancelSuccess() {
        ToastUtil.showToast(this, "取消成功");
        // Reloads the order so every state-dependent control is rebuilt. The cancel button
        // disappears if the new state is outside 0 to 2.
        mPresenter.getData(dataId);
    }

    @Override
    public void reOrderSuccess(ResponseOrderBean bean) {
        ToastUtil.showToast(this, "重新下单成功");
        // A Handler built with no arguments posts to the looper of the calling thread. The result
        // page opens 300 ms after the toast.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            PaySuccActivity.start(this, bean.getId(), 2);
        }, 300);
    }

    //申请权限回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the download permission request are handled here.
        if (permissionCode == requestCode) {
            boolean flag = true;
            for (int i = 0; i < grantResults.length; i++) {
                // One denied permission is enough to show the settings dialog. An empty
                // grantResults leaves flag true, so the file list is fetched anyway.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    flag = false;
                }
            }
            // A denial opens the settings dialog. Otherwise the file list that checkPermission
            // deferred is fetched now.
            if (!flag) {
                permissionDialog();
            } else {
                mPresenter.getFileList(dataId);
            }
        }
    }

    //权限检测
    private boolean checkPermission() {
        // Collects permissions not yet granted. Any missing one causes a request and a false
        // return, so the caller skips the fetch for now.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                list.add(permissions[i]);
            }
        }
        if (list.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true when insuranceInfo has an entry whose getType() is 0 and whose
     * getInsuranceType() equals the given type. It reads mOrderBean, so it is only valid after
     * getDataSuccess has stored the order. The list is parsed on every call.
     */
    private boolean hasTypeInsurance(int type) {
        Gson gson = GsonUtil.getInstance();
        Type serviceListType = new TypeToken<ArrayList<ResponseServiceBean>>() {
        }.getType();
        ArrayList<ResponseServiceBean> serviceList = gson.fromJson(mOrderBean.getInsuranceInfo(), serviceListType);
        for (ResponseServiceBean bean : serviceList) {
            if (bean.getType() == 0 && bean.getInsuranceType() == type) {
                return true;
            }
        }
        return false;
    }

    //权限dialog
    private void permissionDialog() {
        // The dialog is built on the first denial and reused afterwards.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("缺少必要权限，上传功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the dialog, then opens this app's system details page, which
                            // the "package:" URI built from getPackageName selects.
                            cancelPermissionDialog();
                            Uri uri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mAlertDialog.show();
    }

    /**
     * Only called from the permission dialog's own buttons, so mAlertDialog is already built when
     * this runs.
     */
    private void cancelPermissionDialog() {
        mAlertDialog.cancel();
    }

    /**
     * The share dialog is created once. After each show it gets whatever mOrderBean holds at that
     * moment, which is null before the first load.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog2(this);
        }
        mShareDialog.show();
        mShareDialog.setData(mOrderBean);
    }
}
