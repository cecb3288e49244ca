/*
 * Settings screen with rows for logout, account deletion and two agreement pages. The logout and
 * delete rows each open a confirmation dialog whose positive button calls SettingPresenter. The
 * presenter reports back through ISettingView's logoutSuccess or selfDestroySuccess. Both
 * callbacks store empty strings for "token" and "user", start LoginActivity, then pass
 * LoginActivity's class name to ActivityCollector.finishOtherActivity.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.other.ActivityCollector;
import com.android.jingyun.insurance.presenter.SettingPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.view.ISettingView;

public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {

    @BindView(R.id.setting_back)
    FontIconView mBack;
    @BindView(R.id.setting_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.setting_option_1)
    RelativeLayout mLogoutLayout;
    @BindView(R.id.setting_option_2)
    RelativeLayout mDestroyLayout;
    @BindView(R.id.setting_option_3)
    RelativeLayout mAgreementLayout;
    @BindView(R.id.setting_option_4)
    RelativeLayout mPrivacyLayout;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The bound views are used right after super.onCreate, so the base class must set the
        // content view and bind the @BindView fields there.
        super.onCreate(savedInstanceState);

        mBack.setOnClickListener(v -> onBackPressed());

        setSupportActionBar(mToolbar);
        // An empty title keeps the action bar from showing its default title over the toolbar's
        // own layout.
        setTitle("");

        mLogoutLayout.setOnClickListener(v -> logout());

        mDestroyLayout.setOnClickListener(v -> selfDestroy());

        // The agreement row and the privacy row differ only in this argument, 1 or 2, which
        // AgreementActivity receives.
        mAgreementLayout.setOnClickListener(v -> AgreementActivity.start(this, 1));

        mPrivacyLayout.setOnClickListener(v -> AgreementActivity.start(this, 2));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    private void logout() {

        // The presenter is called only from the positive button; the negative button just cancels
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("是否确认退出当前账号")
                .setPositiveButton("退出", (dialog, which) -> mPresenter.logout())
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .create()
                .show();
    }

    private void selfDestroy() {
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("是否确认注销当前账号")
                .setPositiveButton("注销", (dialog, which) -> mPresenter.selfDestroy())
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .create()
                .show();
    }

    @Override
    public void logoutSuccess() {
        SPUtil.putData("token", "");
        SPUtil.putData("user", "");
        LoginActivity.start(this);
        // LoginActivity is started before finishOtherActivity runs, and its class name is what the
        // collector receives.
        ActivityCollector.finishOtherActivity(LoginActivity.class.getName());
    }

    @Override
    public void selfDestroySuccess() {
        SPUtil.putData("token", "");
        SPUtil.putData("user", "");
        LoginActivity.start(this);
        // Same teardown as logoutSuccess; only the presenter call that led here differs.
        ActivityCollector.finishOtherActivity(LoginActivity.class.getName());
    }
}
