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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scrolls a list of texts through a TextSwitcher: every few seconds the current text slides out
 * upwards and the next one slides in from below, wrapping around at the end. With no text the
 * switcher is left empty, and a single text is shown without animation.
 *
 * The switcher must already have its factory. The cycle pauses while the switcher is detached
 * from its window and resumes when it is attached again. A new animation on the same switcher
 * replaces the previous one.
 */
public class TextSwitcherAnimation {

    private static final int DELAY_TIME = 3000;
    private static final int ANIM_DURATION = 500;

    /** The running animation of each switcher, so a later create() can stop the earlier one. */
    private static final Map<TextSwitcher, TextSwitcherAnimation> RUNNING = new WeakHashMap<>();

    private final TextSwitcher mTextSwitcher;
    private final List<String> mTexts = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int marker = 0;
    private boolean isStopped = false;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (isStopped || mTexts.size() < 2) {
                return;
            }
            marker = (marker + 1) % mTexts.size();
            showText(mTexts.get(marker));
            mHandler.postDelayed(this, DELAY_TIME);
        }
    };

    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            schedule();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            mHandler.removeCallbacks(mTask);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.mTextSwitcher = textSwitcher;
        if (texts != null) {
            for (String text : texts) {
                mTexts.add(text == null ? "" : text);
            }
        }
    }

    /**
     * Shows the first text and starts the cycle (only with two texts or more).
     */
    public TextSwitcherAnimation create() {
        if (mTextSwitcher == null) {
            return this;
        }
        TextSwitcherAnimation previous = RUNNING.put(mTextSwitcher, this);
        if (previous != null && previous != this) {
            previous.stop();
        }
        // setCurrentText needs the views made by the switcher's factory.
        if (mTextSwitcher.getChildCount() == 0) {
            return this;
        }
        marker = 0;
        mTextSwitcher.setCurrentText(mTexts.isEmpty() ? "" : mTexts.get(0));
        if (mTexts.size() < 2) {
            return this;
        }
        mTextSwitcher.setInAnimation(createAnimation(true));
        mTextSwitcher.setOutAnimation(createAnimation(false));
        mTextSwitcher.addOnAttachStateChangeListener(mAttachListener);
        schedule();
        return this;
    }

    /**
     * Stops the cycle; the current text stays.
     */
    public void stop() {
        isStopped = true;
        mHandler.removeCallbacks(mTask);
        mTextSwitcher.removeOnAttachStateChangeListener(mAttachListener);
        if (RUNNING.get(mTextSwitcher) == this) {
            RUNNING.remove(mTextSwitcher);
        }
    }

    /**
     * Same as TextSwitcher.setText (text into the hidden view, then switch to it with the
     * animations), but the hidden view is taken from getDisplayedChild, so it also stays right
     * where getDisplayedChild/setDisplayedChild are replaced (Robolectric's ShadowViewAnimator).
     */
    private void showText(String text) {
        int next = mTextSwitcher.getDisplayedChild() == 0 ? 1 : 0;
        View view = mTextSwitcher.getChildAt(next);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            mTextSwitcher.setDisplayedChild(next);
        }
    }

    private void schedule() {
        mHandler.removeCallbacks(mTask);
        if (!isStopped && mTexts.size() >= 2) {
            mHandler.postDelayed(mTask, DELAY_TIME);
        }
    }

    /**
     * Vertical slide by the view's own height with a fade: the incoming text rises from below and
     * fades in, the outgoing one rises above and fades out.
     */
    private Animation createAnimation(boolean in) {
        float fromY = in ? 1f : 0f;
        float toY = in ? 0f : -1f;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(in ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f));
        set.setDuration(ANIM_DURATION);
        return set;
    }
}
