package com.android.jingyun.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.server.ApiBackend;
import com.android.jingyun.insurance.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as a user does: MyApplication, the launcher screen and the screens it opens, against
 * the replacement backend in stubs/server, started once per run on a free loopback port (NetUtil
 * reads its base URL once) and reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String ROLE_3 = "13800000003";
    public static final String ROLE_4 = "13800000004";
    public static final String ROLE_6 = "13800000006";

    protected static ApiBackend server;

    @Before
    public void startServer() throws IOException, ReflectiveOperationException {
        // FileProvider caches its roots statically, past each test's own storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // a phone's shared storage has its standard folders
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).mkdirs();
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs();
        if (server == null) {
            server = ApiBackend.start(0);
            System.setProperty("insurance.baseUrl", server.baseUrl());
        } else {
            server.reset();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher activity as the host does. */
    protected static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(intent);
        return (Activity) Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** The next activity the app started, which must be of that class, created and resumed. */
    protected static <T extends Activity> T next(Class<T> cls) {
        return open(cls).get();
    }

    /** Like next(), but keeps the controller so the screen can be paused, made again or ended. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    protected static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login and code screens (consent given) and returns the main screen. */
    protected static MainActivity login(String phone) {
        Activity login = launch();
        shadowOf(Looper.getMainLooper()).idle();
        click(login, R.id.login_agree_check);
        type(login, R.id.login_phone_edit, phone);
        click(login, R.id.login_code_btn);
        CodeActivity code = next(CodeActivity.class);
        waitFor(() -> server.lastCode(phone) != null);
        typeCode(code, server.lastCode(phone));
        MainActivity main = next(MainActivity.class);
        // Mine's user info has Home load its unread count, and show its loading dialog, once more:
        // a test's own dialog comes after that
        waitFor(() -> !text(main, R.id.mine_user_phone).isEmpty());
        return main;
    }

    protected static void typeCode(CodeActivity code, String digits) {
        int[] boxes = {R.id.code_edit_1, R.id.code_edit_2, R.id.code_edit_3, R.id.code_edit_4, R.id.code_edit_5};
        for (int i = 0; i < boxes.length; i++) {
            type(code, boxes[i], digits.substring(i, i + 1));
        }
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at pos, scrolled into view and laid out. */
    protected static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        idle(100);
        if (list.findViewHolderForAdapterPosition(pos) == null) { // a layout pass still pending
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A backend request as the logged-in user; the reply's envelope. */
    protected static JsonObject api(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", (String) SPUtil.getData("token", ""));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The texts a user sees in the view tree, in order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = v instanceof EditText && ((EditText) v).getText().length() == 0
                    ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
