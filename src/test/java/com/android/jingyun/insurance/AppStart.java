package com.android.jingyun.insurance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): the replacement backend in this run, then MyApplication and the
 * launcher screen under Robolectric, printing what the screen shows. Not part of `mvn test`; run
 * it with `mvn test -Dtest=AppStart`.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity activity = launch();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[app] backend " + server.baseUrl() + ", screen " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("[app] " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("[app] dialog: " + text);
            }
        }
    }
}
