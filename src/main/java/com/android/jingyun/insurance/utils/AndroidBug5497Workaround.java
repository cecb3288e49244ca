/*
 * Keeps a view's height equal to the bottom edge of its window's visible display frame. When that
 * frame shrinks, for instance while a soft keyboard covers part of the screen, the content shrinks
 * with it, and it grows back afterwards. assistActivity registers a global layout listener on the
 * view. Each layout pass recomputes the height and changes the layout params only when the value
 * differs from the last one applied.
 */
package com.android.jingyun.insurance.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible bottom always applies a
     * height.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    public static void assistActivity(View contentView) {

        // The instance is not stored anywhere; the registered listener keeps it reachable.
        new AndroidBug5497Workaround(contentView);
    }

    private AndroidBug5497Workaround(View content) {
        if (content != null) {
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            possiblyResizeChildOfContent();
                        }
                    });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // requestLayout triggers another layout pass, which calls this method again; without the
        // change check that would repeat endlessly.
        if (usableHeightNow != usableHeightPrevious) {

            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏模式下：直接返回r.bottom，r.top其实是0
        return (r.bottom);
    }

}
