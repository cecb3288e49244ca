/*
 * Shows the company's about page. onCreate styles the status bar, makes the back icon act as
 * system back, installs the toolbar and asks the presenter for data. The presenter answers through
 * the IAboutView callback showData, which copies the bean's four strings into the bound TextViews.
 * mBack, mToolbar and mPresenter are used right after super.onCreate, so the views must be bound
 * and the presenter created by then.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.AboutBean;
import com.android.jingyun.insurance.presenter.AboutPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IAboutView;

/**
 * About page: company name, introduction, phone and address, as delivered by AboutPresenter.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements IAboutView {

    /**
     * Fields are package-private rather than private because AboutActivity_ViewBinding, in the
     * same package, assigns them directly.
     */
    @BindView(R.id.about_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.about_back)
    FontIconView mBack;
    @BindView(R.id.about_name_txt)
    TextView mNameTxt;
    @BindView(R.id.about_info_txt)
    TextView mInfoTxt;
    @BindView(R.id.about_phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.about_address_txt)
    TextView mAddressTxt;

    /**
     * No extras are put on the intent; the page loads all of its content through the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * This layout must contain every id bound below, or binding fails when the screen opens.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // setSystemUiVisibility replaces all current flags with this one, which draws dark
        // status-bar icons on the light bar colour set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#f3f3f3"));

        mBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(mToolbar);
        // Cleared after setSupportActionBar so the activity label is not shown on the toolbar.
        setTitle("");

        // AboutModel answers synchronously, so showData runs before this call returns.
        mPresenter.getData();
    }

    @Override
    public void showData(AboutBean bean) {
        // A null bean leaves the texts as the layout defined them.
        if (bean == null) {
            return;
        }
        // A null getter result shows as empty text, because TextView treats null text as empty.
        mNameTxt.setText(bean.getName());
        mInfoTxt.setText(bean.getInfo());
        mPhoneTxt.setText(bean.getPhone());
        mAddressTxt.setText(bean.getAddress());
    }
}
