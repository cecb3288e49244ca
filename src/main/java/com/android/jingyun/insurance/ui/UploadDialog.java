/*
 * Shows a two-button dialog anchored to the bottom of the screen and reports which button was
 * tapped. A caller registers an OnSubmitListener through setListener and opens the dialog with
 * showDialog, passing a request code. Tapping button one or two calls onSubmit with position 1 or
 * 2 plus that code, then dismisses the dialog. The views are bound in onCreate, so the click
 * handlers exist only after the dialog is first shown.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;

public class UploadDialog extends Dialog {
    public UploadDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @BindView(R.id.dialog_upload_btn_1)
    Button mButton1;
    @BindView(R.id.dialog_upload_btn_2)
    Button mButton2;

    private OnSubmitListener mListener;

    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.DialogAnimStyle);
        }

        setCanceledOnTouchOutside(true);

        mButton1.setOnClickListener(view -> {

            // With no listener set, a tap just closes the dialog.
            if (mListener != null) {
                mListener.onSubmit(1, requestCode);
            }

            dismiss();
        });

        mButton2.setOnClickListener(view -> {

            if (mListener != null) {
                mListener.onSubmit(2, requestCode);
            }

            dismiss();
        });

    }

    public void setListener(OnSubmitListener listener) {
        mListener = listener;
    }

    public void showDialog(int requestCode) {
        // The code is stored before show, and the click handlers read it at tap time, so they
        // report the code from the most recent showDialog call.
        this.requestCode = requestCode;
        show();
    }

    public interface OnSubmitListener {
        void onSubmit(int position, int requestCode);
    }
}
