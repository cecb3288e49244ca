package com.android.jingyun.insurance.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text with the icon font from assets/iconfont.ttf. The glyphs are plain
 * characters of that font, set as the view's text in the layout or with setText.
 */
public class FontIconView extends AppCompatTextView {

    /**
     * Loaded once and shared by every instance.
     */
    private static Typeface sTypeface;

    public FontIconView(Context context) {
        super(context);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont.ttf");
        }
        setTypeface(sTypeface);
    }
}
