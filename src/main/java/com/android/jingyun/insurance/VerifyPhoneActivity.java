/*
 * Lets the user confirm adding a bank card by entering an SMS code sent to the phone stored for
 * the user. Bank number, bank name and holder name arrive as intent extras from start. They are
 * combined with the typed code into a RequestBankBean and passed to the presenter. A code is
 * requested as soon as the screen opens, and each successful send starts a 60-second countdown
 * during which isSend blocks the resend link. The presenter reports back through sendCodeSucc and
 * submitSucc.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.RequestBankBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.presenter.VerifyPhonePresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IVerifyPhoneView;

import java.util.Locale;

/**
 * 短信验证
 */
public class VerifyPhoneActivity extends BaseActivity<VerifyPhonePresenter> implements IVerifyPhoneView {

    @BindView(R.id.verify_phone_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.verify_phone_back)
    FontIconView mBack;
    @BindView(R.id.verify_phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.verify_phone_code_edit)
    EditText mCodeEdit;
    @BindView(R.id.verify_phone_send_txt)
    TextView mSendTxt;
    @BindView(R.id.verify_phone_btn)
    Button mButton;

    /**
     * Set when a send succeeds and cleared when the countdown finishes; the resend click does
     * nothing while it is true.
     */
    private boolean isSend = false; // 倒计时中
    /**
     * getStringExtra returns null for a missing extra, so these defaults are replaced by null when
     * the screen was opened without start.
     */
    private String bankNum = "";
    private String bankName = "";
    private String username = "";

    /**
     * Created on the first successful send and reused after that.
     */
    CountDownTimer mTimer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected VerifyPhonePresenter createPresenter() {
        return new VerifyPhonePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        Window window = getWindow();
        // The light status bar flag draws dark status icons, which suits the light grey bar color
        // set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#f3f3f3"));

        bankNum = getIntent().getStringExtra("bankNum");
        bankName = getIntent().getStringExtra("bankName");
        username = getIntent().getStringExtra("username");

        // The stored user's phone number is both shown masked and sent to the presenter to request
        // the code.
        UserBean bean = (UserBean) SPUtil.getData("user", new UserBean());
        mPhoneTxt.setText(formatPhone(bean.getPhone()));

        mBack.setOnClickListener(v -> {
            onBackPressed();
        });

        setSupportActionBar(mToolbar);
        setTitle("");

        mSendTxt.setOnClickListener(v -> {
            if (!isSend) {
                // Requests a code only while no countdown is running.
                mPresenter.sendCode(bean.getPhone());
            }
        });

        mButton.setOnClickListener(v -> {
            // Only an empty code is rejected; the three bank fields are sent as received.
            if (validate()) {
                RequestBankBean bankBean = new RequestBankBean();
                bankBean.setBankName(bankName);
                bankBean.setBankAccount(bankNum);
                bankBean.setBankUserName(username);
                bankBean.setCode(mCodeEdit.getText().toString());
                mPresenter.submitData(bankBean);
            }
        });

        // The first code is requested automatically when the screen opens.
        mPresenter.sendCode(bean.getPhone());
    }

    public static void start(Context context, String bankNum, String bankName, String username) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("bankNum", bankNum);
        intent.putExtra("bankName", bankName);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    /**
     * 验证数据
     */
    private boolean validate() {
        // Only emptiness is checked, not length or format.
        if (TextUtils.isEmpty(mCodeEdit.getText().toString())) {
            ToastUtil.showToast(this, "请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void sendCodeSucc() {
        isSend = true;
        if (mTimer == null) {
            // Sixty seconds with a tick each second; a later send calls start() again on the same
            // timer.
            mTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time is shown in whole seconds by integer division, so 42500 ms
                    // left shows 重新发送(42s).
                    mSendTxt.setText(String.format(Locale.getDefault(), "重新发送(%ds)", millisUntilFinished / 1000));
                    mSendTxt.setTextColor(Color.parseColor("#C1C1C1"));
                }

                @Override
                public void onFinish() {
                    // Clearing the flag here turns the resend click back on.
                    isSend = false;
                    mSendTxt.setText("重新发送");
                    mSendTxt.setTextColor(Color.parseColor("#2693FF"));
                }
            };
        }
        mTimer.start();
    }

    @Override
    public void submitSucc() {
        // This screen is not finished, so it stays on the back stack.
        AddBankSuccActivity.start(this);
    }

    private String formatPhone(String phone) {
        // Keeps the first four and the last three characters and replaces the middle with four
        // asterisks, so 13812345678 becomes 1381****678.
        return phone.substring(0, 4) + "****" + phone.substring(phone.length() - 3);
    }
}
