/*
 * Lets the user pick a main insurance product, its linked insurances and services, and for type 2
 * a cover term, while showing a running total price; it then packs the choice into an
 * InsuranceBean and passes it to CommercialOrderActivity. It starts either from a fresh InsureBean
 * plus a type, or from an existing ResponseOrderBean whose JSON fields are parsed back into car,
 * person, image and start-date data. The company adapter's callbacks clear the activity's working
 * lists of offered, required and ticked insurances and services, refill them and load the matching
 * adapters. The select and service adapters then add or remove entries as boxes are ticked. The
 * selection callbacks all end in changePrice, which sums those lists using the capacity band and
 * plate state held in mInsureBean.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jingyun.insurance.adapter.CompanyListAdapter;
import com.android.jingyun.insurance.adapter.CompanyServiceListAdapter;
import com.android.jingyun.insurance.adapter.OptionsServiceListAdapter;
import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.bean.RequestCarInfoBean;
import com.android.jingyun.insurance.bean.RequestImageBean;
import com.android.jingyun.insurance.bean.RequestPersonBean;
import com.android.jingyun.insurance.bean.ResponseBeginBean;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.bean.TrInsurancePriceBean;
import com.android.jingyun.insurance.presenter.OptionsPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IOptionsView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * Screen behind IOptionsView; createPresenter supplies the OptionsPresenter asked for the company
 * list in onCreate, and results come back through getCompanySuccess and getRescueSuccess.
 */
public class OptionsActivity extends BaseActivity<OptionsPresenter> implements IOptionsView {

    @BindView(R.id.options_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.options_back)
    FontIconView mBack;
    @BindView(R.id.options_agree_check)
    FontIconView mAgreeCheckIcon;
    @BindView(R.id.options_btn)
    Button mButton;
    @BindView(R.id.options_company_icon)
    FontIconView mCompanyIcon;
    @BindView(R.id.options_select_icon)
    FontIconView mSelectIcon;
    @BindView(R.id.options_link_icon)
    FontIconView mLinkIcon;
    @BindView(R.id.options_link_recycler_view)
    RecyclerView mLinkRecycler;
    @BindView(R.id.options_service_recycler_view)
    RecyclerView mServiceRecycler;
    @BindView(R.id.options_link_service_recycler_view)
    RecyclerView mLinkServiceRecycler;
    @BindView(R.id.options_select_recycler_view)
    RecyclerView mSelectRecycler;
    @BindView(R.id.options_company_recycler_view)
    RecyclerView mCompanyRecycler;
    @BindView(R.id.options_select_top)
    LinearLayout mSelectTop;
    @BindView(R.id.options_company_top)
    LinearLayout mCompanyTop;
    @BindView(R.id.options_link_top)
    LinearLayout mLinkTop;
    @BindView(R.id.options_service_container)
    LinearLayout mServiceContainer;
    @BindView(R.id.options_link_service_container)
    LinearLayout mLinkServiceContainer;
    @BindView(R.id.options_link_container)
    LinearLayout mLinkContainer;
    @BindView(R.id.options_select_container)
    LinearLayout mSelectContainer;
    @BindView(R.id.options_price_txt)
    TextView mTotalPriceTxt;
    @BindView(R.id.options_rescue_layout)
    RelativeLayout mRescueLayout;
    @BindView(R.id.options_rescue_txt)
    TextView mRescueTxt;
    @BindView(R.id.options_rescue_icon)
    FontIconView mRescueIcon;
    @BindView(R.id.options_rescue_container)
    LinearLayout mRescueContainer;
    @BindView(R.id.options_company_txt)
    TextView mCompanyTxt;
    /**
     * Shows the required linked services; it is built with false and gets no tick listener, so its
     * rows only mirror mNecessaryServiceList.
     */
    private OptionsServiceListAdapter mLinkServiceListAdapter;
    @BindView(R.id.options_limit_layout)
    LinearLayout mLimitLayout;
    @BindView(R.id.options_limit_picker)
    LinearLayout mLimitPickerLayout;
    @BindView(R.id.options_limit_txt)
    TextView mLimitTxt;
    /**
     * Terms-agreement tick; the submit button stops with a toast while this is false.
     */
    private boolean isAgree = false;
    /**
     * mCompanyAdapter lists the main products and reports picks; mServiceListAdapter lists the
     * optional services and reports ticks.
     */
    private CompanyServiceListAdapter mCompanyAdapter;
    private OptionsServiceListAdapter mServiceListAdapter;

    /**
     * mLinkAdapter shows required linked insurances with ticking off; mSelectAdapter shows
     * optional ones with ticking on.
     */
    private CompanyListAdapter mLinkAdapter;
    private CompanyListAdapter mSelectAdapter;

    /**
     * Main product and its price row from the last company pick; mainInsurance stays null until
     * the first pick, which the submit check relies on.
     */
    private ResponseInsuranceBean mainInsurance;
    private InsurancePriceBean mainPriceBean;

    /**
     * mServiceList holds the optional services the user ticked, mNecessaryServiceList the services
     * forced by the main product or by ticked type-1 links, mOptionalServiceList all optional
     * services on offer.
     */
    private List<ServiceBean> mServiceList;
    private List<ServiceBean> mNecessaryServiceList;
    private List<ServiceBean> mOptionalServiceList;

    /**
     * Same split for linked insurances: mSelectList is what the user ticked, mNecessaryList what
     * is required, mOptionalList what is offered; the first two feed changePrice and the submitted
     * payload.
     */
    private List<InsurancePriceBean> mSelectList;
    private List<InsurancePriceBean> mNecessaryList;
    private List<InsurancePriceBean> mOptionalList;

    /**
     * Product category from the intent or the order; type 2 swaps the link and service sections
     * for the term picker, and types 1 and 2 relabel the company header.
     */
    private int type = 0;// 保险种类
    /**
     * Collapse state of the company, required-link and optional-link sections; all start true, so
     * the first tap on a header hides its list.
     */
    private boolean isShowCompany = true, isShowLink = true, isShowSelect = true;
    /**
     * Car and owner data that every price depends on; for an order it is rebuilt from the order's
     * car JSON in onCreate.
     */
    private InsureBean mInsureBean;
    /**
     * Set only when started from an existing order; it switches how person info, start dates,
     * images and the CommercialOrderActivity call are built at submit.
     */
    private ResponseOrderBean mOrderBean;
    /**
     * Last total from changePrice, sent as the order total.
     */
    private double totalPrice = 0;
    /**
     * Rescue tick state; rescueService starts as an empty bean and is replaced by
     * getRescueSuccess.
     */
    private boolean isRescue = false;
    private ServiceBean rescueService = new ServiceBean();
    /**
     * Chosen cover term for type 2; the submit check blocks type 2 while its title is null or
     * empty.
     */
    private TrInsurancePriceBean mSelectTrPrice = new TrInsurancePriceBean();
    /**
     * Terms offered for the picked type-2 product; first created by initLimitPicker, which only
     * runs when type is 2, and replaced on each type-2 product pick.
     */
    private List<TrInsurancePriceBean> mLimitPriceList;
    private OptionsPickerView mPickerView;

    /**
     * Entry for a new selection from entered car data; onCreate takes this path because no order
     * extra is present.
     */
    public static void start(Context context, InsureBean item, int type) {
        Intent intent = new Intent(context, OptionsActivity.class);
        intent.putExtra("value", item);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Entry from an existing order; onCreate derives the type and car data from it.
     */
    public static void start(Context context, ResponseOrderBean item) {
        Intent intent = new Intent(context, OptionsActivity.class);
        intent.putExtra("order", item);
        context.startActivity(intent);
    }

    /**
     * 深拷贝
     */
    public static <E> List<E> deepCopy(List<E> src) {
        // Copies by writing the list to bytes with Java serialization and reading it back, so the
        // list and each element must be Serializable; any failure prints the trace and returns an
        // empty list instead of throwing.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);

            // Unchecked cast: the object read back is the list written just above.
            List<E> dest = (List<E>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    /**
     * Order matters: mInsureBean must be set before the init methods because initRecyclerView,
     * initLinkRecycler and initSelectRecycler read its province, capacity and prices, and all
     * adapters must exist before the presenter request whose result fills the company adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presence of the order extra alone chooses between the two start paths.
        if (getIntent().getSerializableExtra("order") == null) {
            mInsureBean = (InsureBean) getIntent().getSerializableExtra("value");
            type = getIntent().getIntExtra("type", 0);
        } else {
            mOrderBean = (ResponseOrderBean) getIntent().getSerializableExtra("order");
            // For an order the type comes from the order, not the intent.
            type = mOrderBean.getInsuranceType();
            mInsureBean = new InsureBean();
            // Car fields are restored from the order's car JSON; the owner name is not copied
            // here, and at submit the order path parses person info from the order instead.
            RequestCarInfoBean infoBean = GsonUtil.getInstance().fromJson(mOrderBean.getInsuredCarInfo(), RequestCarInfoBean.class);
            mInsureBean.setCarPrice(infoBean.getPrice());
            mInsureBean.setProvince(infoBean.getProvince());
            mInsureBean.setCity(infoBean.getCity());
            mInsureBean.setCapacity(infoBean.getDisplacement());
            mInsureBean.setCarNumber(infoBean.getDrivingLicence());
            mInsureBean.setRegisterDate(infoBean.getRegisterTime());
            mInsureBean.setRegister(infoBean.isOnRegister());
        }
        // The back icon behaves like the system back key.
        mBack.setOnClickListener(view -> onBackPressed());

        // toolbar设置默认为空
        setSupportActionBar(mToolbar);
        // Clears the default title so the toolbar shows only the layout's own views.
        setTitle("");

        // The working lists are created after the adapters; their listeners read those lists only
        // on later tick or data events.
        initServiceRecycleView();
        initLinkServiceRecycleView();
        initRecyclerView();
        initLinkRecycler();
        initSelectRecycler();
        mServiceList = new ArrayList<>();
        mOptionalServiceList = new ArrayList<>();
        mNecessaryServiceList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        mOptionalList = new ArrayList<>();
        mNecessaryList = new ArrayList<>();

        // 初始化view
        mLimitLayout.setVisibility(View.GONE);
        // These defaults suit types 0 and 1: service sections shown, term picker and rescue
        // hidden; type 2 then hides every link and service section and shows the term picker
        // instead.
        mServiceContainer.setVisibility(View.VISIBLE);
        mLinkServiceContainer.setVisibility(View.VISIBLE);
        mRescueContainer.setVisibility(View.GONE);
        if (type == 2) {
            mSelectContainer.setVisibility(View.GONE);
            mLinkContainer.setVisibility(View.GONE);
            mLimitLayout.setVisibility(View.VISIBLE);
            mServiceContainer.setVisibility(View.GONE);
            mLinkServiceContainer.setVisibility(View.GONE);
            mRescueContainer.setVisibility(View.GONE);
            mCompanyTxt.setText("盗抢保障");
            // The term picker is built only for type 2, so mPickerView and mLimitPriceList exist
            // only on this path.
            initLimitPicker();
            mLimitPickerLayout.setOnClickListener(view -> {
                // The list is empty until a type-2 product with a term matching the car's value
                // has been picked.
                if (mLimitPriceList.size() == 0) {
                    ToastUtil.showToast(this, "请先选择盗抢险");
                } else {
                    mPickerView.show();
                }
            });
        } else if (type == 1) {
            mCompanyTxt.setText("交强险");
        }

        // Flips the rescue tick, swaps its icon and colour, and reprices so the rescue price is
        // added or dropped.
        mRescueLayout.setOnClickListener(view -> {
            if (isRescue) {
                mRescueIcon.setText(R.string.icon_check_3);
                mRescueIcon.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
                isRescue = false;
            } else {
                mRescueIcon.setText(R.string.icon_check_2);
                mRescueIcon.setTextColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                isRescue = true;
            }
            changePrice();
        });
        // Checks in order that the terms are agreed, a product is picked and, for type 2, a term
        // is chosen; then it builds the full order payload and hands it to
        // CommercialOrderActivity.
        mButton.setOnClickListener(view -> {
            if (!isAgree) {
                ToastUtil.showToast(this, "请先同意保险条款和服务条款");
                return;
            }
            if (mainInsurance == null) {
                ToastUtil.showToast(this, "请选择保险");
                return;
            }
            if (type == 2 && TextUtils.isEmpty(mSelectTrPrice.getTitle())) {
                ToastUtil.showToast(this, "请选择盗抢险保障期限");
                return;
            }
            InsuranceBean insuranceBean = new InsuranceBean();
            insuranceBean.setInsuranceId(mainInsurance.getId());
            insuranceBean.setInsuranceType(type);

            InsurancePriceBean insurancePriceBean = new InsurancePriceBean();
            Gson gson = GsonUtil.getInstance();
            insurancePriceBean.setInsurance(mainInsurance);
            // Type 2 carries the chosen term as a one-element JSON array instead of the price
            // row's id and insured amounts.
            if (type == 2) {
                List<TrInsurancePriceBean> priceBeans = new ArrayList<>();
                priceBeans.add(mSelectTrPrice);
                insurancePriceBean.setTrInsurancePriceJson(gson.toJson(priceBeans));
            } else {
                insurancePriceBean.setId(mainPriceBean.getId());
                insurancePriceBean.setInsuredAmount1(mainPriceBean.getInsuredAmount1());
                insurancePriceBean.setInsuredAmount2(mainPriceBean.getInsuredAmount2());
                insurancePriceBean.setInsuredAmount3(mainPriceBean.getInsuredAmount3());
            }
            // The activity's own lists are attached as they are, not copied.
            insurancePriceBean.setNecessaryLinkInsurancePriceList(mNecessaryList);
            insurancePriceBean.setSelectableLinkInsurancePriceList(mSelectList);

            insurancePriceBean.setNecessaryLinkMServiceList(mNecessaryServiceList);
            // Copied so that appending the rescue service does not put it into mServiceList, where
            // changePrice would count it a second time next to its own isRescue term.
            List<ServiceBean> selectServiceList = new ArrayList<>(mServiceList);
            if (isRescue) {
                selectServiceList.add(rescueService);
            }
            insurancePriceBean.setSelectableLinkMServiceList(selectServiceList);
            insuranceBean.setInsurancePrice(insurancePriceBean);
            insuranceBean.setOrderTotalPrice(totalPrice);
            insuranceBean.setInsuranceInfo(mainInsurance);

            // Car info is rebuilt field by field from mInsureBean for both start paths.
            RequestCarInfoBean carInfoBean = new RequestCarInfoBean();
            carInfoBean.setCity(mInsureBean.getCity());
            carInfoBean.setDisplacement(mInsureBean.getCapacity());
            carInfoBean.setDrivingLicence(mInsureBean.getCarNumber());
            carInfoBean.setProvince(mInsureBean.getProvince());
            carInfoBean.setOnRegister(mInsureBean.isRegister());
            carInfoBean.setRegisterTime(mInsureBean.getRegisterDate());
            carInfoBean.setOwnerName(mInsureBean.getName());
            carInfoBean.setPrice(mInsureBean.getCarPrice());
            insuranceBean.setInsuredCarInfo(carInfoBean);

            // A new selection carries only the owner's name; an order reuses its full stored
            // person info.
            if (mOrderBean == null) {
                RequestPersonBean requestPersonBean = new RequestPersonBean();
                requestPersonBean.setName(mInsureBean.getName());
                insuranceBean.setInsuredPersonInfo(requestPersonBean);
            } else {
                insuranceBean.setInsuredPersonInfo(gson.fromJson(mOrderBean.getInsuredPersonInfo(), RequestPersonBean.class));
            }
            // Start dates are keyed beginTime0 to beginTime3 in yyyy-MM-dd form.
            Map<String, String> timeMap = new HashMap<>();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            // Renewal: the old start date of the main product's type is moved forward and written
            // under all four keys.
            if (mOrderBean != null) {
                ResponseBeginBean beginBean = gson.fromJson(mOrderBean.getInsuranceBeginTime(), ResponseBeginBean.class);
                try {
                    if (mainInsurance.getType() == 0) {
                        Date date = sdf.parse(beginBean.getBeginTime0());
                        // One year in milliseconds is 365 * 86,400,000 = 31,536,000,000; the L on
                        // the last factor makes the product long, since 365*24*60*60 = 31,536,000
                        // fits an int but times 1000 does not.
                        date.setTime(date.getTime() + 365 * 24 * 60 * 60 * 1000L);
                        timeMap.put("beginTime0", sdf.format(date));
                        timeMap.put("beginTime1", sdf.format(date));
                        timeMap.put("beginTime2", sdf.format(date));
                        timeMap.put("beginTime3", sdf.format(date));
                    } else if (mainInsurance.getType() == 1) {
                        Date date = sdf.parse(beginBean.getBeginTime1());
                        date.setTime(date.getTime() + 365 * 24 * 60 * 60 * 1000L);
                        timeMap.put("beginTime0", sdf.format(date));
                        timeMap.put("beginTime1", sdf.format(date));
                        timeMap.put("beginTime2", sdf.format(date));
                        timeMap.put("beginTime3", sdf.format(date));
                    } else if (mainInsurance.getType() == 2) {
                        // Type 2 moves the date by the duration of the first entry in the order's
                        // insurance info instead of a year, e.g. 90 days adds 90 * 86,400,000 =
                        // 7,776,000,000 ms.
                        Type type = new TypeToken<ArrayList<ResponseServiceBean>>() {
                        }.getType();
                        List<ResponseServiceBean> infoList = gson.fromJson(mOrderBean.getInsuranceInfo(), type);
                        int days = infoList.get(0).getDuration();
                        Date date = sdf.parse(beginBean.getBeginTime2());
                        date.setTime(date.getTime() + (days * 24 * 60 * 60 * 1000L));
                        timeMap.put("beginTime0", sdf.format(date));
                        timeMap.put("beginTime1", sdf.format(date));
                        timeMap.put("beginTime2", sdf.format(date));
                        timeMap.put("beginTime3", sdf.format(date));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // New type-2 cover starts tomorrow, now plus 86,400,000 ms, and only beginTime2 is
                // filled; other types use the date the user entered for all four keys.
                if (type == 2) {
                    Calendar calendar = Calendar.getInstance();
                    timeMap.put("beginTime2", sdf.format(new Date(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000L)));
                } else {
                    timeMap.put("beginTime0", mInsureBean.getDate());
                    timeMap.put("beginTime1", mInsureBean.getDate());
                    timeMap.put("beginTime2", mInsureBean.getDate());
                    timeMap.put("beginTime3", mInsureBean.getDate());
                }
            }
            insuranceBean.setInsuranceBeginTime(timeMap);
            // Images exist only for an order and are parsed from its JSON.
            if (mOrderBean != null) {
                insuranceBean.setImages(gson.fromJson(mOrderBean.getImages(), RequestImageBean.class));
            }
            // The order path passes an extra 1 to CommercialOrderActivity; the new path does not.
            if (mOrderBean == null) {
                CommercialOrderActivity.start(this, insuranceBean, type);
            } else {
                CommercialOrderActivity.start(this, insuranceBean, type, 1);
            }

        });
        // Toggles the terms tick and its icon; it does not affect the price.
        mAgreeCheckIcon.setOnClickListener(view -> {
            if (isAgree) {
                mAgreeCheckIcon.setTextColor(Color.parseColor("#878787"));
                mAgreeCheckIcon.setText(R.string.icon_check_3);
                isAgree = false;
            } else {
                mAgreeCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary,
                        getTheme()));
                mAgreeCheckIcon.setText(R.string.icon_check_2);
                isAgree = true;
            }
        });
        // Each section header toggles its list between hidden and shown and swaps the arrow icon
        // to match.
        mCompanyTop.setOnClickListener(view -> {
            if (isShowCompany) {
                // 隐藏
                mCompanyRecycler.setVisibility(View.GONE);
                mCompanyIcon.setText(R.string.icon_right);
                isShowCompany = false;
            } else {
                mCompanyRecycler.setVisibility(View.VISIBLE);
                mCompanyIcon.setText(R.string.icon_down);
                isShowCompany = true;
            }
        });
        mLinkTop.setOnClickListener(view -> {
            if (isShowLink) {
                // 隐藏
                mLinkRecycler.setVisibility(View.GONE);
                mLinkIcon.setText(R.string.icon_right);
                isShowLink = false;
            } else {
                mLinkRecycler.setVisibility(View.VISIBLE);
                mLinkIcon.setText(R.string.icon_down);
                isShowLink = true;
            }
        });
        mSelectTop.setOnClickListener(view -> {
            if (isShowSelect) {
                // 隐藏
                mSelectRecycler.setVisibility(View.GONE);
                mSelectIcon.setText(R.string.icon_right);
                isShowSelect = false;
            } else {
                mSelectRecycler.setVisibility(View.VISIBLE);
                mSelectIcon.setText(R.string.icon_down);
                isShowSelect = true;
            }
        });

        // Only types other than 2 filter companies by the car's province; type 2 sends an empty
        // province. The result arrives in getCompanySuccess.
        mPresenter.getCompanyList(type, mInsureBean != null && type != 2 ? mInsureBean.getProvince() : "");
    }

    /**
     * Builds the term picker over mLimitPriceList and styles its title, buttons and wheel text.
     */
    private void initLimitPicker() {
        mLimitPriceList = new ArrayList<>();
        mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 indexes mLimitPriceList; with an empty list the choice falls back to a
            // blank term rather than indexing out of range, and the label and total follow the
            // choice.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                mSelectTrPrice = mLimitPriceList.size() > 0 ? mLimitPriceList.get(options1)
                        : new TrInsurancePriceBean();
                mLimitTxt.setText(mSelectTrPrice.getTitle());
                mLimitTxt.setTextColor(Color.parseColor("#030303"));
                changePrice();
            }
        }).setTitleText("选择保障期限").setTitleSize(20).setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消").setCancelColor(Color.parseColor("#B1B1B1")).setSubmitText(
                        "确定").setSubmitColor(Color.parseColor("#F8565B")).setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303")).setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.parseColor("#FCF9FA")).setBgColor(Color.parseColor(
                        "#ffffff")).setTextColorOut(Color.parseColor("#AEABAE")).build();
        // The picker starts with the empty list; the company listener hands it each new list.
        mPickerView.setPicker(mLimitPriceList);
    }

    @Override
    protected OptionsPresenter createPresenter() {
        return new OptionsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_options;
    }

    /**
     * Optional services; vertical scrolling is switched off on this layout manager, as on the
     * other four lists, so the list never scrolls by itself.
     */
    private void initServiceRecycleView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mServiceRecycler.setLayoutManager(mLinearLayoutManager);
        mServiceRecycler.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mServiceListAdapter = new OptionsServiceListAdapter(true);
        // A tick adds the service to mServiceList and an untick removes it, then the total is
        // recomputed.
        mServiceListAdapter.setListener((isCheck, item) -> {
            if (isCheck) {
                mServiceList.add(item);
            } else {
                // Removal matches by equals and drops only the first equal entry.
                mServiceList.remove(item);
            }
            changePrice();
        });
        mServiceRecycler.setAdapter(mServiceListAdapter);
    }

    /**
     * Required linked services; shown only, with no tick handling.
     */
    private void initLinkServiceRecycleView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinkServiceRecycler.setLayoutManager(mLinearLayoutManager);
        mLinkServiceRecycler.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mLinkServiceListAdapter = new OptionsServiceListAdapter(false);
        mLinkServiceRecycler.setAdapter(mLinkServiceListAdapter);
    }

    /**
     * Main product list; it reads mInsureBean, so it can only run after onCreate has set that
     * field.
     */
    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mCompanyRecycler.setLayoutManager(mLinearLayoutManager);
        mCompanyAdapter = new CompanyServiceListAdapter(type, mInsureBean.getProvince(),
                mInsureBean.getCapacity(), mInsureBean.getCarPrice());
        // Type-2 products also get the plate state and register date.
        if (type == 2) {
            mCompanyAdapter.setRegister(mInsureBean.isRegister());
            mCompanyAdapter.setRegisterDate(mInsureBean.getRegisterDate());
        }
        // A product pick unticks and clears the ticked optional insurances and services and the
        // offered optional lists, records the product, then refills the lists by product type and
        // reprices.
        mCompanyAdapter.setListener((data, insurance, priceBean) -> {
            if (mSelectList.size() > 0) {
                for (InsurancePriceBean i : mSelectList) {
                    i.setCheck(false);
                }
            }
            mSelectList.clear();
            mServiceList.clear();

            mOptionalList.clear();
            mOptionalServiceList.clear();
            mainInsurance = insurance;
            // A type-0 pick uses the price row the adapter passed. Its required links are ticked,
            // and each required link of type 1 adds its own required and optional insurances and
            // services one level deep; e.g. a row with one optional insurance and a type-1 link
            // carrying two ends with three offered optional insurances.
            if (insurance.getType() == 0) {
                mainPriceBean = priceBean;
                for (InsurancePriceBean bean : priceBean.getNecessaryLinkInsurancePriceList()) {
                    bean.setCheck(true);
                }
                mNecessaryList.clear();
                List<InsurancePriceBean> otherList = new ArrayList<>(priceBean.getNecessaryLinkInsurancePriceList());
                List<InsurancePriceBean> selectList = new ArrayList<>(priceBean.getSelectableLinkInsurancePriceList());
                List<ServiceBean> otherService = new ArrayList<>(priceBean.getNecessaryLinkMServiceList());
                List<ServiceBean> selectService = new ArrayList<>(priceBean.getSelectableLinkMServiceList());
                for (InsurancePriceBean bean : priceBean.getNecessaryLinkInsurancePriceList()) {
                    if (bean.getInsurance().getType() == 1) {
                        otherList.addAll(bean.getNecessaryLinkInsurancePriceList());
                        selectList.addAll(bean.getSelectableLinkInsurancePriceList());
                        otherService.addAll(bean.getNecessaryLinkMServiceList());
                        selectService.addAll(bean.getSelectableLinkMServiceList());
                    }
                }
                // Activity lists and adapter lists get separate list objects, so later adds and
                // removes on one side do not reach the other.
                mNecessaryList = new ArrayList<>(otherList);
                mLinkAdapter.refreshData(otherList);
                mOptionalList = selectList;
                mSelectAdapter.refreshData(new ArrayList<>(selectList));

                mOptionalServiceList = selectService;
                mServiceListAdapter.refreshData(selectService);

                mNecessaryServiceList = new ArrayList<>(otherService);
                mLinkServiceListAdapter.refreshData(otherService);

            } else if (insurance.getType() == 1) {
                // A type-1 pick ignores priceBean and takes the first price row whose province
                // equals the car's; if none matches, mainPriceBean and the required lists keep
                // their previous contents.
                InsurancePriceBean linkPrice = null;
                for (InsurancePriceBean i : insurance.getInsurancePriceList()) {
                    if (TextUtils.equals(i.getProvince(), mInsureBean.getProvince())) {
                        linkPrice = i;
                        break;
                    }
                }
                if (linkPrice != null) {
                    mainPriceBean = linkPrice;
                    for (InsurancePriceBean bean : linkPrice.getNecessaryLinkInsurancePriceList()) {
                        bean.setCheck(true);
                    }
                    mNecessaryList.clear();
                    mNecessaryList = new ArrayList<>(linkPrice.getNecessaryLinkInsurancePriceList());
                    mLinkAdapter.refreshData(linkPrice.getNecessaryLinkInsurancePriceList());
                    mOptionalList = new ArrayList<>(linkPrice.getSelectableLinkInsurancePriceList());
                    mSelectAdapter.refreshData(new ArrayList<>(linkPrice.getSelectableLinkInsurancePriceList()));

                    mOptionalServiceList = new ArrayList<>(linkPrice.getSelectableLinkMServiceList());
                    mServiceListAdapter.refreshData(linkPrice.getSelectableLinkMServiceList());

                    mNecessaryServiceList = new ArrayList<>(linkPrice.getNecessaryLinkMServiceList());
                    mLinkServiceListAdapter.refreshData(linkPrice.getNecessaryLinkMServiceList());
                }
            } else if (insurance.getType() == 2) {
                // A type-2 pick resets the term, computes the offered terms from the car's value
                // and preselects the first; an empty result only shows a toast and leaves the
                // blank term, which the submit check rejects.
                mSelectTrPrice = new TrInsurancePriceBean();
                mLimitPriceList = getType2PriceList(insurance.getInsurancePriceList());
                if (mLimitPriceList.size() > 0) {
                    mSelectTrPrice = mLimitPriceList.get(0);
                    mLimitTxt.setText(mSelectTrPrice.getTitle());
                    mLimitTxt.setTextColor(Color.parseColor("#030303"));
                } else {
                    ToastUtil.showToast(this, "该盗抢险暂不支持您的当前车价，请选择其他盗抢险");
                }
                // Hands the replaced list object to the picker so it shows the new terms.
                mPickerView.setPicker(mLimitPriceList);
            }
            changePrice();
        });
        if (type == 0) {
            // For type 0 the adapter can also report a price row chosen in its own picker; this
            // path resets the ticked lists like the pick above, sets mainPriceBean directly and,
            // for a type-2 product, only reprices.
            mCompanyAdapter.setPickerListener((data, insurance) -> {
                if (mSelectList.size() > 0) {
                    for (InsurancePriceBean i : mSelectList) {
                        i.setCheck(false);
                    }
                }
                mSelectList.clear();
                mServiceList.clear();
                mainInsurance = insurance;
                mainPriceBean = data;
                if (insurance.getType() != 2) {
                    for (InsurancePriceBean bean : data.getNecessaryLinkInsurancePriceList()) {
                        bean.setCheck(true);
                    }
                    mNecessaryList.clear();
                    List<InsurancePriceBean> otherList = new ArrayList<>(data.getNecessaryLinkInsurancePriceList());
                    List<InsurancePriceBean> selectList = new ArrayList<>(data.getSelectableLinkInsurancePriceList());
                    List<ServiceBean> otherService = new ArrayList<>(data.getNecessaryLinkMServiceList());
                    List<ServiceBean> selectService = new ArrayList<>(data.getSelectableLinkMServiceList());
                    for (InsurancePriceBean bean : data.getNecessaryLinkInsurancePriceList()) {
                        if (bean.getInsurance().getType() == 1) {
                            otherList.addAll(bean.getNecessaryLinkInsurancePriceList());
                            selectList.addAll(bean.getSelectableLinkInsurancePriceList());
                            otherService.addAll(bean.getNecessaryLinkMServiceList());
                            selectService.addAll(bean.getSelectableLinkMServiceList());
                        }
                    }
                    mNecessaryList = new ArrayList<>(otherList);
                    mLinkAdapter.refreshData(otherList);
                    mOptionalList = new ArrayList<>(selectList);
                    mSelectAdapter.refreshData(new ArrayList<>(selectList));

                    mOptionalServiceList = new ArrayList<>(selectService);
                    mServiceListAdapter.refreshData(selectService);

                    mNecessaryServiceList = new ArrayList<>(otherService);
                    mLinkServiceListAdapter.refreshData(otherService);
                }
                changePrice();
            });
        }
        // Products in this list can be ticked, unlike the required-link list.
        mCompanyAdapter.setCheck(true);
        mCompanyRecycler.setAdapter(mCompanyAdapter);
    }

    /**
     * Required linked insurances; ticking is off and there is no listener, and its rows are
     * replaced by product picks and extended or trimmed by ticks in the optional list.
     */
    private void initLinkRecycler() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinkRecycler.setLayoutManager(mLinearLayoutManager);
        mLinkAdapter = new CompanyListAdapter(type, mInsureBean.getCarPrice());
        mLinkAdapter.setCheck(false);
        mLinkRecycler.setAdapter(mLinkAdapter);
    }

    /**
     * Optional linked insurances. Ticking one adds it to mSelectList; a type-1 item also appends
     * its own required and optional insurances and services to the working lists and to the
     * matching adapters, so they appear as further rows.
     */
    private void initSelectRecycler() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mSelectRecycler.setLayoutManager(mLinearLayoutManager);
        mSelectAdapter = new CompanyListAdapter(type, mInsureBean.getPrice());
        mSelectAdapter.setListener((isCheck, item) -> {
            if (isCheck) {
                mSelectList.add(item);
                if (item.getInsurance().getType() == 1) {
                    mNecessaryList.addAll(item.getNecessaryLinkInsurancePriceList());
                    mLinkAdapter.loadData(item.getNecessaryLinkInsurancePriceList());
                    mOptionalList.addAll(item.getSelectableLinkInsurancePriceList());
                    mSelectAdapter.loadData(item.getSelectableLinkInsurancePriceList());

                    mOptionalServiceList.addAll(item.getSelectableLinkMServiceList());
                    mServiceListAdapter.loadData(item.getSelectableLinkMServiceList());

                    mNecessaryServiceList.addAll(item.getNecessaryLinkMServiceList());
                    mLinkServiceListAdapter.loadData(item.getNecessaryLinkMServiceList());

                }
            } else {
                // Unticking reverses the additions; removeAll drops every equal entry, so a row
                // that another ticked type-1 link also brought in leaves as well.
                mSelectList.remove(item);
                if (item.getInsurance().getType() == 1) {
                    mNecessaryList.removeAll(item.getNecessaryLinkInsurancePriceList());
                    mLinkAdapter.removeData(item.getNecessaryLinkInsurancePriceList());
                    mOptionalList.removeAll(item.getSelectableLinkInsurancePriceList());
                    mSelectAdapter.removeData(item.getSelectableLinkInsurancePriceList());
                    // Those of its options that were chosen leave the choice too, unticked.
                    for (InsurancePriceBean i : item.getSelectableLinkInsurancePriceList()) {
                        i.setCheck(false);
                    }
                    mSelectList.removeAll(item.getSelectableLinkInsurancePriceList());

                    mOptionalServiceList.removeAll(item.getSelectableLinkMServiceList());
                    mServiceListAdapter.removeData(item.getSelectableLinkMServiceList());
                    for (ServiceBean i : item.getSelectableLinkMServiceList()) {
                        i.setCheck(false);
                    }
                    mServiceList.removeAll(item.getSelectableLinkMServiceList());

                    // Required services of the unticked link leave both the working list and the
                    // shown rows.
                    mNecessaryServiceList.removeAll(item.getNecessaryLinkMServiceList());
                    mLinkServiceListAdapter.removeData(item.getNecessaryLinkMServiceList());
                }
            }
            changePrice();
        });
        // Rows in this list can be ticked.
        mSelectAdapter.setCheck(true);
        mSelectRecycler.setAdapter(mSelectAdapter);
    }

    /**
     * Fills the company list from the presenter's result; nothing is picked here, so mainInsurance
     * stays null until the user picks.
     */
    @Override
    public void getCompanySuccess(List<ResponseInsuranceBean> companyList) {
        mCompanyAdapter.refreshData(companyList);
    }

    /**
     * Stores the rescue service whose price changePrice adds while isRescue is set; the total is
     * not recomputed here, so it changes on the next tick.
     */
    @Override
    public void getRescueSuccess(ServiceBean item) {
        rescueService = item;
        mRescueTxt.setText(item.getName());
    }

    /**
     * Recomputes from zero each time. For types other than 2 the total is the main price, plus
     * getPrice of each required and ticked insurance, plus each required and ticked service, plus
     * rescue when ticked; e.g. main 300, one required link 50, one ticked service 20 and rescue 10
     * give 380, shown as 380.00. Type 2 shows only the chosen term's price.
     */
    private void changePrice() {
        totalPrice = 0;
        if (type == 2) {
            totalPrice = totalPrice + mSelectTrPrice.getPrice();
        } else {
            totalPrice = totalPrice + getMainPrice();
            for (InsurancePriceBean item : mNecessaryList) {
                totalPrice = totalPrice + getPrice(item);
            }
            for (InsurancePriceBean item : mSelectList) {
                totalPrice = totalPrice + getPrice(item);
            }
            for (ServiceBean item : mNecessaryServiceList) {
                totalPrice = totalPrice + item.getPrice();
            }
            for (ServiceBean item : mServiceList) {
                totalPrice = totalPrice + item.getPrice();
            }
            if (isRescue) {
                totalPrice = totalPrice + rescueService.getPrice();
            }
        }

        // Two decimals in the device's default locale.
        mTotalPriceTxt.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));
    }

    /**
     * Types 0 and 1 price the main row by the car's capacity band as price plus second price,
     * falling back to band 1 for any capacity text not matched; type 1 then adds the vehicle tax.
     * Any other type returns the chosen term's price.
     */
    private double getMainPrice() {
        if (mainInsurance.getType() == 0 || mainInsurance.getType() == 1) {
            double baseprice;
            if ("0-50CC".equals(mInsureBean.getCapacity())) {
                baseprice = mainPriceBean.getPrice1() + mainPriceBean.getSecondPrice1();
            } else if ("51-250CC".equals(mInsureBean.getCapacity())) {
                baseprice = mainPriceBean.getPrice2() + mainPriceBean.getSecondPrice2();
            } else if ("251CC以上".equals(mInsureBean.getCapacity())) {
                baseprice = mainPriceBean.getPrice3() + mainPriceBean.getSecondPrice3();
            } else {
                baseprice = mainPriceBean.getPrice1() + mainPriceBean.getSecondPrice1();
            }
            // Logs the price before and after the vehicle tax is added.
            LogUtil.logW("未加车船税" + baseprice);
            // Registered cars pay 12 months of tax1; otherwise the months from the current one to
            // December inclusive, e.g. in March Calendar.MONTH is 2, so month is 3 and 12 - 3 + 1
            // = 10 months.
            if (mainInsurance.getType() == 1) {// 交强险
                if (mInsureBean.isRegister()) {// 上牌
                    baseprice = baseprice + 12 * mainPriceBean.getTax1();
                } else {
                    Calendar mCal = Calendar.getInstance();
                    int month = mCal.get(Calendar.MONTH) + 1;
                    baseprice = baseprice + (12 - month + 1) * mainPriceBean.getTax1();
                }
            }
            LogUtil.logW("加车船税" + baseprice);
            return baseprice;
        } else {
            return mSelectTrPrice.getPrice();
        }
    }

    /**
     * Applies getMainPrice's band and tax rule to a linked row; type 2 links cost the chosen term,
     * type 3 always uses band 1 whatever the capacity, and a row with no insurance or of any other
     * type costs 0.
     */
    private double getPrice(InsurancePriceBean item) {
        if (item.getInsurance() == null) {
            return 0;
        }
        if (item.getInsurance().getType() == 0 || item.getInsurance().getType() == 1) {
            double baseprice;
            if ("0-50CC".equals(mInsureBean.getCapacity())) {
                baseprice = item.getPrice1() + item.getSecondPrice1();
            } else if ("51-250CC".equals(mInsureBean.getCapacity())) {
                baseprice = item.getPrice2() + item.getSecondPrice2();
            } else if ("251CC以上".equals(mInsureBean.getCapacity())) {
                baseprice = item.getPrice3() + item.getSecondPrice3();
            } else {
                baseprice = item.getPrice1() + item.getSecondPrice1();
            }
            if (item.getInsurance().getType() == 1) {// 交强险
                if (mInsureBean.isRegister()) {// 上牌
                    baseprice = baseprice + 12 * item.getTax1();
                } else {
                    Calendar mCal = Calendar.getInstance();
                    int month = mCal.get(Calendar.MONTH) + 1;
                    baseprice = baseprice + (12 - month + 1) * item.getTax1();
                }
            }
            return baseprice;
        } else if (item.getInsurance().getType() == 2) {
            return mSelectTrPrice.getPrice();
        } else if (item.getInsurance().getType() == 3) {
            return item.getPrice1() + item.getSecondPrice1();
        }
        return 0;
    }

    /**
     * Chooses the term list for the car's value. For a registered car whose register date lies
     * more than 180 days back by DateUtil.getGapCount, the value drops 0.6% per full 30 days, e.g.
     * price 10000 and 400 days give 400 / 30 = 13 by integer division and 10000 - 0.006 * 10000 *
     * 13 = 9220. A register date that fails to parse yields an empty list.
     */
    private List<TrInsurancePriceBean> getType2PriceList(List<InsurancePriceBean> tempList) {
        Gson gson = GsonUtil.getInstance();
        Type type = new TypeToken<ArrayList<TrInsurancePriceBean>>() {
        }.getType();
        try {
            if (mInsureBean.isRegister()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                Date date = sdf.parse(mInsureBean.getRegisterDate());
                int dayGap = DateUtil.getGapCount(date, new Date());
                if (dayGap > 180) {
                    double carPrice = mInsureBean.getCarPrice();
                    return gson.fromJson(getPriceType2(tempList, carPrice - (0.006 * carPrice * (dayGap / 30))),
                            type);
                } else {
                    return gson.fromJson(getPriceType2(tempList, mInsureBean.getCarPrice()), type);
                }
            } else {
                return gson.fromJson(getPriceType2(tempList, mInsureBean.getCarPrice()), type);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Returns the term JSON of the first row whose car-price ceiling is at least the given value,
     * so the list order decides between overlapping ceilings; with no match the empty JSON array
     * is returned, which parses to an empty list.
     */
    private String getPriceType2(List<InsurancePriceBean> tempList, double carPrice) {
        for (int i = 0; i < tempList.size(); i++) {
            InsurancePriceBean item = tempList.get(i);
            if (carPrice <= item.getCarPrice()) {
                return item.getTrInsurancePriceJson();
            }
        }
        return "[]";
    }

}
