/*
 * Menu screen that opens the dealer-info and staff screens and returns on the back icon. It
 * extends AppCompatActivity directly, so it sets its own content view and calls ButterKnife.bind
 * itself.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.ui.FontIconView;

public class CarShopActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CarShopActivity.class);
        context.startActivity(intent);
    }


    @BindView(R.id.car_shop_info)
    RelativeLayout mInfo;

    @BindView(R.id.car_shop_staff)
    RelativeLayout mStaff;

    @BindView(R.id.car_shop_back)
    FontIconView mBack;

    @BindView(R.id.car_shop_toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_shop);
        // Binding must follow setContentView, because the lookups search the window's decor view
        // and the click listeners below need the bound fields.
        ButterKnife.bind(this);
        mInfo.setOnClickListener(v -> {
            CarInfoActivity.start(this);
        });
        mStaff.setOnClickListener(v -> {
            StaffActivity.start(this);
        });
        mBack.setOnClickListener(v -> {
            onBackPressed();
        });
        setSupportActionBar(mToolbar);
        // The empty title stops the support action bar from showing the activity label over the
        // custom toolbar.
        setTitle("");
    }
}
