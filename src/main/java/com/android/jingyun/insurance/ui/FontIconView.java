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

    private static final String FONT_PATH = "iconfont.ttf";

    /**
     * Loaded once and shared by every instance. Stays null if the asset could not be read, in
     * which case the views keep the default typeface.
     */
    private static Typeface sTypeface;
    private static boolean sLoaded = false;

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
        if (isInEditMode()) {
            return;
        }
        Typeface typeface = getIconTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private static synchronized Typeface getIconTypeface(Context context) {
        if (!sLoaded) {
            sLoaded = true;
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
            try {
                sTypeface = Typeface.createFromAsset(appContext.getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                // A missing or unreadable font must not break inflation of the whole layout.
                e.printStackTrace();
                sTypeface = null;
            }
        }
        return sTypeface;
    }
}
