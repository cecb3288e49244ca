/*
 * Shows a consent text in which two agreement titles open AgreementActivity, with two buttons that
 * report cancel or confirm to an optional listener and then hide the dialog. onCreate builds the
 * styled text and wires the buttons, so the listener is read only when a button is tapped.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.AgreementActivity;
import com.android.jingyun.insurance.R;

public class AgreementDialog extends Dialog {

    @BindView(R.id.dialog_agreement_txt)
    TextView mTxt;
    @BindView(R.id.dialog_agreement_btn_1)
    Button mBtn1;
    @BindView(R.id.dialog_agreement_btn_2)
    Button mBtn2;

    private OnBtnClickListener mListener;

    public AgreementDialog(Context context) {
        super(context);
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);
        // The span offsets below index into this text. The first line and its newline take 0 to
        // 10, and "请充分阅读" takes 11 to 15. So 《用户协议》 covers 16 to 21 and 《隐私政策》 covers 23 to 28,
        // and the exclusive end indices are 22 and 29. Any change to the text shifts these ranges.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("欢迎您使用摩托助手！\n" +
                "请充分阅读《用户协议》和《隐私政策》，" +
                "点击“同意并继续”按钮代表您已同意前述协议及下列约定：\n" +
                "为了给您提供浏览服务和保障账号安全，我们会申请系统权限收集设备信息；\n" +
                "为了给您提供缓存服务，我们会申请系统存储权限。");
        // Tapping the first title opens AgreementActivity with 1; tapping the second opens it with
        // 2.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.start(getContext(), 1);
            }
        }, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxt.setText(stringBuilder);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.start(getContext(), 2);
            }
        }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxt.setText(stringBuilder);
        // Each title is also colored blue over the same range as its click span.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Taps reach the ClickableSpans only through LinkMovementMethod.
        mTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mTxt.setText(stringBuilder);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // This last setText comes after all four spans are attached, so it is the one that
        // displays them together.
        mTxt.setText(stringBuilder);
        // Both buttons hide the dialog after the callback, even when no listener is set.
        mBtn1.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCancel();
            }
            hide();
        });
        mBtn2.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onConfirm();
            }
            hide();
        });
    }

    public void setListener(OnBtnClickListener mListener) {
        this.mListener = mListener;
    }

    public void show(int i) {
    }

    public interface OnBtnClickListener {
        void onConfirm();

        void onCancel();
    }

}
