/*
 * Collects the details for an insurance quote (cover start date, region, engine capacity, owner
 * name, plate number, registration date and, for type 2, bare vehicle price) and passes them to
 * the options screen. The launch type picks the titles, the Q&A texts and which inputs are shown.
 * Each picker and dialog writes its choice both into a TextView and into one shared InsureBean.
 * The submit button runs validate, fills in plate-derived province and city, name and price, and
 * then starts OptionsActivity with the bean and type. Banner data comes back from the presenter
 * through showBanner.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.InsuranceBannerAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.bean.CarNumBean;
import com.android.jingyun.insurance.bean.CitySortBean;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.bean.ProvinceBean;
import com.android.jingyun.insurance.presenter.CommercialPresenter;
import com.android.jingyun.insurance.presenter.interfaces.ICommercialPresenter;
import com.android.jingyun.insurance.ui.CarPrefixDialog;
import com.android.jingyun.insurance.utils.AndroidBug5497Workaround;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.ProvinceUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.ICommercialView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommercialInsuranceActivity extends BaseActivity<ICommercialPresenter> implements ICommercialView {

    /**
     * Only the "type" extra is passed. onCreate falls back to 1 when the extra is missing, which
     * shows the layout for type 1, not type 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CommercialInsuranceActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.commercial_A1_txt)
    TextView mA1Txt;
    @BindView(R.id.commercial_A2_txt)
    TextView mA2Txt;
    @BindView(R.id.commercial_A3_txt)
    TextView mA3Txt;
    @BindView(R.id.commercial_about_txt)
    TextView mAboutTxt;
    @BindView(R.id.commercial_about_label_txt)
    TextView mAboutLabelTxt;
    @BindView(R.id.commercial_picker_1)
    LinearLayout mPickerLayout1;
    @BindView(R.id.commercial_picker_2)
    LinearLayout mPickerLayout2;
    @BindView(R.id.commercial_picker_3)
    LinearLayout mPickerLayout3;
    @BindView(R.id.commercial_picker_4)
    LinearLayout mPickerLayout4;
    @BindView(R.id.commercial_picker_5)
    LinearLayout mPickerLayout5;
    @BindView(R.id.commercial_picker_6)
    LinearLayout mPickerLayout6;
    @BindView(R.id.commercial_txt_1)
    TextView mTxt1;
    @BindView(R.id.commercial_txt_2)
    TextView mTxt2;
    @BindView(R.id.commercial_txt_3)
    TextView mTxt3;
    @BindView(R.id.commercial_txt_4)
    TextView mTxt4;
    @BindView(R.id.commercial_txt_5)
    TextView mTxt5;
    @BindView(R.id.commercial_txt_6)
    TextView mTxt6;
    @BindView(R.id.commercial_Q1_txt)
    TextView mQ1Txt;
    @BindView(R.id.commercial_Q2_txt)
    TextView mQ2Txt;
    @BindView(R.id.commercial_Q3_txt)
    TextView mQ3Txt;
    @BindView(R.id.commercial_car_number_edit)
    EditText mCarNumEdit;
    @BindView(R.id.commercial_btn)
    Button mSubmitBtn;
    @BindView(R.id.commercial_name_edit)
    EditText mNameEdit;
    @BindView(R.id.commercial_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.commercial_back)
    TextView mBack;
    @BindView(R.id.commercial_title)
    TextView mTitle;
    @BindView(R.id.commercial_first_layout)
    LinearLayout mFirstDateLayout;
    @BindView(R.id.commercial_car_number_layout)
    LinearLayout mCarNumberLayout;
    @BindView(R.id.commercial_register_date_layout)
    LinearLayout mRegisterDateLayout;
    @BindView(R.id.commercial_address_container)
    LinearLayout mAddressContainer;
    @BindView(R.id.commercial_ensure_layout)
    LinearLayout mEnsureLayout;
    @BindView(R.id.commercial_price_edit)
    EditText mPriceEdit;
    @BindView(R.id.commercial_type_layout)
    LinearLayout mTypeLayout;
    @BindView(R.id.insurance_banner)
    Banner<BannerBean, InsuranceBannerAdapter> mBanner;

    @BindView(R.id.commercial_tool_bar)
    RelativeLayout mActionBar;

    /**
     * Accumulates every choice made on this screen. It is created in onCreate before initPicker
     * runs, because initPicker1 reads its date to preselect the start-date picker.
     */
    private InsureBean mInsureBean;

    /**
     * Start empty and are replaced wholesale by the lists ProvinceUtil delivers. options1Items and
     * options2Items feed the region picker by index, so options2Items.get(i) holds the cities of
     * province i.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<String> capacityList = new ArrayList<>();
    private ArrayList<CitySortBean> citySortList = new ArrayList<>();
    private ArrayList<String> ensureLimitList = new ArrayList<>();

    TimePickerView mPickerView1,mPickerView5,mPickerView6;
    OptionsPickerView mPickerView2,mPickerView3,mPickerView4,mPickerView7;

    /**
     * Set only after province data arrives. The region row checks it because mPickerView2 is built
     * in that same callback and is still null before then.
     */
    private boolean isLoaded = false;
    /**
     * Index of the last prefix chosen in CarPrefixDialog. It is handed back through setActive each
     * time the dialog opens, starting at 2 before any choice.
     */
    private int carPrefixIndex = 2;

    /**
     * Launch type: 2 shows the price field and hides the type section, any other value shows the
     * type section instead. It also switches which validate checks apply.
     */
    private int type = 0;

    CarPrefixDialog mCarPrefixDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));

        type = getIntent().getIntExtra("type",1);
        mInsureBean = new InsureBean();

        mBack.setOnClickListener(v -> onBackPressed());

        // Pushes the custom toolbar down by the status bar height. If that dimension isn't found,
        // getStatusBarHeight returns -1 and the top margin becomes -1 px.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(0, getStatusBarHeight(), 0, 0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(marginParams);
        mActionBar.setLayoutParams(layoutParams);

        // The banner gets its empty adapter before the presenter is asked for data, so showBanner
        // has an adapter to fill when the reply arrives.
        initBanner();
        initPicker();

        mPresenter.getBannerData();

        // Type 2 gets its own about text, title and Q&A strings. Types 0 and 1 share the Q&A
        // strings and differ only in the about label, about text and title.
        if (type == 2){
            mEnsureLayout.setVisibility(View.VISIBLE);
            mTypeLayout.setVisibility(View.GONE);
            mAboutLabelTxt.setText("盗抢保障介绍");
            mAboutTxt.setText(getString(R.string.insurance_about_3));

            mTitle.setText("盗抢保障");
            mA1Txt.setText(R.string.insurance_3_A_1);
            mA2Txt.setText(R.string.insurance_3_A_2);
            mA3Txt.setText(R.string.insurance_3_A_3);

            mQ1Txt.setText(R.string.insurance_3_Q_1);
            mQ2Txt.setText(R.string.insurance_3_Q_2);
            mQ3Txt.setText(R.string.insurance_3_Q_3);

        }else {
            mEnsureLayout.setVisibility(View.GONE);
            mTypeLayout.setVisibility(View.VISIBLE);

            mA1Txt.setText(R.string.insurance_A_1);
            mA2Txt.setText(R.string.insurance_A_2);
            mA3Txt.setText(R.string.insurance_A_3);

            mQ1Txt.setText(R.string.insurance_Q_1);
            mQ2Txt.setText(R.string.insurance_Q_2);
            mQ3Txt.setText(R.string.insurance_Q_3);

            if (type == 0){
                mAboutLabelTxt.setText("商业险介绍");
                mAboutTxt.setText(getString(R.string.insurance_about_1));

                mTitle.setText("商业险");
            }else {
                mAboutLabelTxt.setText("交强险介绍");
                mAboutTxt.setText(getString(R.string.insurance_about_2));

                mTitle.setText("交强险");
            }

        }


        // Checking the first radio button marks the vehicle as registered and shows the
        // start-date, plate and registration-date rows while hiding the address row. Any other
        // choice does the reverse. Region is therefore required by validate only for unregistered
        // vehicles.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) ->  {
            if (checkedId == R.id.commercial_radio_1){
                mInsureBean.setRegister(true);
                mFirstDateLayout.setVisibility(View.VISIBLE);
                mCarNumberLayout.setVisibility(View.VISIBLE);
                mRegisterDateLayout.setVisibility(View.VISIBLE);
                mAddressContainer.setVisibility(View.GONE);
            }else {
                mInsureBean.setRegister(false);
                mFirstDateLayout.setVisibility(View.GONE);
                mCarNumberLayout.setVisibility(View.GONE);
                mRegisterDateLayout.setVisibility(View.GONE);
                mAddressContainer.setVisibility(View.VISIBLE);
            }
        });

        // Nothing is stored and no screen opens unless validate passes. The bean is then completed
        // here, and a failed price parse returns before OptionsActivity starts.
        mSubmitBtn.setOnClickListener(v -> {
            if(validate()){
                //提交信息
                //车牌号
                if (mInsureBean.isRegister()){
                    // The plate is built from the prefix text in mTxt4 plus the edited rest. For
                    // example, prefix "X" and typed "a1234b" are stored as "XA1234B", while
                    // ProvinceUtil.carNum receives the string before upper-casing.
                    String carNum = mTxt4.getText()+""+mCarNumEdit.getText();
                    mInsureBean.setCarNumber(carNum.toUpperCase(Locale.ROOT));

                    // A plate match replaces any province or city chosen earlier with values
                    // derived from the plate.
                    CarNumBean.CarNumItem carNumItem = ProvinceUtil.carNum(carNum);
                    if (carNumItem != null){
                        mInsureBean.setProvince(carNumItem.getProvince());

                        // City names ending in "市", "区" or "县" are stored as they are; any other
                        // name gets "市" appended. If no plate match is found, province and city
                        // keep whatever was set before.
                        if (carNumItem.getCity().endsWith("市") || carNumItem.getCity().endsWith("区") || carNumItem.getCity().endsWith("县"))
                            mInsureBean.setCity(carNumItem.getCity());
                        else
                            mInsureBean.setCity(carNumItem.getCity()+"市");
                    }
                }

                //价格
                if (type == 2){
                    // This runs only for type 2, where validate has already rejected an empty
                    // price field. Text that is no number, such as a lone ".", is refused here.
                    try {
                        mInsureBean.setCarPrice(Double.valueOf(mPriceEdit.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(CommercialInsuranceActivity.this, "请输入裸车价");
                        return;
                    }
                }

                mInsureBean.setDate(mInsureBean.getDate());
                // The name is always copied, even for type 2, where validate does not require it,
                // so it may be empty there.
                mInsureBean.setName(mNameEdit.getText().toString());

                //额外选项页
                OptionsActivity.start(CommercialInsuranceActivity.this,mInsureBean,type);
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false.
     * Types other than 2 need start date, region (unregistered only), capacity and name. Type 2
     * needs only the price. Every registered vehicle needs a plate and a registration date.
     */
    private boolean validate(){
        if (type != 2 && TextUtils.isEmpty(mInsureBean.getDate())){
            ToastUtil.showToast(this,"请选择起保日期");
            return false;
        }
        if (type != 2 && (!mInsureBean.isRegister() && TextUtils.isEmpty(mInsureBean.getProvince()))){
            ToastUtil.showToast(this,"请选择地区");
            return false;
        }
        if (type != 2 && TextUtils.isEmpty(mInsureBean.getCapacity())){
            ToastUtil.showToast(this,"请选择排量");
            return false;
        }
        if (type != 2 && TextUtils.isEmpty(mNameEdit.getText())){
            ToastUtil.showToast(this,"请输入姓名");
            return false;
        }
        // The plate check looks only at the typed part in mCarNumEdit, never at the prefix in
        // mTxt4.
        if (mInsureBean.isRegister() && TextUtils.isEmpty(mCarNumEdit.getText())){
            ToastUtil.showToast(this,"请输入车牌号");
            return false;
        }
        if (mInsureBean.isRegister() && !isCarnumberNO(mCarNumEdit.getText().toString())){
            ToastUtil.showToast(this,"请输入正确的车牌号");
            return false;
        }
        // Both date pickers 5 and 6 write into registerDate, so either one can satisfy this check
        // and the type 2 check below. The two checks differ only in their message.
        if (type != 2 && mInsureBean.isRegister() && TextUtils.isEmpty(mInsureBean.getRegisterDate())){
            ToastUtil.showToast(this,"请选择初登日期");
            return false;
        }
        // Only emptiness is checked here. Whether the text parses as a number is checked in the
        // submit handler.
        if (type == 2 && TextUtils.isEmpty( mPriceEdit.getText())){
            ToastUtil.showToast(this,"请输入裸车价");
            return false;
        }
        if (type == 2 && mInsureBean.isRegister() && TextUtils.isEmpty(mInsureBean.getRegisterDate())){
            ToastUtil.showToast(this,"请选择上牌日期");
            return false;
        }
        return true;
    }

    @Override
    protected CommercialPresenter createPresenter() {
        return new CommercialPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commercial_insurance;
    }

    /**
     * Starts with an empty list, rotates every 6000 ms, and uses white dots for idle pages and
     * blue for the current one.
     */
    private void initBanner(){
        mBanner.addBannerLifecycleObserver(this)
                .setAdapter(new InsuranceBannerAdapter(new ArrayList<BannerBean>()))
                .setLoopTime(6000).setIndicator(new CircleIndicator(this))
                .setIndicatorNormalColor(Color.parseColor("#ffffff"))
                .setIndicatorSelectedColor(Color.parseColor("#2E8CFC"));
    }

    /**
     * Province and city-prefix data are requested first and may arrive later. The capacity,
     * first-date and pickers 1 and 6 are built right away, so only the region row must wait for
     * isLoaded.
     */
    private void initPicker(){
        initProvinceData();
        initCitySortData();
        initCapacityPicker();
        initFirstDatePicker();

        initPicker1();
        initPicker6();

        mPickerLayout1.setOnClickListener(v -> mPickerView1.show());

        // Before the province callback sets isLoaded, tapping the region row only shows a loading
        // toast instead of a picker.
        mPickerLayout2.setOnClickListener(v -> {
            if (isLoaded)
                mPickerView2.show();
            else
                ToastUtil.showToast(CommercialInsuranceActivity.this,"城市数据加载中");
        });
        mPickerLayout3.setOnClickListener(v -> mPickerView3.show());
        // This row opens the lazily created prefix dialog rather than a picker view.
        mPickerLayout4.setOnClickListener(v -> showCarPrefixDialog());
        mPickerLayout5.setOnClickListener(v -> mPickerView5.show());
        mPickerLayout6.setOnClickListener(v -> mPickerView6.show());
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name. It returns -1 when the
     * identifier resolves to 0, meaning not found.
     */
    private int getStatusBarHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId != 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Builds the cover-start-date picker with year, month and day wheels only. The range runs from
     * one day after now to about 30 years after now.
     */
    private void initPicker1(){
        Calendar selectedDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // 1000*60*60*24 is 86,400,000 ms, which still fits in an int.
        startDate.setTimeInMillis(startDate.getTimeInMillis()+ 1000*60*60*24);

        // 1000L makes the product long: 30*365 days is 946,080,000,000 ms, far above the int limit
        // of about 2.1 billion, so int arithmetic would overflow.
        endDate.setTimeInMillis(endDate.getTimeInMillis()+ 1000L *60*60*24*365*30);
        // Preselects whatever date the bean already holds. At this point that is the bean's
        // initial value, since onCreate has just created it.
        selectedDate.setTime(DateUtil.getDate(mInsureBean.getDate()));

        // On confirm, the date string from DateUtil is shown in dark text and saved as the cover
        // start date, which validate requires for types other than 2.
        mPickerView1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTxt1.setText(DateUtil.getStrDate(date));
                mTxt1.setTextColor(Color.parseColor("#030303"));

                //设置时间
                mInsureBean.setDate(DateUtil.getStrDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("","","","","","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTitleText("起保日期")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)// default is true
                .build();
    }

    /**
     * Called only from the province-data success callback, so the picker always gets the loaded
     * lists. It shows two levels, province and city.
     */
    private void initAddressOptionPicker() {//条件选择器初始化，
        mPickerView2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String province = "";

                // Empty lists give empty strings instead of an index error. With no cities for the
                // chosen province, the city is stored as "" and the label reads "P/" for a
                // province P.
                if (options1Items.size() > 0)
                    province = options1Items.get(options1).getPickerViewText();

                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0)
                    tx = options2Items.get(options1).get(options2);

                mInsureBean.setProvince(province);
                mInsureBean.setCity(tx);
                // The label joins province and city with a slash, so P and C show as "P/C", while
                // the bean keeps them as separate fields.
                tx = province+"/"+tx;

                mTxt2.setText(tx);
                mTxt2.setTextColor(Color.parseColor("#030303"));
            }
        })
                .setTitleText("选择地区")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .setOutSideCancelable(false)// default is true
                .build();

        mPickerView2.setPicker(options1Items, options2Items);//二级选择器

    }

    /**
     * ProvinceUtil loads the three-level region lists and reports through its callback. On success
     * the lists replace the empty defaults, isLoaded is set and the region picker is built. On
     * failure only a toast with the message is shown, and the region row keeps reporting that data
     * is loading.
     */
    private void initProvinceData(){
        ProvinceUtil provinceUtil = new ProvinceUtil(this);
        provinceUtil.getProvinceData(new ProvinceUtil.Callback<ProvinceBean>() {
            @Override
            public void onSuccess(List<ProvinceBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
                CommercialInsuranceActivity.this.options1Items = options1Items;
                CommercialInsuranceActivity.this.options2Items = options2Items;
                CommercialInsuranceActivity.this.options3Items = options3Items;

                // isLoaded is set before initAddressOptionPicker, and both run in the same
                // callback. A tap can only be handled after the callback returns, by which time
                // mPickerView2 exists.
                isLoaded = true;
                initAddressOptionPicker();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showToast(CommercialInsuranceActivity.this,msg);
            }
        });
    }

    /**
     * Loads the plate-prefix list for CarPrefixDialog. On failure citySortList stays as it was,
     * empty unless an earlier load succeeded.
     */
    private void initCitySortData(){
        ProvinceUtil provinceUtil = new ProvinceUtil(this);
        provinceUtil.getCitySortData(new ProvinceUtil.Callback<CitySortBean>() {
            @Override
            public void onSuccess(List<CitySortBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
                // The cast assumes ProvinceUtil hands over an ArrayList. Any other List type would
                // throw ClassCastException here.
                citySortList = (ArrayList<CitySortBean>) options1Items;
                // If the dialog was opened before the data arrived, the list is pushed into it
                // now. Otherwise showCarPrefixDialog passes it on the next open.
                if(mCarPrefixDialog != null)
                    mCarPrefixDialog.setCitySortList(citySortList);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    //排量选择器
    private void initCapacityPicker(){
        //条件选择器初始化
        mPickerView3 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String tx = capacityList.get(options1);

                // The chosen label, such as "51-250CC", is stored as text. capacityList is
                // reassigned below, but the lambda reads the field when a choice is confirmed, so
                // it sees the filled list.
                mTxt3.setText(tx);
                mTxt3.setTextColor(Color.parseColor("#030303"));

                mInsureBean.setCapacity(tx);
        })
                .setTitleText("选择排量")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .setOutSideCancelable(false)// default is true
                .build();

        // These three entries are the only capacity choices, and the picker index maps directly
        // into this list.
        capacityList = new ArrayList<>();
        capacityList.add("0-50CC");
        capacityList.add("51-250CC");
        capacityList.add("251CC以上");
        mPickerView3.setPicker(capacityList);
    }

    //初登日期选择器
    private void initFirstDatePicker(){
        // The range runs from about 30 years ago (30*365 days, using long arithmetic) up to now,
        // with today preselected.
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(endDate.getTimeInMillis()- 1000L*60L*60L*24L*365L *30L);

        Calendar selectDate = Calendar.getInstance();

        // Shows the chosen date in mTxt5 and stores it as the registration date, the same field
        // the picker built in initPicker6 writes.
        mPickerView5 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTxt5.setText(DateUtil.getStrDate(date));
                mTxt5.setTextColor(Color.parseColor("#030303"));

                //设置时间
                mInsureBean.setRegisterDate(DateUtil.getStrDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("","","","","","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTitleText("初登日期")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .setOutSideCancelable(false)// default is true
                .setRangDate(startDate, endDate)
                .setDate(selectDate)
                .build();
    }

    private void initCitySortPicker() {//条件选择器初始化，
        mPickerView4 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String citySort = citySortList.get(options1).getCitySort();
                mTxt4.setText(citySort);
            }
        })
                .setTitleText("选择前缀")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .setOutSideCancelable(false)// default is true
                .build();

        mPickerView4.setPicker(citySortList);//一级选择器

    }

    /**
     * Builds a picker with the same 30-years-back range as the first-date picker. It shows the
     * date in mTxt6 and also writes registerDate, so whichever of the two was confirmed last wins.
     */
    private void initPicker6(){
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(endDate.getTimeInMillis()- 1000L*60L*60L*24L*365L *30L);

        Calendar selectDate = Calendar.getInstance();

        mPickerView6 = new TimePickerBuilder(this, (date, v) -> {
            mTxt6.setText(DateUtil.getStrDate(date));
            mTxt6.setTextColor(Color.parseColor("#030303"));

            //设置时间
            mInsureBean.setRegisterDate(DateUtil.getStrDate(date));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("","","","","","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTitleText("注册日期")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303"))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorOut(Color.parseColor("#AEABAE"))
                .setOutSideCancelable(false)// default is true
                .setRangDate(startDate, endDate)
                .setDate(selectDate)
                .build();
    }

    //检查车牌是否合法
    private boolean isCarnumberNO(String str){
        // Gets only the typed part of the plate. Empty or null text is rejected before matching.
        if (TextUtils.isEmpty(str))
            return false;

        // Upper-casing first lets lower-case input pass, so "a1234b" becomes "A1234B" and matches.
        str = str.toUpperCase();
        // Requires exactly six characters: one letter, then five letters, digits or underscores.
        // "A12345" passes, while "12345A" (leading digit) and "A1234" (five characters) fail.
        String carnumberNoStr = "[A-Z]{1}[A-Z_0-9]{5}";
        if(str.matches(carnumberNoStr)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The dialog is created once and reused. Its listener writes the chosen prefix into mTxt4,
     * which submit later joins with the typed plate.
     */
    private void showCarPrefixDialog(){
        if(mCarPrefixDialog == null) {
            mCarPrefixDialog = new CarPrefixDialog(this);
            mCarPrefixDialog.setListener((bean, index) -> {
                String citySort = bean.getCitySort();
                mTxt4.setText(citySort);

                // Remembering the index lets the next setActive call highlight the same prefix.
                carPrefixIndex = index;
            });
        }

        // After show, the dialog is given the remembered index and the current prefix list, which
        // is still empty if the city-prefix data has not loaded yet.
        mCarPrefixDialog.show();
        mCarPrefixDialog.setActive(carPrefixIndex);
        mCarPrefixDialog.setCitySortList(citySortList);
    }

    /**
     * Called by the presenter after getBannerData. It replaces the banner's list with the data it
     * receives.
     */
    @Override
    public void showBanner(List<BannerBean> data) {
        mBanner.setDatas(data);
    }
}
