/*
 * Runs the sign-in step that checks a code sent to a phone number: as soon as the screen opens, it
 * asks CodePresenter to send a code to the number from the launching intent. The code is then
 * typed into five single-character boxes. Text watchers move focus forward on each typed
 * character, and key listeners move it back when delete is pressed in an empty box. Once all five
 * boxes hold exactly one character, the joined code goes to requestLogin. The presenter answers
 * through the ICodeView callbacks, which run a 60-second resend countdown and set the isSend flag
 * that blocks repeat sends.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.other.ActivityCollector;
import com.android.jingyun.insurance.presenter.CodePresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.ICodeView;

import java.util.Locale;

public class CodeActivity extends BaseActivity<CodePresenter> implements ICodeView {

    /**
     * Filled from the view ids by CodeActivity_ViewBinding. onCreate uses these right after
     * super.onCreate, so binding must be done by then.
     */
    @BindView(R.id.code_back)
    FontIconView mBack;

    @BindView(R.id.code_phone_txt)
    TextView mPhoneTxt;

    @BindView(R.id.code_edit_1)
    EditText mEdit1;

    @BindView(R.id.code_edit_2)
    EditText mEdit2;

    @BindView(R.id.code_edit_3)
    EditText mEdit3;

    @BindView(R.id.code_edit_4)
    EditText mEdit4;

    @BindView(R.id.code_edit_5)
    EditText mEdit5;

    @BindView(R.id.code_count_txt)
    TextView mCountTxt;

    @BindView(R.id.code_send_txt)
    TextView mSendTxt;

    /**
     * Set to true on each countdown tick and back to false when the countdown finishes or a send
     * fails. While it is true, taps on the resend text do not call sendCode.
     */
    private boolean isSend = false;

    /**
     * Replaced in onCreate by the intent extra, which is null when the screen was started without
     * a "phone" extra.
     */
    private String phone = "";

    /**
     * Launch helper; the "phone" key must match the one onCreate reads.
     */
    public static void start(Context context, String phone) {
        Intent i = new Intent(context, CodeActivity.class);
        i.putExtra("phone", phone);
        context.startActivity(i);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_code;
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

        phone = getIntent().getStringExtra("phone");

        Window window = getWindow();
        // 浅色状态栏，状态栏图标显示为深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        mBack.setOnClickListener(view -> onBackPressed());
        // Each watcher gets its own box and the next one, and each key listener gets the previous
        // box and its own. Box 5 is passed as its own next, so typing there keeps focus in place.
        mEdit1.addTextChangedListener(new TextChangeLister(mEdit1, mEdit2));
        mEdit2.setOnKeyListener(new MyOnKeyListener(mEdit1, mEdit2));
        mEdit2.addTextChangedListener(new TextChangeLister(mEdit2, mEdit3));
        mEdit3.setOnKeyListener(new MyOnKeyListener(mEdit2, mEdit3));
        mEdit3.addTextChangedListener(new TextChangeLister(mEdit3, mEdit4));
        mEdit4.setOnKeyListener(new MyOnKeyListener(mEdit3, mEdit4));
        mEdit4.addTextChangedListener(new TextChangeLister(mEdit4, mEdit5));
        mEdit5.setOnKeyListener(new MyOnKeyListener(mEdit4, mEdit5));
        mEdit5.addTextChangedListener(new TextChangeLister(mEdit5, mEdit5));

        mPhoneTxt.setText(phone);
        mSendTxt.setOnClickListener((view) -> {
            if (!isSend) {
                mPresenter.sendCode(phone);
            }
        });
        // One code is requested as the screen opens, without waiting for a tap.
        mPresenter.sendCode(phone);
    }

    @Override
    protected CodePresenter createPresenter() {
        return new CodePresenter();
    }

    @Override
    public void sendCodeSucc() {
        // The timer is built only once and then reused, so a later successful send restarts the
        // full 60 seconds.
        if (mTimer == null) {
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isSend = true;
                    // Shows whole seconds left by integer division; for example, 45300 ms shows
                    // "45".
                    mCountTxt.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
                    mSendTxt.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    isSend = false;
                    mCountTxt.setText("0");
                    mSendTxt.setVisibility(View.VISIBLE);
                }
            };
        }
        mTimer.start();
    }

    @Override
    public void sendCodeFailed(String msg) {
        // Resets the same state as onFinish, so the resend text is shown and accepts taps again.
        ToastUtil.showToast(this, msg);
        isSend = false;
        mCountTxt.setText("0");
        mSendTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginSucc() {
        MainActivity.start(this);
        finish();
        // Passes the LoginActivity class name to ActivityCollector.finishOneActivity after this
        // screen is finished.
        ActivityCollector.finishOneActivity("com.android.jingyun.insurance.LoginActivity");
    }

    @Override
    public void loginFailed(String msg) {
        ToastUtil.showToast(this, msg);
        // Each clear fires that box's watcher as a deletion (before 1, count 0), which moves no
        // focus. After the first clear, afterTextChanged no longer sees five full boxes, so no new
        // login request is made.
        mEdit1.getText().clear();
        mEdit2.getText().clear();
        mEdit3.getText().clear();
        mEdit4.getText().clear();
        mEdit5.getText().clear();
    }

    /**
     * Null until the first successful send; onDestroy cancels it only when it has been set.
     */
    CountDownTimer mTimer;

    /**
     * Steps focus back one box when delete is pressed in a box that is already empty.
     */
    class MyOnKeyListener implements View.OnKeyListener {

        private EditText upDt;
        private EditText thisDt;

        public MyOnKeyListener(EditText upDt, EditText thisDt) {
            super();
            this.upDt = upDt;
            this.thisDt = thisDt;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            Log.i("键盘监控", "view:" + view + "   i:" + keyCode + "   keyEvent:" + keyEvent.toString());
            // Only the key-down half of a press acts, so one press moves focus once, not twice.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (upDt != null) {
                        String content = thisDt.getText().toString();
                        // A box that still holds a character keeps focus and lets the delete
                        // remove that character. Clearing a box and stepping back therefore takes
                        // two presses.
                        if (content.isEmpty()) {
                            thisDt.clearFocus();
                            upDt.requestFocus();
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the box's normal key handling still
            // runs.
            return false;
        }
    }

    /**
     * 重写 TextWatcher
     */
    class TextChangeLister implements TextWatcher {

        private EditText thisEt;
        private EditText nextEt;

        public TextChangeLister(EditText editText, EditText nextEt) {
            super();
            this.thisEt = editText;
            this.nextEt = nextEt;
        }

        /**
         * @param before 被替换的字符数
         * @param count 新增的字符数
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Only a plain one-character insert advances focus. Deletions (before 1, count 0) and
            // pastes of several characters leave focus where it is.
            if (before == 0 && count == 1) { // 增加长度
                thisEt.clearFocus();
                nextEt.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every box's watcher runs this same check, so whichever edit leaves all five boxes at
            // exactly one character sends the login. For example, with boxes "1", "2", "3", "4"
            // filled, typing "5" into box 5 requests "12345". Any box holding two characters
            // blocks the request.
            String text1 = mEdit1.getText().toString();
            String text2 = mEdit2.getText().toString();
            String text3 = mEdit3.getText().toString();
            String text4 = mEdit4.getText().toString();
            String text5 = mEdit5.getText().toString();

            if (text1.length() == 1 && text2.length() == 1 && text3.length() == 1 && text4.length() == 1 && text5.length() == 1) {
                String code = text1 + text2 + text3 + text4 + text5;
                mPresenter.requestLogin(phone, code);
            }
        }

    }

}
