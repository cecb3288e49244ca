/*
 * Shows the result screen after payment or re-order for one order id. It binds its own views after
 * setting its layout and switches the title and tip texts when started with type 2. Its button
 * restarts the task on the order detail screen for that id.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.ui.FontIconView;

public class PaySuccActivity extends AppCompatActivity {

    @BindView(R.id.pay_succ_back)
    FontIconView mBack;

    @BindView(R.id.pay_succ_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.pay_succ_btn)
    Button mButton;

    @BindView(R.id.pay_succ_tip_txt)
    TextView mTipTxt;

    @BindView(R.id.pay_succ_title_txt)
    TextView mTitleTxt;

    private int type = 1;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, PaySuccActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Type 2 selects the re-order texts. Any other value keeps the texts already in the layout.
     */
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, PaySuccActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_succ);
        // Binding must follow setContentView, since the lookup searches the window's decor view
        // for these ids.
        ButterKnife.bind(this);
        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        mBack.setOnClickListener(view -> {
            onBackPressed();
        });
        setSupportActionBar(mToolbar);
        setTitle("");

        // Defaults to 1 when started through the one-argument start, which sets no type extra.
        type = getIntent().getIntExtra("type", 1);

        if (type == 2) {
            mTitleTxt.setText("下单成功");
            mTipTxt.setText("您重新下单成功");
        }

        mButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            // The id is read again from the launching intent; 0 is passed on if none was given.
            intent.putExtra("id", getIntent().getIntExtra("id", 0));
            // CLEAR_TASK together with NEW_TASK empties the task first, so the order detail screen
            // starts as its only activity and back leaves it instead of returning to payment.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }
}
