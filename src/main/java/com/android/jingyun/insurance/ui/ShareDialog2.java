/*
 * Builds a full-screen share summary with two lists: insurance rows with amounts and service rows
 * with names only, plus the order total. The save button stores mShareView as an image through
 * ImageUtil. There are three setData overloads. Two parse a JSON list of service beans, taken
 * either from an insurance bean's service field or from an order's insurance info, and split it by
 * type. The third walks the chosen price entry and its linked lists and computes each amount. That
 * overload first copies isRegister, price and registerDate from the car, and getAmount and
 * getPrice then read them. Every overload uses views bound in onCreate.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.DialogShareCompanyAdapter;
import com.android.jingyun.insurance.adapter.DialogShareInfoAdapter;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.ImageUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShareDialog2 extends Dialog {
    @BindView(R.id.dialog_share_view)
    LinearLayout mShareView;
    @BindView(R.id.dialog_share_company_recycler)
    RecyclerView mCompanyRecycler;
    @BindView(R.id.dialog_share_price_txt)
    TextView mTotalPriceTxt;
    @BindView(R.id.dialog_save_btn)
    Button mSaveBtn;
    @BindView(R.id.dialog_cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.dialog_share_service_label)
    TextView mServiceLabel;
    @BindView(R.id.dialog_share_service_recycler)
    RecyclerView mServiceRecycler;

    DialogShareCompanyAdapter mCompanyAdapter;
    /**
     * Backs mCompanyRecycler, which holds the insurance rows with amounts.
     */
    DialogShareInfoAdapter mInsuranceAdapter;
    /**
     * Backs mServiceRecycler, which holds the service rows with names only.
     */
    DialogShareInfoAdapter mInfoAdapter;
    /**
     * Set only by setData(InsuranceBean) for getPrice. Until then these hold false, 0.0 and null.
     */
    private boolean isRegister;
    private double price;
    private String registerDate;

    public ShareDialog2(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_2);
        ButterKnife.bind(this);

        mCancelBtn.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initCompany();
        initService();
        mSaveBtn.setOnClickListener(view -> {
            try {
                ImageUtil.viewSaveToImage(mShareView,getContext());
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast(getContext(), "图片保存失败");
            }
        });
    }

    private void initCompany(){
        // The layout manager refuses vertical scrolling, so this list never scrolls by itself. Its
        // rows move only with the view that contains it.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        mCompanyRecycler.setLayoutManager(manager);

        mInsuranceAdapter = new DialogShareInfoAdapter();
        mCompanyRecycler.setAdapter(mInsuranceAdapter);
    }

    private void initService(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        mServiceRecycler.setLayoutManager(manager);

        mInfoAdapter = new DialogShareInfoAdapter();
        mServiceRecycler.setAdapter(mInfoAdapter);
    }

    /**
     * 数据填充
     * */
    public void setData(InsuranceBean bean, boolean isUsedCar){
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
        // ResponseServiceBean elements rather than plain maps.
        Type type = new TypeToken<ArrayList<ResponseServiceBean>>(){}.getType();
        // getInsuranceService holds JSON text. The parsed list must be non-null for the loop
        // below.
        List<ResponseServiceBean> beanList = GsonUtil.getInstance().fromJson(bean.getInsuranceService(),type);
        List<Map<String,String>> insuranceList = new ArrayList<>();
        List<Map<String,String>> serviceList = new ArrayList<>();
        // Type 0 entries go to the insurance rows with a two-decimal amount. Every other type
        // becomes a service row with only a name.
        for (ResponseServiceBean serviceBean:beanList){
            Map<String,String> map = new HashMap<>();
            map.put("name",serviceBean.getName());
            if (serviceBean.getType() == 0){
                map.put("content",String.format(Locale.getDefault(),"%.2f",serviceBean.getInsuredAmount()));
                insuranceList.add(map);
            }else {
                serviceList.add(map);
            }
        }
        mInsuranceAdapter.refreshData(insuranceList);

        // With no services the label is hidden and mInfoAdapter is not refreshed.
        if (serviceList.size() == 0){
            mServiceLabel.setVisibility(View.GONE);
        }else {
            mServiceLabel.setVisibility(View.VISIBLE);
            mInfoAdapter.refreshData(serviceList);
        }
        mTotalPriceTxt.setText(String.format(Locale.getDefault(),"总金额：￥%.2f",bean.getOrderTotalPrice()));
    }

    public void setData(InsuranceBean bean){
        // priceBean is the chosen main price entry. Its linked lists supply both the services and
        // the extra insurance rows.
        InsurancePriceBean priceBean = bean.getInsurancePrice();

        // Service names are collected with selectable entries first, then necessary ones. These
        // rows have no "content" key.
        List<Map<String,String>> serviceList = new ArrayList<>();
        List<ServiceBean> selectableList = priceBean.getSelectableLinkMServiceList();
        for (ServiceBean serviceBean:selectableList){
            Map<String,String> map = new HashMap<>();
            map.put("name",serviceBean.getName());
            serviceList.add(map);
        }
        List<ServiceBean> requiredList = priceBean.getNecessaryLinkMServiceList();
        for (ServiceBean serviceBean:requiredList){
            Map<String,String> map = new HashMap<>();
            map.put("name",serviceBean.getName());
            serviceList.add(map);
        }
        if (serviceList.size() == 0){
            mServiceLabel.setVisibility(View.GONE);
        }else {
            mServiceLabel.setVisibility(View.VISIBLE);
            mInfoAdapter.refreshData(serviceList);
        }

        // The main price entry comes first, then the selectable and the necessary linked entries.
        // Each becomes one row with an amount.
        List<InsurancePriceBean> insuranceList = new ArrayList<>();
        insuranceList.add(bean.getInsurancePrice());
        insuranceList.addAll(priceBean.getSelectableLinkInsurancePriceList());
        insuranceList.addAll(priceBean.getNecessaryLinkInsurancePriceList());

        // These must be set before the loop below, because getAmount reads them through getPrice
        // for type 2 entries.
        isRegister = bean.getInsuredCarInfo().isOnRegister();
        price = bean.getInsuredCarInfo().getPrice();
        registerDate = bean.getInsuredCarInfo().getRegisterTime();

        List<Map<String,String>> companyList = new ArrayList<>();
        for (InsurancePriceBean insuranceBean:insuranceList){
            Map<String,String> map = new HashMap<>();
            map.put("name",insuranceBean.getInsurance().getName());
            map.put("content",String.format(Locale.getDefault(),"%.2f",getAmount(insuranceBean)));
            companyList.add(map);
        }
        mInsuranceAdapter.refreshData(companyList);

        // The total comes from the order bean, not from the row amounts.
        mTotalPriceTxt.setText(String.format(Locale.getDefault(),"总金额：￥%.2f",bean.getOrderTotalPrice()));
    }

    /**
     * Same parse and split as setData(InsuranceBean, boolean), but the JSON comes from the order's
     * insurance info.
     */
    public void setData(ResponseOrderBean bean){
        Type type = new TypeToken<ArrayList<ResponseServiceBean>>(){}.getType();
        List<ResponseServiceBean> beanList = GsonUtil.getInstance().fromJson(bean.getInsuranceInfo(),type);
        List<Map<String,String>> insuranceList = new ArrayList<>();
        List<Map<String,String>> serviceList = new ArrayList<>();
        for (ResponseServiceBean serviceBean:beanList){
            Map<String,String> map = new HashMap<>();
            map.put("name",serviceBean.getName());
            if (serviceBean.getType() == 0){
                map.put("content",String.format(Locale.getDefault(),"%.2f",serviceBean.getInsuredAmount()));
                insuranceList.add(map);
            }else {
                serviceList.add(map);
            }
        }
        mInsuranceAdapter.refreshData(insuranceList);

        if (serviceList.size() == 0){
            mServiceLabel.setVisibility(View.GONE);
        }else {
            mServiceLabel.setVisibility(View.VISIBLE);
            mInfoAdapter.refreshData(serviceList);
        }
        mTotalPriceTxt.setText(String.format(Locale.getDefault(),"总金额：￥%.2f",bean.getOrderTotalPrice()));
    }

    /**
     * The amount depends on the entry's insurance type. Types 0 and 3 use getInsuredAmount1, type
     * 1 the insurance's fixed amount, and type 2 the depreciated car price. A null insurance or
     * any other type gives 0. Example: type 3 with amount1 500 shows "500.00".
     */
    private double getAmount(InsurancePriceBean bean){
        if (bean.getInsurance() == null){
            return 0;
        }
        if (bean.getInsurance().getType() == 0||bean.getInsurance().getType() == 3){
            return bean.getInsuredAmount1();
        }else if (bean.getInsurance().getType() == 1){
            return bean.getInsurance().getInsuredAmount();
        }else if (bean.getInsurance().getType()==2){
            return getPrice();
        }

        return 0;
    }

    /**
     * 盗抢险额度：登记超过180天后按整月折旧
     * */
    private double getPrice(){
        try {
            if (isRegister){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                Date registerDate = format.parse(this.registerDate);
                int gap = DateUtil.getGapCount(registerDate,new Date());
                if(gap>180){
                    return price - price * 0.006 * (gap / 30);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return price;
    }
}
