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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ToastUtil;

/**
 * First step of adding a bank card: card number, bank name and holder name. "Next" hands them to
 * VerifyPhoneActivity, which sends the SMS code and submits the card.
 */
public class AddBankActivity extends BaseActivity {

    @BindView(R.id.add_bank_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.add_bank_back)
    FontIconView mBack;
    @BindView(R.id.add_bank_num_edit)
    EditText mNumEdit;
    @BindView(R.id.add_bank_name_edit)
    EditText mNameEdit;
    @BindView(R.id.add_bank_username_edit)
    EditText mUsernameEdit;
    @BindView(R.id.add_bank_next_btn)
    Button mNextBtn;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected IPresenter createPresenter() {
        // No request is made here; VerifyPhoneActivity's presenter adds the card.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#f3f3f3"));

        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");

        mNextBtn.setOnClickListener(v -> {
            if (validate()) {
                VerifyPhoneActivity.start(this, getBankNum(), textOf(mNameEdit), textOf(mUsernameEdit));
            }
        });
    }

    /**
     * All three fields are required; the first empty one is named in a toast.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(getBankNum())) {
            ToastUtil.showToast(this, "请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(textOf(mNameEdit))) {
            ToastUtil.showToast(this, "请输入开户银行");
            return false;
        }
        if (TextUtils.isEmpty(textOf(mUsernameEdit))) {
            ToastUtil.showToast(this, "请输入持卡人姓名");
            return false;
        }
        return true;
    }

    /**
     * Card number without the spaces users type between digit groups.
     */
    private String getBankNum() {
        return mNumEdit.getText().toString().replaceAll("\\s+", "");
    }

    private String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }
}
