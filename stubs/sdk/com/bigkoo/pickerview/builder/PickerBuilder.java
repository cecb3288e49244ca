// Stand-in for the part Android-PickerView's two builders share (the library is not served here):
// the title, cancel/submit texts and outside-cancelable are applied; the look-and-feel settings
// (sizes, colours, line spacing) are accepted and ignored, since the stand-in dialog uses the
// platform look.
package com.bigkoo.pickerview.builder;

import android.content.Context;

public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    String titleText = "";
    String cancelText = "取消";
    String submitText = "确定";
    boolean outSideCancelable = true;

    PickerBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String text) { titleText = text; return self(); }
    public B setCancelText(String text) { cancelText = text; return self(); }
    public B setSubmitText(String text) { submitText = text; return self(); }
    public B setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return self(); }

    public B setTitleSize(int size) { return self(); }
    public B setTitleColor(int color) { return self(); }
    public B setCancelColor(int color) { return self(); }
    public B setSubmitColor(int color) { return self(); }
    public B setContentTextSize(int size) { return self(); }
    public B setTextColorCenter(int color) { return self(); }
    public B setTextColorOut(int color) { return self(); }
    public B setLineSpacingMultiplier(float multiplier) { return self(); }
    public B setDividerColor(int color) { return self(); }
    public B setBgColor(int color) { return self(); }
}
