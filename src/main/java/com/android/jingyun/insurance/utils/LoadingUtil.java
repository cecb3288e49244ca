package com.android.jingyun.insurance.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;

/**
 * Loading dialog: a spinner with an optional message. The content view is set up when the dialog
 * is built, so setMessage works before the first show.
 */
public class LoadingUtil extends Dialog {

    @BindView(R.id.dialog_loading_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.dialog_loading_txt)
    TextView mMessageTxt;

    private LoadingUtil(Context context, String message, boolean showMessage) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back closes the dialog, a tap outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mMessageTxt.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        setMessage(message);
    }

    /**
     * Changes the text under the spinner, shown or not.
     */
    public void setMessage(String message) {
        mMessageTxt.setText(message == null ? "" : message);
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage = "";
        private boolean isShowMessage = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.isShowMessage = showMessage;
            return this;
        }

        public LoadingUtil create() {
            return new LoadingUtil(mContext, mMessage, isShowMessage);
        }
    }
}
