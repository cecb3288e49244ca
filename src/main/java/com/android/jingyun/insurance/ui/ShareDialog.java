/*
 * Builds a full-screen summary of one insurance order: company name, insurance kind, the main
 * insured amount, rows for linked insurance items and services, and the order total. The save
 * button passes mShareView to ImageUtil to store it as an image. setData fills everything. It
 * picks the kind label by type, gets the main amount from getPrice and gets the rows from getList.
 * The last two may call getAmountType2 for a depreciated car price. setData needs the views and
 * mAdapter, so it must run after onCreate.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.adapter.DialogShareListAdapter;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.ImageUtil;
import com.android.jingyun.insurance.utils.ToastUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShareDialog extends Dialog {
    @BindView(R.id.dialog_share_view)
    LinearLayout mShareView;
    @BindView(R.id.dialog_company_txt)
    TextView mCompanyTxt;
    @BindView(R.id.dialog_insurance_txt)
    TextView mInsuranceTxt;
    @BindView(R.id.dialog_insurance_price_txt)
    TextView mInsurancePriceTxt;
    @BindView(R.id.dialog_total_price_txt)
    TextView mTotalPriceTxt;
    @BindView(R.id.dialog_save_btn)
    Button mSaveBtn;
    @BindView(R.id.dialog_cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.dialog_share_recycler)
    RecyclerView mRecyclerView;

    private DialogShareListAdapter mAdapter;

    public ShareDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);

        mCancelBtn.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        // The window itself is transparent, so only the layout's own background shows. The window is
        // stretched to fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initRecycler();
        mSaveBtn.setOnClickListener(view -> {
            try {
                ImageUtil.viewSaveToImage(mShareView,getContext());
            } catch (IOException e) {
                // A failed save is logged and told. The dialog stays open.
                e.printStackTrace();
                ToastUtil.showToast(getContext(), "图片保存失败");
            }
        });
    }

    private void initRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new DialogShareListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 数据
     * */
    public void setData(InsuranceBean bean){
        // Both getInsuranceInfo and getCompany are dereferenced directly, so both must be present.
        ResponseInsuranceBean insuranceBean = bean.getInsuranceInfo();
        mCompanyTxt.setText(insuranceBean.getCompany().getName());

        // Types 0 and 1 get their own labels. Any other value, not only 2, falls to the third
        // label.
        mInsuranceTxt.setText(bean.getInsuranceType()==0?"商业险":
                bean.getInsuranceType()==1?"交强险":"盗抢险");

        // Uses two decimals with the default locale, e.g. 1234.5 becomes "1234.50". Some locales
        // print a comma as the separator.
        mInsurancePriceTxt.setText(String.format(Locale.getDefault(),"%.2f",getPrice(bean)));

        mAdapter.refreshData(getList(bean));

        // The total is read from the order bean, not summed from the amounts shown above.
        mTotalPriceTxt.setText(String.format(Locale.getDefault(),"总金额：￥%.2f",bean.getOrderTotalPrice()));
    }

    /**
     * 获取保险额度
     * */
    private double getPrice(InsuranceBean bean){
        // For type 0 the chosen price id is matched in the company's price list, and the car's
        // displacement band picks one of three amounts. For example, band "51-250CC" returns
        // getInsuredAmount2 of the matching entry. With no match or an unknown band the method
        // falls through to return 0.
        if (bean.getInsuranceType() == 0){//商业险
            int priceId = bean.getInsurancePrice().getId();
            List<InsurancePriceBean> priceBeanList = bean.getInsuranceInfo().getInsurancePriceList();
            for (InsurancePriceBean priceBean:priceBeanList){
                if (priceBean.getId()==priceId){
                    switch (bean.getInsuredCarInfo().getDisplacement()){
                        case "0-50CC":
                            return priceBean.getInsuredAmount1();
                        case "51-250CC":
                            return priceBean.getInsuredAmount2();
                        case "251CC以上":
                            return priceBean.getInsuredAmount3();
                            default:
                                // break leaves only the switch, so the loop keeps checking later
                                // entries.
                                break;
                    }
                }
            }
        }else if (bean.getInsuranceType() == 1){//交强险
            // Type 1 uses the single amount on the company info, not the chosen price entry.
            return bean.getInsuranceInfo().getInsuredAmount();
        }else if (bean.getInsuranceType()==2){//盗抢险
           return getAmountType2(bean);
        }
        // Reached for types other than 0 to 2 and for an unmatched type 0. The dialog then shows
        // "0.00".
        return 0;
    }

    /**
     * 获取列表数据
     * */
    private List<DialogShareListAdapter.ItemBean> getList(InsuranceBean bean){
        // Builds insurance rows first, selectable before necessary, then service rows in the same
        // order. Each row keeps its source id.
        List<DialogShareListAdapter.ItemBean> beanList = new ArrayList<>();
        // Copies into a new list so that addAll leaves the bean's own list unchanged.
        List<InsurancePriceBean> insuranceList = new ArrayList<>(bean.getInsurancePrice().getSelectableLinkInsurancePriceList());
        insuranceList.addAll(bean.getInsurancePrice().getNecessaryLinkInsurancePriceList());
        for (InsurancePriceBean insuranceBean:insuranceList){
            DialogShareListAdapter.ItemBean itemBean = new DialogShareListAdapter.ItemBean();
            itemBean.setId(insuranceBean.getId());
            itemBean.setName(insuranceBean.getInsurance().getName());
            // The content depends on the item's own insurance type. Type 3 uses amount1, type 2
            // the depreciated car price, and type 1 the insurance's fixed amount. Any other type
            // leaves the content unset.
            if (insuranceBean.getInsurance().getType() == 3){
                itemBean.setContent(String.format(Locale.getDefault(),"%.2f",insuranceBean.getInsuredAmount1()));
            }else if (insuranceBean.getInsurance().getType() == 2){
                itemBean.setContent(String.format(Locale.getDefault(),"%.2f",getAmountType2(bean)));
            }else if (insuranceBean.getInsurance().getType() == 1){
                itemBean.setContent(String.format(Locale.getDefault(),"%.2f",insuranceBean.getInsurance().getInsuredAmount()));
            }
            beanList.add(itemBean);
        }

        List<ServiceBean> serviceBeanList = new ArrayList<>(bean.getInsurancePrice().getSelectableLinkMServiceList());
        serviceBeanList.addAll(bean.getInsurancePrice().getNecessaryLinkMServiceList());
        for (ServiceBean serviceBean:serviceBeanList){
            DialogShareListAdapter.ItemBean itemBean = new DialogShareListAdapter.ItemBean();
            itemBean.setId(serviceBean.getId());
            itemBean.setName(serviceBean.getName());
            // Service rows show their sketch text instead of an amount.
            itemBean.setContent(serviceBean.getSketch());
            beanList.add(itemBean);
        }

        return beanList;
    }

    /**
     * 盗抢险额度：登记超过180天后按整月折旧
     * */
    private double getAmountType2(InsuranceBean bean){
        // Only registered cars depreciate, and only once the gap from DateUtil is over 180. gap /
        // 30 is integer division, so only whole months count. Example: price 10000 and gap 400
        // give 13 months, and 10000 - 10000 * 0.006 * 13 = 9220. Otherwise the full car price is
        // returned.
        try {
            boolean isRegister = bean.getInsuredCarInfo().isOnRegister();
            if (isRegister){
                String date = bean.getInsuredCarInfo().getRegisterTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                Date registerDate = format.parse(date);
                int gap = DateUtil.getGapCount(registerDate,new Date());
                if(gap>180){
                    double price = bean.getInsuredCarInfo().getPrice();
                    return price - price * 0.006 * (gap / 30);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return bean.getInsuredCarInfo().getPrice();
    }
}
