/*
 * Displays the car dealer's profile. onCreate asks the presenter for the data, and the presenter
 * answers through showInfo. showInfo stores the CarDealerBean, copies its fields into the bound
 * text views, and colours two icons to show the rescue-station flag. editSuccess shows a "saved"
 * toast. A fresh empty bean is held until showInfo replaces it.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.presenter.CarInfoPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.ui.ReminderDialog;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.ICarInfoView;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class CarInfoActivity extends BaseActivity<CarInfoPresenter> implements ICarInfoView {


    public static void start(Context context) {
        Intent intent = new Intent(context, CarInfoActivity.class);
        context.startActivity(intent);
    }

    private ReminderDialog mDialog;

    private CarDealerBean mCarShopBean;

    private OptionsPickerView mPickerView;

    @BindView(R.id.car_info_back)
    FontIconView mBack;

    @BindView(R.id.car_info_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.car_info_phone_txt)
    TextView mPhoneTxt;

    @BindView(R.id.car_info_check)
    LinearLayout mCheckLayout;

    @BindView(R.id.car_info_not)
    LinearLayout mNotLayout;

    @BindView(R.id.car_info_check_icon)
    FontIconView mCheckIcon;

    @BindView(R.id.car_info_not_icon)
    FontIconView mNotIcon;

    @BindView(R.id.car_info_name_txt)
    TextView mNameTxt;

    @BindView(R.id.car_info_user_txt)
    TextView mUserTxt;

    @BindView(R.id.car_info_province_txt)
    TextView mProvinceTxt;

    @BindView(R.id.car_info_address_txt)
    TextView mAddressTxt;

    @BindView(R.id.car_info_commissions_txt)
    TextView mCommissionsTxt;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");

        // Gives mCarShopBean a non-null value for the time before the presenter's data reaches
        // showInfo.
        mCarShopBean = new CarDealerBean();

        mPresenter.getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected CarInfoPresenter createPresenter() {
        return new CarInfoPresenter();
    }

    @Override
    public void showInfo(CarDealerBean carShop) {
        // The bean passed in replaces the placeholder, and every field below reads from it.
        mCarShopBean = carShop;

        mNameTxt.setText(mCarShopBean.getCarDealerName());
        mUserTxt.setText(mCarShopBean.getContactName());
        mPhoneTxt.setText(mCarShopBean.getPhone());
        // The area shows as province and city joined by a slash: province "A" and city "B" become
        // "A/B". A null part prints as the text "null".
        String area = mCarShopBean.getProvince() + "/" + mCarShopBean.getCity();
        mProvinceTxt.setText(area);
        mAddressTxt.setText(mCarShopBean.getDetailAddress());
        // String.valueOf turns the ratio into its text form before display. If passed as a bare
        // int, TextView.setText would take it as a string resource id.
        mCommissionsTxt.setText(String.valueOf(mCarShopBean.getCommissionRatio()));
        // Exactly one icon gets colorPrimary: the check icon when the dealer is a rescue station,
        // the "not" icon otherwise. The other icon gets colorGrey. getColor with a Theme argument
        // needs API level 23 or above.
        if (mCarShopBean.isOnRescueStation()) {
            mCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary, this.getTheme()));
            mNotIcon.setTextColor(getResources().getColor(R.color.colorGrey, this.getTheme()));
        } else {
            mCheckIcon.setTextColor(getResources().getColor(R.color.colorGrey, this.getTheme()));
            mNotIcon.setTextColor(getResources().getColor(R.color.colorPrimary, this.getTheme()));
        }
    }

    @Override
    public void editSuccess() {
        ToastUtil.showToast(this, "保存成功");
    }

    private void showDialog() {
        // The reminder dialog is created on first use and reused for each later call.
        if (mDialog == null) {
            mDialog = new ReminderDialog(this);
        }

        mDialog.show();
    }


}
