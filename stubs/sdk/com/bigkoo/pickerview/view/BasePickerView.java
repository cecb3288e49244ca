// Stand-in for the part Android-PickerView's two picker views share (the library is not served
// here): show() opens an AlertDialog built in code with the builder's title, cancel/submit texts
// and outside-cancelable, closing one still open from the last show().
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

public abstract class BasePickerView {
    final Context context;
    private final String titleText;
    private final String cancelText;
    private final String submitText;
    private final boolean outSideCancelable;
    AlertDialog dialog;

    BasePickerView(Context context, String titleText, String cancelText, String submitText,
                   boolean outSideCancelable) {
        this.context = context;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.outSideCancelable = outSideCancelable;
    }

    /** Opens the dialog holding content; submit runs on the submit button, cancel only closes. */
    void showDialog(View content, DialogInterface.OnClickListener submit) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, submit);
        if (!TextUtils.isEmpty(titleText)) {
            builder.setTitle(titleText);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }

    /** The dialog of the last show(), or null before the first one. */
    public AlertDialog getDialog() {
        return dialog;
    }
}
