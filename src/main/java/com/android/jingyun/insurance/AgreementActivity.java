/*
 * Shows one of two fixed agreement texts under a toolbar. The static start method puts an int
 * "type" extra into the launching intent, and onCreate reads it back to pick both the heading and
 * the string resource for the body. The four view fields are @BindView targets that
 * AgreementActivity_ViewBinding assigns. createPresenter returns null rather than a presenter.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.ui.FontIconView;

public class AgreementActivity extends BaseActivity {

    /**
     * Callers pass 1 for the user agreement and any other value for the privacy text.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.agreement_back)
    FontIconView mBack;

    @BindView(R.id.agreement_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.agreement_title_txt)
    TextView mTitleTxt;

    @BindView(R.id.agreement_txt)
    TextView mTxt;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1, so a launch without "type" shows the user agreement. Any
        // other value, such as 2 or 0, takes the privacy branch below.
        int type = getIntent().getIntExtra("type", 1);
        setSupportActionBar(mToolbar);
        mBack.setOnClickListener(v -> onBackPressed());
        // An empty activity title keeps the support action bar from drawing its own label, so the
        // visible heading comes only from mTitleTxt.
        setTitle("");
        if (type == 1) {
            mTitleTxt.setText("用户协议");
            mTxt.setText(R.string.insurance_agreement);
        }else {
            mTitleTxt.setText("隐私协议");
            mTxt.setText(R.string.privacy);
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }


}
