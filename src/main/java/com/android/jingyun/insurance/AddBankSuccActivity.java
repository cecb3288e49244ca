package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.other.ActivityCollector;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.ui.FontIconView;

/**
 * Shown after VerifyPhoneActivity has added a bank card. The add-card screens below it are closed
 * on open, so both back and the button return to the card list, which reloads in onResume.
 */
public class AddBankSuccActivity extends BaseActivity {

    @BindView(R.id.add_bank_succ_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.add_bank_succ_back)
    FontIconView mBack;
    @BindView(R.id.add_bank_succ_btn)
    Button mButton;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddBankSuccActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_bank_succ;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        // The code and card-entry screens are done; back must not lead to them again.
        ActivityCollector.finishOneActivity(VerifyPhoneActivity.class.getName());
        ActivityCollector.finishOneActivity(AddBankActivity.class.getName());

        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        setTitle("");

        mButton.setOnClickListener(v -> backToList());
    }

    /**
     * Brings the card list to the front (CLEAR_TOP reuses the one below this screen, or opens a new
     * one if there is none) and closes this screen.
     */
    private void backToList() {
        Intent intent = new Intent(this, MyBankActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
