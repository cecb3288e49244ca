package com.android.jingyun.insurance.other;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

/**
 * Scrolls a list of texts through a TextSwitcher (which must already have its factory): every few
 * seconds the current text slides out upwards and the next one slides in from below, wrapping
 * around at the end. With no text the switcher stays empty; a single text is shown still.
 */
public class TextSwitcherAnimation {

    private static final int DELAY_TIME = 3000;
    private static final int ANIM_DURATION = 500;

    private final TextSwitcher mTextSwitcher;
    private final List<String> mTexts;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int marker = 0;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            marker = (marker + 1) % mTexts.size();
            showText(mTexts.get(marker));
            mHandler.postDelayed(this, DELAY_TIME);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.mTextSwitcher = textSwitcher;
        this.mTexts = texts;
    }

    /**
     * Shows the first text and starts the cycle (only with two texts or more).
     */
    public TextSwitcherAnimation create() {
        if (mTexts.isEmpty()) {
            return this;
        }
        mTextSwitcher.setCurrentText(mTexts.get(0));
        if (mTexts.size() > 1) {
            mTextSwitcher.setInAnimation(createAnimation(true));
            mTextSwitcher.setOutAnimation(createAnimation(false));
            mHandler.postDelayed(mTask, DELAY_TIME);
        }
        return this;
    }

    /**
     * Same as TextSwitcher.setText (the text into the hidden view, then switch to it), with the
     * hidden view taken from getDisplayedChild.
     */
    private void showText(String text) {
        int next = mTextSwitcher.getDisplayedChild() == 0 ? 1 : 0;
        View view = mTextSwitcher.getChildAt(next);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            mTextSwitcher.setDisplayedChild(next);
        }
    }

    /**
     * Vertical slide by the view's own height with a fade.
     */
    private Animation createAnimation(boolean in) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, in ? 1f : 0f, Animation.RELATIVE_TO_SELF, in ? 0f : -1f));
        set.addAnimation(in ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f));
        set.setDuration(ANIM_DURATION);
        return set;
    }
}
