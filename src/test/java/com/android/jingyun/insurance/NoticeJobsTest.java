/*
 * Checks the announcement list and its detail dialog, and the two-tab message screen, covering
 * paging, read-all and an expired session. Lists are read through their adapters' item counts and
 * polled with waitFor, because responses come from the test server after the screen opens. Message
 * tabs are found through the f-plus-position tag that ViewPager2's FragmentStateAdapter gives its
 * fragments.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.jingyun.insurance.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 and 10: announcements, messages and marking them read. */
public class NoticeJobsTest extends AppTest {

    private static int count(RecyclerView list) {
        // Counts bound items in the adapter rather than laid-out rows, so it works before any
        // layout pass.
        return list.getAdapter().getItemCount();
    }

    /** The list of the message tab (0 unread, 1 all). */
    private static RecyclerView tab(MsgActivity msg, int tab) {
        // FragmentStateAdapter tags each fragment f plus its item id, which is the position by
        // default; requireView fails if that tab's view was not created.
        return msg.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.msg_recycler_view);
    }

    private static MsgActivity messages() {
        click(login(ROLE_3), R.id.home_msg_btn);
        MsgActivity msg = next(MsgActivity.class);
        // A short idle lets the pager create the first tab before callers look for it.
        idle(100);
        return msg;
    }

    @Test
    public void announcementsArePagedAndOpenInTheDialog() {
        click(login(ROLE_3), R.id.home_announcement_layout);
        AnnouncementActivity screen = next(AnnouncementActivity.class);
        RecyclerView list = view(screen, R.id.announcement_recycler_view);
        // The first page holds 10 items; load more then adds the last 2, making 12.
        waitFor(() -> count(list) == 10);
        View first = row(list, 0);
        assertEquals("系统升级公告", text(first, R.id.item_announcement_title_txt));
        assertTrue(text(first, R.id.item_announcement_time_txt).matches("\\d{4}年\\d{2}月\\d{2}日"));
        assertEquals("春节期间服务安排", text(row(list, 1), R.id.item_announcement_title_txt));
        SmartRefreshLayout refresh = view(screen, R.id.announcement_refresh_layout);
        // autoLoadMore returns true when a load actually starts.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> count(list) == 12);
        assertEquals("用户协议更新", text(row(list, 11), R.id.item_announcement_title_txt));
        idle(2000);
        assertFalse(refresh.autoLoadMore()); // the last page was short: nothing more to load
        // A refresh goes back to the first page, so the 12 rows become 10.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> count(list) == 10);

        row(list, 0).performClick();
        // The dialog shows the clicked row's title, time and content, and its button hides it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertEquals("系统升级公告", text(root, R.id.dialog_announcement_title_txt));
        assertEquals(text(row(list, 0), R.id.item_announcement_time_txt), text(root, R.id.dialog_announcement_time_txt));
        assertEquals(text(row(list, 0), R.id.item_announcement_content_txt), text(root, R.id.dialog_announcement_content_txt));
        root.findViewById(R.id.dialog_announcement_btn).performClick();
        assertFalse(dialog.isShowing());
        row(list, 1).performClick();
        // A second row reuses the same dialog instance and refills it, so root from the first
        // showing now holds the new title.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("春节期间服务安排", text(root, R.id.dialog_announcement_title_txt));
    }

    @Test
    public void messagesShowUnreadAndAllPagedAndReadAllClearsTheUnread() {
        MsgActivity msg = messages();
        RecyclerView unread = tab(msg, 0);
        // The unread tab lists 5 messages, each marked as new.
        waitFor(() -> count(unread) == 5);
        View first = row(unread, 0);
        assertEquals("新消息", text(first, R.id.item_msg_read_txt));
        assertEquals("订单提交成功，请尽快完成支付", text(first, R.id.item_msg_title_txt));
        assertEquals("商业险", text(first, R.id.item_msg_type_txt));
        assertEquals("张三", text(first, R.id.item_msg_name_txt));
        assertTrue(text(first, R.id.item_msg_time_txt).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // The order number is JY, eight digits, then the order id: 5001 for the first message.
        assertTrue(text(first, R.id.item_msg_num_txt).matches("JY\\d{8}5001"));
        assertEquals("交强险", text(row(unread, 1), R.id.item_msg_type_txt));

        click(msg, R.id.msg_tab_2);
        // The second tab button moves the pager to position 1, whose fragment tag is f1.
        assertEquals(1, ((ViewPager2) view(msg, R.id.msg_view_pager)).getCurrentItem());
        RecyclerView all = tab(msg, 1);
        waitFor(() -> count(all) == 10);
        SmartRefreshLayout refresh = msg.getSupportFragmentManager().findFragmentByTag("f1").requireView()
                .findViewById(R.id.msg_refresh_layout);
        // The all tab pages like the announcements: 10 rows, then 12 after load more, and the last
        // row is already read.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> count(all) == 12);
        assertEquals("已读", text(row(all, 11), R.id.item_msg_read_txt));

        click(msg, R.id.announcement_btn);
        waitFor(() -> "一键已读成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read all empties the unread tab and reloads the all tab to its first page of 10.
        waitFor(() -> count(unread) == 0 && count(all) == 10);
        assertEquals("已读", text(row(all, 0), R.id.item_msg_read_txt));
    }

    @Test
    public void messagesComeBackWhenTheScreenIsMadeAgainAndReadAllRefreshesThem() {
        click(login(ROLE_3), R.id.home_msg_btn);
        ActivityController<MsgActivity> screen = open(MsgActivity.class);
        // Recreating destroys and rebuilds the screen; the restored tab fragments must load their
        // lists again, and read all must reach the new ones.
        screen.recreate();
        MsgActivity msg = screen.get();
        waitFor(() -> count(tab(msg, 0)) == 5);
        click(msg, R.id.announcement_btn);
        waitFor(() -> count(tab(msg, 0)) == 0);
    }

    @Test
    public void anExpiredSessionOnTheMessageScreenLeadsBackToLogin() {
        MsgActivity msg = messages();
        waitFor(() -> count(tab(msg, 0)) == 5);
        // A token the server does not know makes the read-all request fail as an expired session.
        SPUtil.putData("token", "expired");
        click(msg, R.id.announcement_btn);
        waitFor(() -> "登录状态失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The default x tells an empty stored token apart from a missing key.
        assertEquals("", SPUtil.getData("token", "x"));
    }
}
