/*
 * Shows payment for one order. It reads the order from the launching intent, shows its total
 * price, lets the user pick one of two payment rows, and on the button opens a WeChat mini program
 * page carrying the order id. It also closes three earlier screens by class name. When
 * onPaySuccess is called, it passes the order id to PaySuccActivity and finishes.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.other.ActivityCollector;
import com.android.jingyun.insurance.presenter.PayPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IPayView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

public class PayActivity extends BaseActivity<PayPresenter> implements IPayView {

    @BindView(R.id.pay_back)
    FontIconView mBack;

    @BindView(R.id.pay_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.pay_mode_icon_1)
    FontIconView mModeIcon1;
    @BindView(R.id.pay_mode_icon_2)
    FontIconView mModeIcon2;

    @BindView(R.id.pay_mode_1)
    LinearLayout mModeLayout1;
    @BindView(R.id.pay_mode_2)
    LinearLayout mModeLayout2;

    @BindView(R.id.pay_price_txt)
    TextView mPriceTxt;

    @BindView(R.id.pay_tip_txt)
    TextView mTipTxt;

    @BindView(R.id.pay_btn)
    Button mButton;

    private ResponseOrderBean mOrderBean;

    private int mode = 1;

    /**
     * The order goes in as a Serializable extra under key value, the same key onCreate reads back.
     */
    public static void start(Context context, ResponseOrderBean orderBean) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("value", orderBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound fields are used right after this call, so they must be bound by the time it
        // returns.
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        mBack.setOnClickListener(view -> {
            onBackPressed();
        });
        setSupportActionBar(mToolbar);
        setTitle("");
        // Start this screen through start() so the value extra is present; every later use of
        // mOrderBean relies on it.
        mOrderBean = (ResponseOrderBean) getIntent().getSerializableExtra("value");

        // Each row click recolors both icons, the highlight on the chosen one and colorGrey on the
        // other, so only one looks selected.
        mModeLayout1.setOnClickListener(view -> {
            mModeIcon1.setTextColor(Color.parseColor("#FC3C0B"));
            mModeIcon2.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
            mode = 1;
        });

        mModeLayout2.setOnClickListener(view -> {
            mModeIcon1.setTextColor(getResources().getColor(R.color.colorGrey, getTheme()));
            mModeIcon2.setTextColor(Color.parseColor("#FC3C0B"));
            mode = 2;
        });

        // The tip is hidden only for insurance type 2 and shown for every other type.
        mTipTxt.setVisibility(mOrderBean.getInsuranceType() == 2 ? View.GONE : View.VISIBLE);

        mButton.setOnClickListener(view -> {
            launchMini();
        });

        // Two decimals in the device locale: 123.4 shows as 123.40, or 123,40 where a comma is the
        // decimal separator.
        mPriceTxt.setText(String.format(Locale.getDefault(), "%.2f", mOrderBean.getOrderTotalPrice()));

        //关闭相关页面
        ActivityCollector.finishOneActivity("com.android.jingyun.insurance.CommercialOrderActivity");
        // The class names are string literals, so renaming those activities will not update these
        // calls.
        ActivityCollector.finishOneActivity("com.android.jingyun.insurance.CommercialInsuranceActivity");
        ActivityCollector.finishOneActivity("com.android.jingyun.insurance.OptionsActivity");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    /**
     * The one-argument start leaves the success screen at its default type 1. finish() drops this
     * screen so back does not return here.
     */
    @Override
    public void onPaySuccess() {
        PaySuccActivity.start(this, mOrderBean.getId());
        finish();
    }

    private void launchMini() {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
        // The order id goes in the query string; id 57 gives pages/index/index?id=57.
        req.path = "pages/index/index?id=" + mOrderBean.getId();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // sendReq only hands the request to WeChat; this method does not wait for or read any
        // result.
        api.sendReq(req);
    }
}
