/*
 * Lets the user edit an existing car dealer or add a new one, then hands the result to
 * EditCarPresenter. onCreate chooses edit mode (type 1, loads the record by "id") or add mode
 * (type 2, shows a phone input). Both modes share one CarDealerBean. Taps, the map screen's
 * result, the province picker and the presenter's showInfo callback all write into that bean. The
 * confirm button runs validate, which copies the form fields into the bean before postData or
 * addData sends it. The three-level region picker can only open after ProvinceUtil has delivered
 * its province, city and district lists asynchronously.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.ProvinceBean;
import com.android.jingyun.insurance.presenter.EditCarPresenter;
import com.android.jingyun.insurance.ui.DeleteCarDialog;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.ui.ReminderDialog;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.ProvinceUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IEditCarView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class EditCarActivity extends BaseActivity<EditCarPresenter> implements IEditCarView {

    @BindView(R.id.edit_car_back)
    FontIconView mBack;
    @BindView(R.id.edit_car_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_car_name_edit)
    EditText mNameEdit;
    @BindView(R.id.edit_car_user_edit)
    EditText mUserEdit;
    @BindView(R.id.edit_car_address_edit)
    EditText mAddressEdit;
    @BindView(R.id.edit_car_phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.edit_car_phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.edit_car_commissions_edit)
    EditText mCommissionsEdit;
    @BindView(R.id.edit_car_check)
    LinearLayout mCheckLayout;
    @BindView(R.id.edit_car_not)
    LinearLayout mNotLayout;
    @BindView(R.id.edit_car_check_icon)
    FontIconView mCheckIcon;
    @BindView(R.id.edit_car_not_icon)
    FontIconView mNotIcon;
    @BindView(R.id.edit_car_cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.edit_car_confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.edit_car_delete)
    TextView mDelete;
    @BindView(R.id.edit_car_province_layout)
    LinearLayout mPickerLayout;
    @BindView(R.id.edit_car_province_txt)
    TextView mPickerTxt;

    /**
     * The single record being edited or added. It starts empty in onCreate and is replaced
     * wholesale by showInfo in edit mode, so any choice made before the load arrives (rescue flag,
     * map point) is lost.
     */
    private CarDealerBean mCarShopBean;
    private ReminderDialog mDialog;
    private DeleteCarDialog mDeleteDialog;


    private OptionsPickerView mPickerView;//三级地址滚轮选择器
    @BindView(R.id.edit_car_location_icon)
    FontIconView mLocationIcon;

    /**
     * Request code passed to startActivityForResult for the map screen and checked again in
     * onActivityResult.
     */
    private static final int CHOOSE_LOCATION = 1000;

    /**
     * Only "id" is put in the intent, so onCreate reads the default type 1 and opens in edit mode;
     * add mode needs a caller that also supplies "type" = 2.
     */
    public static void start(Context context,int dataId){
        Intent intent = new Intent(context,EditCarActivity.class);
        intent.putExtra("id",dataId);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_car;
    }

    /**
     * Stays -1 in add mode; in edit mode it is the "id" extra, and -1 also results if the extra is
     * absent.
     */
    private int dataId = -1;
    /**
     * Picker data in three parallel levels. options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the districts of that city. The empty defaults are
     * swapped for the loaded lists in initProvinceData.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Becomes true only in the ProvinceUtil success callback, at the same moment mPickerView is
     * built. Until then the region row shows a "loading" toast instead of calling show() on a null
     * picker.
     */
    private boolean isLoaded = false;
    // 1 = edit an existing dealer, 2 = add a new one
    private int type = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be set by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getIntExtra("type",1);
        // Edit mode shows the delete action and a read-only phone text, because phone is only
        // validated and written in add mode. Add mode does the reverse.
        if(type == 1){
            mDelete.setVisibility(View.VISIBLE);
            mPhoneEdit.setVisibility(View.GONE);
            mPhoneTxt.setVisibility(View.VISIBLE);
            dataId = intent.getIntExtra("id",-1);
            mPresenter.getData(dataId);
        }else{
            mDelete.setVisibility(View.GONE);
            mPhoneEdit.setVisibility(View.VISIBLE);
            mPhoneTxt.setVisibility(View.GONE);

        }
        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");
        // Created after getData has been requested. If the data arrived synchronously, showInfo's
        // bean would be overwritten here, so this ordering relies on the load completing later.
        mCarShopBean = new CarDealerBean();
        // The two layouts act as a radio pair: each tap colours one icon primary and the other
        // grey, and sets the rescue-station flag to match.
        mCheckLayout.setOnClickListener(v -> {
            mCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary,getTheme()));
            mNotIcon.setTextColor(getResources().getColor(R.color.colorGrey,getTheme()));
            mCarShopBean.setOnRescueStation(true);
        });
        mNotLayout.setOnClickListener(v -> {
            mCheckIcon.setTextColor(getResources().getColor(R.color.colorGrey,getTheme()));
            mNotIcon.setTextColor(getResources().getColor(R.color.colorPrimary,getTheme()));
            mCarShopBean.setOnRescueStation(false);
        });

        mCancelBtn.setOnClickListener(v -> onBackPressed());
        // validate both checks the form and copies it into mCarShopBean, so the bean is only sent
        // when every field passed. The mode decides between updating (postData) and creating
        // (addData).
        mConfirmBtn.setOnClickListener(v -> {
            if(validate()){
                if(type == 1)
                     mPresenter.postData(mCarShopBean);
                else
                    mPresenter.addData(mCarShopBean);
            }
        });
        mDelete.setOnClickListener(v -> {
            showDeleteDialog();
        });
        mPickerLayout.setOnClickListener(v -> {
            if(isLoaded)
                mPickerView.show();
            else
                ToastUtil.showToast(EditCarActivity.this,"城市数据加载中");
        });
        // The bean's current coordinates are passed so the map can open at the saved point. For a
        // new dealer they are whatever CarDealerBean holds by default.
        mLocationIcon.setOnClickListener(v -> {

            Intent mapIntent = new Intent(this,LocationMapActivity.class);
            mapIntent.putExtra("latitude",mCarShopBean.getLatitude());
            mapIntent.putExtra("longitude",mCarShopBean.getLongitude());
            startActivityForResult(mapIntent,CHOOSE_LOCATION);
        });
        initProvinceData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The point is taken only when all three conditions hold. A cancelled or unrelated result
        // leaves the bean untouched. A missing extra reads as 0, which validate then rejects for
        // latitude.
        if(requestCode == CHOOSE_LOCATION && resultCode == LocationMapActivity.CHOOSE_LOCATION_RESULT && data != null){
            double lng = data.getDoubleExtra("longitude",0);
            double lat = data.getDoubleExtra("latitude",0);
            mCarShopBean.setLongitude(lng);
            mCarShopBean.setLatitude(lat);
            LogUtil.logW("定位返回:lng:"+lng+" lat:"+lat);
        }
    }

    @Override
    protected EditCarPresenter createPresenter() {
        return new EditCarPresenter();
    }

    /**
     * Fields are checked in form order and written into the bean as each one passes. An early
     * failure therefore leaves the earlier fields already updated. Every empty-field failure shows
     * the same ReminderDialog rather than naming the field.
     */
    private boolean validate() {
        String name = mNameEdit.getText().toString();
        if(TextUtils.isEmpty(name)){
            showDialog();
            return false;
        }else{
            mCarShopBean.setCarDealerName(name);
        }
        String address = mAddressEdit.getText().toString();
        if(TextUtils.isEmpty(address)){
            showDialog();
            return false;
        }else{
            mCarShopBean.setDetailAddress(address);
        }
        // Latitude 0 is the marker for "no map point chosen", so a point on the equator is also
        // refused.
        if(mCarShopBean.getLatitude() == 0){
            ToastUtil.showToast(EditCarActivity.this,"请选择车行地图标点");
            return false;
        }
        // Parses the whole text, e.g. "12.5" becomes 12.5. An empty or non-numeric entry such as
        // "" or "abc" throws NumberFormatException and counts as a missing field.
        double commissions;
        try {
            commissions = Double.parseDouble(mCommissionsEdit.getText().toString());
        } catch (NumberFormatException e) {
            showDialog();
            return false;
        }
        mCarShopBean.setCommissionRatio(commissions);

        String user = mUserEdit.getText().toString();
        if(TextUtils.isEmpty(user)){
            showDialog();
            return false;
        }else{
            mCarShopBean.setContactName(user);
        }
        // Only add mode reads the phone input; in edit mode the bean keeps the phone loaded by
        // showInfo.
        if(type == 2){
            String phone = mPhoneEdit.getText().toString();
            if(TextUtils.isEmpty(phone)){
                showDialog();
                return false;
            }else if(!isValidPhoneNumber(phone)){
                ToastUtil.showToast(this,"请输入正确的手机号 ");
                return false;
            }else{
                mCarShopBean.setPhone(phone);
            }
        }

        return true;
    }

    /**
     * Built lazily on first use and reused for every later validation failure.
     */
    private void showDialog() {
        if(mDialog == null)
           mDialog = new ReminderDialog(this);
        mDialog.show();
    }

    private void showDeleteDialog(){
        if(mDeleteDialog == null){
            mDeleteDialog = new DeleteCarDialog(this);
            // The listener reads getUid() when the user confirms, not when the dialog is built, so
            // it uses whichever bean showInfo last installed.
            mDeleteDialog.setListener(() -> {
                mPresenter.deleteData(mCarShopBean.getUid());
            });
        }
        mDeleteDialog.show();
    }


    /**
     * Anchored match of exactly 11 digits: "13812345678" passes, while "12345678901" (second digit
     * 2) and "1381234567" (10 digits) fail. The explicit null and empty check returns false before
     * the pattern is tried.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }
        // Regex for Chinese mobile phone numbers
        String phoneRegex = "^1[3-9]\\d{9}$";
        return Pattern.matches(phoneRegex, phoneNumber);
    }

    @Override
    public void showInfo(CarDealerBean carShopBean) {
        mCarShopBean = carShopBean;
        mNameEdit.setText(mCarShopBean.getCarDealerName());
        mUserEdit.setText(mCarShopBean.getContactName());
        mPhoneTxt.setText(mCarShopBean.getPhone());

        // Uses the same "province/city/district" layout that the picker callback writes, so a
        // loaded address and a freshly picked one look alike.
        mPickerTxt.setText(String.format("%s/%s/%s", carShopBean.getProvince(), carShopBean.getCity(), carShopBean.getDistrict()));
        mPickerTxt.setTextColor(Color.parseColor("#030303"));
        mAddressEdit.setText(mCarShopBean.getDetailAddress());
        mCommissionsEdit.setText(String.valueOf(mCarShopBean.getCommissionRatio()));
        if(mCarShopBean.isOnRescueStation()){
            mCheckIcon.setTextColor(getResources().getColor(R.color.colorPrimary,getTheme()));
            mNotIcon.setTextColor(getResources().getColor(R.color.colorGrey,getTheme()));
        }else{
            mCheckIcon.setTextColor(getResources().getColor(R.color.colorGrey,getTheme()));
            mNotIcon.setTextColor(getResources().getColor(R.color.colorPrimary,getTheme()));
        }
    }

    @Override
    public void editSucc() {
        setResult(TeamActivity.EDIT_RESULT_CODE);
        ToastUtil.showToast(this,"保存成功");
    }

    @Override
    public void deleteSucc() {
        ToastUtil.showToast(this,"删除成功");
        setResult(TeamActivity.EDIT_RESULT_CODE);
        onBackPressed();
    }

    @Override
    public void addSuccess() {
        ToastUtil.showToast(this,"新增成功");
        setResult(TeamActivity.EDIT_RESULT_CODE);
        onBackPressed();
    }

    /**
     * ProvinceUtil reports through a callback. On success the three lists replace the empty
     * defaults, the loaded flag is set, and only then is the picker built. On failure the error is
     * shown as a toast and the flag stays false, so the picker never opens.
     */
    private void initProvinceData() {
        ProvinceUtil provinceUtil = new ProvinceUtil(this);
        provinceUtil.getProvinceData(new ProvinceUtil.Callback<ProvinceBean>() {
            @Override
            public void onSuccess(List<ProvinceBean> provinceList, ArrayList<ArrayList<String>> cityItems, ArrayList<ArrayList<ArrayList<String>>> districtItems) {
                options1Items = provinceList;
                options2Items = cityItems;
                options3Items = districtItems;
                isLoaded = true;
                initAddressOptionPicker();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showToast(EditCarActivity.this,errorMsg);
            }


        });
    }


    /**
     * Builds the wheel picker over the loaded lists. Its callback turns the chosen indexes back
     * into names, stores them in the bean and updates the summary text.
     */
    private void initAddressOptionPicker() {

        mPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            String city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "";
            String district = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3) : "";

           mCarShopBean.setProvince(province);
            mCarShopBean.setCity(city);
            mCarShopBean.setDistrict(district);
            String tx = province + "/" + city + "/" + district;
            mPickerTxt.setText(tx);
            mPickerTxt.setTextColor(Color.parseColor("#030303"));
        })
                .setTitleText("选择地区")
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#030303"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#B1B1B1"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#F8565B"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#030303")) //设置选中项文字颜色
                .setLineSpacingMultiplier(1.8f)//设置两横线之间的间隔倍数
                .setDividerColor(Color.parseColor("#FCF9FA")) //设置分割线的颜色
                .setBgColor(Color.parseColor("#ffffff")) //滚轮组件背景色
                .setTextColorOut(Color.parseColor("#AEABAE"))//设置外部文字的颜色，显示在最上面的和最下面的文字
                .build();

        // The lists are handed over once here, so reloading province data would require building
        // the picker again.
        mPickerView.setPicker(options1Items, options2Items, options3Items);
    }
}
