/*
 * Lets the user pick one of their bank cards and submit a withdrawal amount through
 * WithdrawPresenter. The presenter returns the card list through initChooseDialog. That method
 * turns each ResponseBankBean into a BankBean, selects the first card and builds the
 * ChooseBankDialog. Until that callback has run, tapping the card row only shows a toast. mList,
 * mBankBean and the dialog's checked flags are shared state, and the dialog listener keeps them in
 * step. Submitting needs a selected card and non-empty input, and the presenter reports success
 * through addWithdrawSuccess.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.BankBean;
import com.android.jingyun.insurance.bean.RequestWithdrawBean;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.presenter.WithdrawPresenter;
import com.android.jingyun.insurance.ui.ChooseBankDialog;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IWithdrawView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements IWithdrawView {
    @BindView(R.id.withdraw_back)
    FontIconView mBack;
    @BindView(R.id.withdraw_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.withdraw_edit)
    EditText mEditText;
    @BindView(R.id.withdraw_btn)
    Button mButton;
    @BindView(R.id.withdraw_mode_layout)
    LinearLayout mModeLayout;
    @BindView(R.id.withdraw_mode_txt)
    TextView mModeTxt;
    @BindView(R.id.withdraw_my_bank)
    TextView mMyBank;

    /**
     * Null until the first bank list arrives, and showDialog treats that null as "still loading".
     * A new dialog replaces it on every list refresh.
     */
    private ChooseBankDialog mBankDialog;
    /**
     * Cards shown in the dialog, in the order the presenter delivered them; the dialog listener
     * rewrites their check flags so only the tapped position is checked.
     */
    private List<BankBean> mList;
    /**
     * Card the withdrawal goes to; null while the list has not arrived or is empty, which blocks
     * submission.
     */
    private BankBean mBankBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBack.setOnClickListener(v -> onBackPressed());

        // The toolbar becomes the action bar and its title is blanked, so only the layout's own
        // views show in it.
        setSupportActionBar(mToolbar);
        setTitle("");

        Window window = this.getWindow();
        // The light-status-bar flag asks for dark status bar icons, so they stay visible against
        // the status bar color set on the next line.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#F3F3F3"));

        // 监听输入框
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button's look follows the input; it stays clickable when empty, so the
                // click handler makes its own checks.
                if (s.length() > 0) {
                    mButton.setBackground(getDrawable(R.drawable.btn_bg_1));
                    mButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mButton.setBackground(getDrawable(R.drawable.btn_bg_3));
                    mButton.setTextColor(Color.parseColor("#fed0c8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 提交提现
        mButton.setOnClickListener(v -> {
            // The card check runs first, so with no card selected the toast appears even when the
            // amount is empty.
            if (this.mBankBean == null) {
                ToastUtil.showToast(WithdrawActivity.this, "请选择一个银行卡");
                return;
            }
            // Empty input is ignored with no message. Otherwise the text is parsed as a double,
            // e.g. "150.5" becomes 150.5, and sent with the selected card's id.
            if (!TextUtils.isEmpty(mEditText.getText())) {
                RequestWithdrawBean params = new RequestWithdrawBean();
                params.setBankId(this.mBankBean.getId());
                params.setWithdrawAmount(Double.valueOf(mEditText.getText().toString()));
                mPresenter.addWithdraw(params);
            }
        });

        // 选择银行卡
        mModeLayout.setOnClickListener(v -> showDialog());

        mMyBank.setOnClickListener(v -> MyBankActivity.start(WithdrawActivity.this));

        // 获取银行卡数据
        mPresenter.getBankList();
    }

    // 展示对话框
    private void showDialog() {
        // mBankDialog becomes non-null only after initChooseDialog has run, so null here means the
        // card list has not arrived yet.
        if (mBankDialog != null) {
            mBankDialog.show();
        } else {
            ToastUtil.showToast(WithdrawActivity.this, "银行卡数据获取中，请稍后再试");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up card changes made while another screen, such as
        // MyBankActivity, was in front; each reload resets the selection to the first card.
        mPresenter.getBankList();
    }

    /**
     * Starts this screen with no extras; all of its data comes from the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void initChooseDialog(List<ResponseBankBean> list) {
        // list must be non-null, since size() is called on it; an empty list is allowed and clears
        // the selection.
        List<BankBean> tmp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BankBean bean = new BankBean();
            ResponseBankBean responseBankBean = list.get(i);
            bean.setUsername(responseBankBean.getBankUserName());
            bean.setId(responseBankBean.getId());
            bean.setNumber(responseBankBean.getBankAccount());
            bean.setName(responseBankBean.getBankName());
            // Only index 0 starts checked, matching the default selection made just below.
            bean.setCheck(i == 0);
            tmp.add(bean);
        }

        this.mList = tmp;

        // With cards, the first one is selected and the row shows its name plus the last four
        // digits, e.g. number "1234567890" is shown as "Name (7890)".
        if (this.mList.size() > 0) {
            this.mBankBean = this.mList.get(0);
            this.mModeTxt.setText(String.format("%s (%s)", this.mBankBean.getName(), getNumber(this.mBankBean.getNumber())));
        } else {
            // With no cards the selection is cleared, so submit only shows the "choose a card"
            // toast, and the row asks the user to add a card.
            this.mBankBean = null;
            this.mModeTxt.setText("请添加银行卡");
        }

        // The dialog is built over the freshly built mList, so its items and the check flags
        // changed below are the same objects.
        this.mBankDialog = new ChooseBankDialog(WithdrawActivity.this, mList);

        this.mBankDialog.setListener((bankBean, position) -> {
            // A null bankBean from the dialog leaves the current selection as it is. Otherwise
            // only the tapped position stays checked and mBankBean follows it, so the dialog's
            // marks match the submitted card.
            if (bankBean != null) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(i == position);
                }
                mBankBean = bankBean;
                mModeTxt.setText(String.format("%s (%s)", bankBean.getName(), getNumber(mBankBean.getNumber())));
            }
        });
    }

    @Override
    public void addWithdrawSuccess() {
        // Only shows a toast; the amount stays in the field and the screen stays open.
        ToastUtil.showToast(WithdrawActivity.this, "提现申请提交成功");
    }

    private String getNumber(String bankNum) {
        // Keeps the last four characters when the string is longer, e.g. "1234567890" gives
        // "7890"; four characters or fewer come back unchanged. bankNum must not be null.
        if (bankNum.length() > 4) {
            return bankNum.substring(bankNum.length() - 4);
        }
        return bankNum;
    }
}
