/*
 * Drives the Mine tab, the settings screen, the invite-code share screen and the About page
 * through Robolectric against the test server inherited from AppTest. It checks what each role
 * sees and what logout and account deletion leave behind. Most tests start from mine, which logs
 * in, switches to the Mine page, waits until the user info and policy card have arrived, and then
 * clears the recorded started activities. That way each later getNextStartedActivity returns the
 * intent a click produced. Server-side changes such as setOrderState, setOnAudit and reset are
 * made before mine, so the screen loads the changed data. Session checks go straight to the server
 * over HttpURLConnection through status and fetch.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.utils.SPUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 5, 11, 12 and 13: log out, delete the account, the Mine tab, the invite QR code, About. */
public class MineJobsTest extends AppTest {

    /**
     * Storage write permission the share screen asks for before saving or sharing;
     * grantPermissions and denyPermissions set the host's answer, and answer checks that the
     * request names this permission alone.
     */
    private static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void mineShowsProfileUnreadCountPolicyCardAndTheMenusOfEachRole() {
        // ROLE_3 is an ordinary account: its policy card and renewal entry show, while the
        // earnings, car shop and team entries stay hidden, as the assertShown call below requires.
        MainActivity main = mine(ROLE_3);
        assertEquals("13800000003", text(main, R.id.mine_user_name));
        // The phone keeps its first four and last three digits and masks the middle four:
        // 13800000003 becomes 1380****003.
        assertEquals("1380****003", text(main, R.id.mine_user_phone));
        assertEquals("您有5条新消息", text(main, R.id.mine_msg_txt));
        // The avatar arrives through a separate image load, so it is polled rather than asserted
        // as soon as mine returns.
        waitFor(() -> ((ImageView) view(main, R.id.mine_user_avatar)).getDrawable() != null);
        // the newest completed order (5005): commercial, begun 30 days ago
        assertEquals("商\n业\n险", text(main, R.id.mine_policy_label_txt));
        // The closing date and the remaining-day count must agree: the date is today plus 335 days
        // as formatted by day, and the count reads 335.
        assertEquals(day(335), text(main, R.id.mine_closing_date));
        assertEquals("335天", text(main, R.id.mine_remaining_day));
        assertShown(main, true, false, false, false, true);
        // Cleared again so the two getNextStartedActivity calls below see only the intents of
        // these clicks.
        shadowOf(app()).clearNextStartedActivities();
        click(main, R.id.mine_more_policy_layout);
        // The more-policies link and the second order entry open their list with a type extra, 4
        // and 1 here; -1 would mean no extra was sent.
        assertEquals(4, shadowOf(app()).getNextStartedActivity().getIntExtra("type", -1));
        click(main, R.id.mine_order_2);
        assertEquals(1, shadowOf(app()).getNextStartedActivity().getIntExtra("type", -1));

        MainActivity salesman = mine(ROLE_4);
        assertEquals("1380****004", text(salesman, R.id.mine_user_phone));
        // The salesman account shows earnings and team but no policy card; the dealer below shows
        // earnings and car shop instead of team.
        assertShown(salesman, false, true, false, true, true);
        MainActivity dealer = mine(ROLE_6);
        assertShown(dealer, false, true, true, false, true);
        // The car shop entry, visible here only for the dealer, opens CarShopActivity.
        click(dealer, R.id.mine_option_2);
        assertEquals(CarShopActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyCardFollowsTheNewestCompletedOrderAndItsType() {
        // no completed order: no card
        MainActivity fresh = mine("13912345678");
        waitFor(() -> view(fresh, R.id.mine_policy_container).getVisibility() == View.GONE);
        // 交强险 ended 35 days ago
        server.setOrderState(5005, 2, null);
        server.setOrderState(5008, 2, null);
        MainActivity expired = mine(ROLE_3);
        assertEquals("交\n强\n险", text(expired, R.id.mine_policy_label_txt));
        assertEquals(day(-35), text(expired, R.id.mine_closing_date));
        // An end date in the past gives 0 days left, not a negative count.
        assertEquals("0天", text(expired, R.id.mine_remaining_day));
        // 盗抢险: its term (182 days) from beginTime2, 100 days ago
        server.setOrderState(5008, 3, null);
        MainActivity theft = mine(ROLE_3);
        assertEquals("盗\n抢\n险", text(theft, R.id.mine_policy_label_txt));
        // A 182-day term minus the 100 days already passed leaves 82, so the closing date and the
        // count both read 82 days from today.
        assertEquals(day(82), text(theft, R.id.mine_closing_date));
        assertEquals("82天", text(theft, R.id.mine_remaining_day));
    }

    @Test
    public void leavingBeforeTheUserInfoOrLastOrderArrivesDropsThem() {
        login(ROLE_3);
        // Errors RxJava cannot deliver, such as those raised after a subscriber is disposed, go to
        // this global handler instead of being thrown; collecting them lets the test assert on
        // them at the end.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // requests wait until the test lets them go
        TestScheduler requests = new TestScheduler();
        // Work scheduled on Schedulers.io() now waits on the TestScheduler until triggerActions is
        // called, so the test decides when each response comes relative to the lifecycle.
        RxJavaPlugins.setIoSchedulerHandler(io -> requests);
        try {
            // left before the user info comes
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            // Half a second lets the screen create its fragments and queue the user-info request,
            // which stays held.
            idle(500);
            first.pause().stop().destroy();
            // The held user-info request runs only after the screen is destroyed; idling then lets
            // any result posted to the main thread reach the dead screen.
            requests.triggerActions();
            idle(100);
            // left when the user info is shown, before the last order comes
            ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
            idle(500);
            // This time the user info is released while the screen lives, so the masked phone
            // appears and the next request, for the last order, is queued and held.
            requests.triggerActions();
            waitFor(() -> !text(second.get(), R.id.mine_user_phone).isEmpty());
            second.pause().stop().destroy();
            // The last-order response now lands after destroy.
            requests.triggerActions();
            idle(100);
            // An empty list means neither late response raised an error that reached the handler.
            assertEquals(List.of(), crashes);
        } finally {
            // Restoring the default plugins is needed so later tests run on real schedulers with
            // the default error handling.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void auditModeHidesMessagesOrdersAndRenewal() {
        // Audit mode is switched on at the server before login, so the Mine screen reads it while
        // loading.
        server.setOnAudit(true);
        MainActivity main = mine(ROLE_3);
        assertEquals(View.GONE, view(main, R.id.mine_msg_btn).getVisibility());
        assertEquals(View.GONE, view(main, R.id.mine_order_container).getVisibility());
        assertEquals(View.GONE, view(main, R.id.mine_option_7_container).getVisibility());
        // The top background shrinks to 150 dp converted to pixels with the screen density and
        // rounded; at a density of 2 that is 300 px.
        assertEquals(Math.round(150 * main.getResources().getDisplayMetrics().density),
                view(main, R.id.mine_top_bg).getLayoutParams().height);
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndOpensLogin() throws IOException {
        MainActivity main = mine(ROLE_3);
        // The token is kept so the server can be asked directly, after each choice, whether it
        // still accepts it.
        String token = (String) SPUtil.getData("token", "");
        SettingActivity setting = settings(main);
        click(setting, R.id.setting_option_1);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出当前账号", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Declining must leave the session alone: the stored token is unchanged and the server
        // still answers 200 for it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(token, SPUtil.getData("token", ""));
        assertEquals(200, status("/api/user/m/my/info", token));

        click(setting, R.id.setting_option_1);
        // Confirming ends the session at the server as well as locally, so the same token now gets
        // 401.
        confirm("退出");
        backToLogin(main, setting);
        assertEquals(401, status("/api/user/m/my/info", token));
    }

    @Test
    public void deletingTheAccountRemovesTheUserAndOpensLogin() throws IOException {
        MainActivity main = mine(ROLE_4);
        String token = (String) SPUtil.getData("token", "");
        // The server id is read before deletion so the new sign-up can be shown to get a different
        // id.
        int id = server.userId(ROLE_4);
        SettingActivity setting = settings(main);
        click(setting, R.id.setting_option_2);
        confirm("注销");
        backToLogin(main, setting);
        // After deletion the server no longer knows the phone, and the old token is refused.
        assertNull(server.userId(ROLE_4));
        assertEquals(401, status("/api/user/m/my/info", token));
        // the phone may sign up again, as a new ordinary user
        MainActivity again = mine(ROLE_4);
        // Logging in with the same phone creates a fresh account with a new id and role 3, so only
        // the renewal entry shows and there is no policy card.
        assertNotEquals(id, (int) server.userId(ROLE_4));
        assertEquals(3, (int) SPUtil.getData("role", 0));
        assertShown(again, false, false, false, false, true);
    }

    @Test
    public void anExpiredSessionClearsTheTokenAndOpensLogin() throws IOException {
        MainActivity main = mine(ROLE_6);
        SettingActivity setting = settings(main);
        // Clearing the server's sessions makes the stored token invalid while the app still holds
        // it, so the logout request is the first to be refused.
        server.reset(); // the server forgets every session
        click(setting, R.id.setting_option_1);
        confirm("退出");
        waitFor(() -> "登录状态失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The default of x tells a stored empty token apart from a missing key: the app must have
        // written an empty string.
        assertEquals("", SPUtil.getData("token", "x"));
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen replaces the whole task, so back cannot return to the signed-out
        // screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void inviteQrCodeIsShownSavedAndShared() throws IOException {
        MainActivity main = mine(ROLE_3);
        // Granted before the screen opens, so saving and sharing run without a permission prompt.
        shadowOf(app()).grantPermissions(PERMISSION);
        click(main, R.id.mine_option_4);
        ShareActivity share = next(ShareActivity.class);
        waitFor(() -> ((ImageView) view(share, R.id.share_img)).getDrawable() != null);
        // The QR bytes are fetched straight from the server for this user's id and compared byte
        // for byte with what the app saved and shared.
        byte[] qr = fetch("/api/user/m/getShareQrCode?id=" + server.userId(ROLE_3));

        click(share, R.id.share_save_btn);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到相册："));
        // The toast ends with the saved file's path, so the text after the fixed prefix names the
        // file to read.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到相册：".length()));
        assertArrayEquals(qr, Files.readAllBytes(saved.toPath()));

        click(share, R.id.share_share_btn);
        assertArrayEquals(qr, sharedBytes(share));
    }

    @Test
    public void storagePermissionIsAskedForDeniedToTheSettingsDialogOrGrantedToReplay() throws IOException {
        MainActivity main = mine(ROLE_6);
        // Denied first, so the save click leads to a runtime request that answer then refuses.
        shadowOf(app()).denyPermissions(PERMISSION);
        click(main, R.id.mine_option_4);
        ShareActivity share = next(ShareActivity.class);
        click(share, R.id.share_save_btn);
        answer(share, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A refusal leads to a dialog whose positive button opens this app's details page in
        // system settings, named by a package: URI, and closes the dialog.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("缺少必要权限"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app().getPackageName()), settings.getData());
        assertTrue(!dialog.isShowing());

        // asked again and granted: the share goes on
        click(share, R.id.share_share_btn);
        // The share click asks again; granting at the host and answering GRANTED lets the held
        // share go on, and the chooser carries the same QR bytes.
        shadowOf(app()).grantPermissions(PERMISSION);
        answer(share, PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(fetch("/api/user/m/getShareQrCode?id=" + server.userId(ROLE_6)), sharedBytes(share));
    }

    @Test
    public void aboutPageShowsTheCompany() {
        MainActivity main = mine(ROLE_3);
        click(main, R.id.mine_option_6);
        AboutActivity about = next(AboutActivity.class);
        // The four fields show the company data the screen loads, and the back button finishes the
        // activity.
        assertEquals("测试公司", text(about, R.id.about_name_txt));
        assertEquals("测试信息", text(about, R.id.about_info_txt));
        assertEquals("13888888888", text(about, R.id.about_phone_txt));
        assertEquals("测试地址", text(about, R.id.about_address_txt));
        click(about, R.id.about_back);
        assertTrue(about.isFinishing());
    }

    // ---- helpers

    /** Logs in (consent given again for a second login) and shows the Mine tab once it is filled. */
    private static MainActivity mine(String phone) {
        SPUtil.putData("agreement", false);
        MainActivity main = login(phone);
        // Index 1 of the main pager is the Mine page; false skips the scroll animation.
        main.mViewPager.setCurrentItem(1, false);
        // Half a second of looper time lets the page's fragment attach and its requests start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The page counts as filled once the phone is masked and the unread text matches the whole
        // message pattern; findViewById is checked first because the fragment view may not exist
        // yet.
        waitFor(() -> main.findViewById(R.id.mine_user_phone) != null && text(main, R.id.mine_user_phone).contains("****")
                && text(main, R.id.mine_msg_txt).matches("您有\\d+条新消息"));
        // The policy card must then be settled either way: gone, or showing a day count.
        waitFor(() -> view(main, R.id.mine_policy_container).getVisibility() == View.GONE
                || text(main, R.id.mine_remaining_day).endsWith("天"));
        // Intents started while loading are dropped so callers see only their own.
        shadowOf(app()).clearNextStartedActivities();
        return main;
    }

    private static SettingActivity settings(MainActivity main) {
        click(main, R.id.mine_option_8);
        return next(SettingActivity.class);
    }

    private static void confirm(String button) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive label is checked before the click, so a wrong dialog fails here rather than
        // being confirmed.
        assertEquals(button, ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void backToLogin(Activity... left) {
        LoginActivity login = next(LoginActivity.class);
        // Login must clear the task, the token must be stored as an empty string, the stored user
        // must have id 0, and each activity passed in must be finishing.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SPUtil.getData("token", "x"));
        // A UserBean default keeps the cast from failing when the key is gone; id 0 is accepted
        // whether the user was reset or removed.
        assertEquals(0, ((UserBean) SPUtil.getData("user", new UserBean())).getId());
        for (Activity a : left) {
            assertTrue(a.isFinishing());
        }
    }

    /** Menus: policy card, options 1 (earnings), 2 (car shop), 3 (team) and 7 (renewal). */
    private static void assertShown(Activity a, boolean card, boolean o1, boolean o2, boolean o3, boolean o7) {
        // Index i of ids pairs with index i of want, and the message names the index of the first
        // mismatch.
        int[] ids = {R.id.mine_policy_container, R.id.mine_option_1_container, R.id.mine_option_2_container,
                R.id.mine_option_3_container, R.id.mine_option_7_container};
        boolean[] want = {card, o1, o2, o3, o7};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("item " + i, want[i] ? View.VISIBLE : View.GONE, view(a, ids[i]).getVisibility());
        }
    }

    /** The host answers the app's last permission request. */
    private static void answer(ShareActivity share, int result) {
        // The last request recorded on the share screen must ask for the storage permission alone.
        ShadowActivity.PermissionsRequest request = shadowOf(share).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);
        shadowOf(app()).clearNextStartedActivities(); // the host's permission screen
        // The result goes back under the request's own code, and idling runs whatever the activity
        // posts in response.
        share.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture handed to the share chooser, a file of the app's that its FileProvider serves. */
    private static byte[] sharedBytes(Activity share) throws IOException {
        // The chooser starts only after the file is written, so it is polled before being taken.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the content URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.android.jingyun.insurance.provider", uri.getAuthority());
        // The URI path is the provider's external root plus Pictures/insurance and the file name,
        // so the same name under external storage gives the bytes to compare.
        assertEquals("/external/Pictures/insurance/" + uri.getLastPathSegment(), uri.getPath());
        return Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Pictures/insurance/" + uri.getLastPathSegment()).toPath());
    }

    private static String day(int fromToday) {
        // The L keeps the product in long: in int arithmetic any offset of 25 days or more would
        // overflow, since 25 times 86400000 is 2160000000.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    private static int status(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The session goes in the token header, and the response code alone tells whether the
        // server accepted it.
        c.setRequestProperty("token", token);
        try {
            // getResponseCode returns a 401 as a value instead of throwing, unlike getInputStream.
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    private static byte[] fetch(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // getInputStream throws IOException for an error status, so a missing QR code fails the
        // test here.
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        } finally {
            c.disconnect();
        }
    }
}
