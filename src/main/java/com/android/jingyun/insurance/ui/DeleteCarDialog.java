/*
 * Confirmation dialog with two buttons: the first just dismisses, and the second notifies an
 * optional listener and then dismisses.
 */
package com.android.jingyun.insurance.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;

public class DeleteCarDialog extends Dialog {

    @BindView(R.id.dialog_btn_1)
    Button mButton1;
    @BindView(R.id.dialog_btn_2)
    Button mButton2;

    /**
     * Set through setListener and may stay null, in which case confirming only closes the dialog.
     */
    private OnSubmitListener mListener;

    public DeleteCarDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_car);
        ButterKnife.bind(this);

        mButton1.setOnClickListener(v -> dismiss());
        // The callback runs before the dismiss, and the dismiss happens whether or not a listener
        // is set.
        mButton2.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onSubmit();
            }
            dismiss();
        });
    }

    public void setListener(OnSubmitListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

}
