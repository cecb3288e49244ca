/*
 * Login screen that gates entry on a stored agreement flag and collects a phone number, either in
 * the plain field or, after the WeChat option is tapped, in a second field. onCreate wires
 * everything. The agreement dialog and check icon read and write the "agreement" preference, and
 * they initialise ShareTrace once agreement is on. The code button runs validate() and then passes
 * the number chosen by isWx to CodeActivity. isAgree and isWx are the state these listeners share.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.ui.AgreementDialog;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.utils.ToastUtil;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone_edit)
    EditText mPhone;
    @BindView(R.id.login_wx_phone_layout)
    LinearLayout mWxPhoneLayout;
    @BindView(R.id.login_wx_phone_edit)
    EditText mWxPhone;
    @BindView(R.id.login_code_btn)
    Button mCodeBtn;
    @BindView(R.id.login_agree_check)
    FontIconView mAgreeCheckIcon;
    @BindView(R.id.login_agree_1)
    TextView mAgree1;
    @BindView(R.id.login_agree_2)
    TextView mAgree2;
    @BindView(R.id.login_wx_layout)
    LinearLayout mWxLayout;
    private AgreementDialog agreementDialog;

    private boolean isAgree = false;

    private boolean isWx = false;

    /**
     * Starts the login screen as the root of a fresh task: CLEAR_TASK removes every activity
     * already in the task and only takes effect together with NEW_TASK, which also lets a
     * non-Activity context make the call.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light status bar flag makes the status icons dark so they show on the white bar
        // colour set next.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));

        agreementDialog = new AgreementDialog(this);
        // Cancelling the agreement dialog ends the whole process; confirming only closes it,
        // leaving isAgree and the stored flag as they were, so agreement is recorded only through
        // the check icon.
        agreementDialog.setListener(new AgreementDialog.OnBtnClickListener() {
            @Override
            public void onCancel() {
                System.exit(0);
            }

            @Override
            public void onConfirm() {
            }
        });

        // Defaults to false, so on first launch (nothing stored) the dialog appears and ShareTrace
        // stays uninitialised until the user agrees.
        isAgree = (boolean) SPUtil.getData("agreement", false);
        if (!isAgree) {
            agreementDialog.show();
        } else {
            mAgreeCheckIcon.setTextColor(Color.parseColor("#2693FF"));
            //初始化底层SDK
            ShareTrace.init(getApplication());
        }
        // Toggles agreement: on colours the icon and initialises ShareTrace, off greys it; either
        // way the new value is saved so the next launch starts from it.
        mAgreeCheckIcon.setOnClickListener((view) -> {
            if (isAgree) {
                mAgreeCheckIcon.setTextColor(Color.parseColor("#777777"));
                isAgree = false;
            } else {
                mAgreeCheckIcon.setTextColor(Color.parseColor("#2693FF"));
                isAgree = true;
                //初始化底层SDK
                ShareTrace.init(getApplication());
            }
            SPUtil.putData("agreement", isAgree);
        });

        mAgree1.setOnClickListener((view) -> {
            AgreementActivity.start(this, 1);
        });

        mAgree2.setOnClickListener((view) -> {
            AgreementActivity.start(this, 2);
        });

        mCodeBtn.setOnClickListener((view) -> {
            if (validate()) {
                CodeActivity.start(this, (isWx ? mWxPhone : mPhone).getText().toString());
            }
        });

        // Nothing sets isWx back, so once the WeChat flow is chosen, validation and the code
        // button use mWxPhone only.
        mWxLayout.setOnClickListener((view) -> { // 微信登录
            isWx = true;
            mPhone.setVisibility(View.GONE);
            mCodeBtn.setText("下一步");
            mWxPhoneLayout.setVisibility(View.VISIBLE);
            mWxLayout.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog keeps its window from outliving the destroyed
        // activity.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    /**
     * 登录验证
     *
     * @return true 验证通过 false 未通过
     */
    private boolean validate() {
        // Checks run number first: with an empty number and agreement unticked, only the
        // phone-number toast appears; a number of only spaces counts as non-empty and passes.
        if (TextUtils.isEmpty((isWx ? mWxPhone : mPhone).getText().toString())) {
            ToastUtil.showToast(this, "请输入手机号");
            return false;
        }

        if (!isAgree) {
            ToastUtil.showToast(this, "请先同意用户政策和隐私协议");
            return false;
        }
        //校验通过
        return true;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
