/*
 * Shows a single message with one button that dismisses the dialog.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;

public class ReminderDialog extends Dialog {
    @BindView(R.id.dialog_txt)
    TextView mTextView;
    @BindView(R.id.dialog_btn)
    Button mButton;

    public ReminderDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reminder);
        ButterKnife.bind(this);

        mButton.setOnClickListener(v -> dismiss());
    }

    /**
     * mTextView is bound only in onCreate, so call this after the dialog has been created or
     * shown.
     */
    public void setMessage(String message){
        mTextView.setText(message);
    }
}
