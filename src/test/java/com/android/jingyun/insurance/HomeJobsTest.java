/*
 * Exercises the home tab: its banners, its ticker, the paged article list, the unread count, the
 * screens its entries open, article pages in the web screen, an expired session, and the update
 * flow from offer through download and install. Most tests start from home(), which logs in and
 * waits for both the first ten articles and the unread text, so later assertions see loaded data.
 * The server's version and audit flag are set before home() so that they are in place when the app
 * asks for them. To prove that a dialog did not appear, settle() is called before updateDialogs()
 * counts the dialogs showing.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 6 to 8: the home tab, reading an article, the app update. */
public class HomeJobsTest extends AppTest {

    /** Lets answers that may still come in arrive (for checking that something did not happen). */
    private static void settle() {
        // Polls until 800 ms of wall-clock time have passed, giving late answers time to come in.
        long end = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static String started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each call reads the next one; any type
        // extra is appended, e.g. type 0 gives the class name followed by 0.
        return intent.getComponent().getClassName() + (intent.hasExtra("type") ? intent.getIntExtra("type", -1) : "");
    }

    private static List<AlertDialog> updateDialogs() {
        // Only androidx AlertDialogs that are still showing are counted.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .map(d -> (AlertDialog) d).collect(Collectors.toList());
    }

    /** Logs in and waits until the home tab has its first article page and unread count. */
    private static MainActivity home(String phone) {
        MainActivity main = login(phone);
        RecyclerView list = view(main, R.id.home_recycler_view);
        // Both the ten-row first page and the 您有 prefix must be in place before the tests go on.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && text(main.getWindow().getDecorView(), R.id.home_msg_txt).startsWith("您有"));
        return main;
    }

    @Test
    public void homeTabShowsBannersTickerArticlesAndUnreadCountAndPagesTheList() {
        MainActivity main = home(ROLE_3);
        View root = main.getWindow().getDecorView();
        assertEquals("您有5条新消息", text(root, R.id.home_msg_txt));
        Banner<BannerBean, ?> banner = view(main, R.id.home_banner);
        waitFor(() -> banner.getRealCount() == 3);
        assertEquals(server.baseUrl() + "/files/banner/2.png", ((BannerBean) banner.getAdapter().getData(0)).getImage());
        assertEquals(server.baseUrl() + "/files/banner/3.png", ((BannerBean) banner.getAdapter().getData(2)).getImage());
        TextSwitcher ticker = view(main, R.id.home_text_switcher);
        // The displayed child is sampled four times, 3 s apart; the fourth equals the first, so
        // the ticker loops over three titles.
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            titles.append(((TextView) ticker.getChildAt(ticker.getDisplayedChild())).getText()).append('|');
            idle(3000);
        }
        assertEquals("系统升级公告|春节期间服务安排|交强险费率调整通知|系统升级公告|", titles.toString());
        assertTrue(updateDialogs().isEmpty()); // the server's version is the app's

        RecyclerView list = view(main, R.id.home_recycler_view);
        View first = row(list, 0);
        assertEquals("摩托车保险怎么选", text(first, R.id.home_item_title));
        // The date must have the form yyyy-mm-dd.
        assertTrue(text(first, R.id.home_item_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("交强险必须买吗", text(row(list, 1), R.id.home_item_title));
        SmartRefreshLayout refresh = view(main, R.id.home_refreshLayout);
        // true means a load started; the second page brings the total to twelve.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("冬季骑行保养", text(row(list, 11), R.id.home_item_title));
        // Two seconds of idling let the finished load settle before paging is tried again.
        idle(2000);
        assertFalse(refresh.autoLoadMore()); // all 12 shown: no more to load
        assertTrue(refresh.autoRefresh());
        // A refresh cuts the list back to the first ten.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        idle(2000);
        assertTrue(refresh.autoLoadMore()); // a refresh starts the paging over
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        click(main, R.id.home_msg_btn);
        assertEquals(MsgActivity.class.getName(), started());
        click(main, R.id.home_announcement_layout);
        assertEquals(AnnouncementActivity.class.getName(), started());
        int[] options = {R.id.home_option_1, R.id.home_option_2, R.id.home_option_3};
        // Options 1 to 3 open the same insurance screen, with type extras 0, 1 and 2.
        for (int i = 0; i < options.length; i++) {
            click(main, options[i]);
            assertEquals(CommercialInsuranceActivity.class.getName() + i, started());
        }
        click(main, R.id.home_option_4);
        assertEquals(RescueActivity.class.getName(), started());
    }

    @Test
    public void auditModeShowsOnlyTheRescueEntryAndSkipsTheUpdateCheck() {
        server.setOnAudit(true);
        // 9.9.9 is newer than the app's version, so only the audit flag can account for there
        // being no update offer.
        server.setVersion("9.9.9");
        MainActivity main = home(ROLE_3);
        assertEquals(View.GONE, view(main, R.id.home_msg_btn).getVisibility());
        assertEquals(View.GONE, view(main, R.id.home_options_1).getVisibility());
        assertEquals(View.VISIBLE, view(main, R.id.home_options_2).getVisibility());
        click(main, R.id.home_rescue_btn);
        assertEquals(RescueActivity.class.getName(), started());
        settle();
        assertTrue(updateDialogs().isEmpty());
    }

    @Test
    public void articlesOpenTheirContentInTheWebScreen() {
        MainActivity main = home(ROLE_3);
        RecyclerView list = view(main, R.id.home_recycler_view);
        String[] titles = {"摩托车保险怎么选", "交强险必须买吗"};
        for (int i = 0; i < titles.length; i++) {
            // Each article, tapped in turn, opens the web screen with its content loaded as HTML
            // data, with no base URL.
            row(list, i).performClick();
            WebActivity web = next(WebActivity.class);
            ShadowWebView page = shadowOf((WebView) view(web, R.id.web_view));
            waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
            ShadowWebView.LoadDataWithBaseURL loaded = page.getLastLoadDataWithBaseURL();
            assertNull(loaded.baseUrl);
            assertTrue(loaded.data.startsWith("<html><head><meta name=\"viewport\""));
            assertTrue(loaded.data.contains("<h3>" + titles[i] + "</h3>"));
            // Article i + 1 carries an image at /files/article/(i + 1).png on the test server.
            assertTrue(loaded.data.contains("<img src=\"" + server.baseUrl() + "/files/article/" + (i + 1) + ".png\"/>"));
            click(web, R.id.web_back);
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void aMissingArticleShowsTheServersMessageAndAnExpiredSessionLeadsToLogin() {
        MainActivity main = home(ROLE_3);
        WebActivity.start(main, 99); // an article taken down since the list was loaded
        WebActivity web = next(WebActivity.class);
        waitFor(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is loaded into the page after the error.
        assertNull(shadowOf((WebView) view(web, R.id.web_view)).getLastLoadDataWithBaseURL());

        // An invalid token makes the next request fail the session check.
        SPUtil.putData("token", "expired");
        SmartRefreshLayout refresh = view(main, R.id.home_refreshLayout);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals("登录状态失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // After the redirect, the token read back is empty.
        assertEquals("", SPUtil.getData("token", "x"));
    }

    @Test
    public void aNewerVersionIsOfferedOnceThenDownloadedAndInstalledThroughTheFileProvider() throws Exception {
        server.setVersion("1.0.1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = home(ROLE_3);
        waitFor(() -> !updateDialogs().isEmpty());
        settle();
        // settle() lets any second answer arrive, so exactly one dialog shows the offer is made
        // only once.
        assertEquals(1, updateDialogs().size());
        AlertDialog dialog = updateDialogs().get(0);
        // The dialog shows, in order, the title, the release notes, then the cancel and confirm
        // buttons.
        assertEquals(List.of("版本升级", "1. 优化下单流程\n2. 修复已知问题", "取消", "确定"),
                visibleTexts(dialog.getWindow().getDecorView()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());

        // storage is asked for first; the app goes on when the answer comes
        ShadowActivity.PermissionsRequest asked = shadowOf((Activity) main).getLastRequestedPermission();
        assertEquals(10001, asked.requestCode);
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Robolectric records the permission request as a started activity with this action;
        // taking it off the queue here keeps the later wait for the install intent accurate.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // Each 0 is PackageManager.PERMISSION_GRANTED, one per requested permission.
        main.onRequestPermissionsResult(10001, asked.requestedPermissions, new int[] {0, 0});
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("正在下载更新", text(progress.getWindow().getDecorView(), android.R.id.message));

        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/insurance/motuo.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the file through the app's FileProvider authority, with
        // read access granted.
        assertEquals(FileProvider.getUriForFile(app(), "com.android.jingyun.insurance.provider", apk), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The downloaded file is a zip whose VERSION entry names the offered version, 1.0.1.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("com.android.jingyun.insurance 1.0.1\n",
                    new String(zip.getInputStream(zip.getEntry("META-INF/VERSION")).readAllBytes(), StandardCharsets.UTF_8));
        }
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void anUpdateDownloadThatFailsEndsItsProgress() {
        server.setVersion("1.0.1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granting storage up front means no permission request comes between the confirm and the
        // download.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // no Download folder to save into
        assertTrue(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).delete());
        home(ROLE_3);
        waitFor(() -> !updateDialogs().isEmpty());
        settle();
        updateDialogs().get(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("正在下载更新", text(progress.getWindow().getDecorView(), android.R.id.message));
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void aRequiredUpdateCannotBeDismissed() {
        // The second argument marks this update as required.
        server.setVersion("2.0.0", true);
        home(ROLE_3);
        waitFor(() -> !updateDialogs().isEmpty());
        AlertDialog dialog = updateDialogs().get(0);
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // With no cancel button shown, back leaves the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
