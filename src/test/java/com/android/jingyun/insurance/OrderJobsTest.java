/*
 * Walks the order flows: paying through the mini program reply, the order list by state tab with
 * count badges, search with its saved history, the order detail, cancelling and opening policy
 * files, plus the date and paging rules they rest on. The static helpers can be called by other
 * tests. mine opens the Mine page, myOrders clicks one of its order entries, and list finds a
 * state tab's RecyclerView. rows waits for an exact item count and lays the list out so every row
 * has a view, and detail opens one row's detail. until advances the main looper 50 ms before each
 * check, and settle advances it a second, so delayed posts and animations finish.
 */
package com.android.jingyun.insurance;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.wxapi.WXEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18 to 23: pay, my orders, search, order detail, cancel, policy files. */
public class OrderJobsTest extends AppTest {

    @Test
    public void payThroughTheMiniProgramOpensTheSuccessScreenAndThePaidOrder() throws IOException {
        MyOrderActivity my = myOrders(ROLE_3, R.id.mine_order_2);
        // Tab 1 holds exactly one order, still waiting for payment.
        View row = rows(list(my, 1), 1).get(0);
        assertEquals("待付款", text(row, R.id.item_order_state));
        // performClick returns true only when a click listener ran.
        assertTrue(row.findViewById(R.id.item_order_btn).performClick());
        PayActivity pay = next(PayActivity.class);
        // The pay screen shows the order's amount with two decimals.
        assertEquals("380.00", text(pay, R.id.pay_price_txt));
        click(pay, R.id.pay_btn); // no WeChat app here: the request goes nowhere
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the user leaves the mini program unpaid: no success screen
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wxReply(-2, "5001")).setup().get().isFinishing());
        // Error code -2 with the order id in extMsg is the reply for leaving unpaid; the entry
        // activity finishes and starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the mini program pays, then WeChat hands its reply to the app
        assertEquals(200, api("GET", "/api/order/m/pay?id=5001", null).get("status").getAsInt());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wxReply(0, "5001")).setup().get().isFinishing());
        // With code 0 the entry activity finishes and opens the success screen.
        PaySuccActivity succ = next(PaySuccActivity.class);
        assertEquals("支付成功", text(succ, R.id.pay_succ_title_txt));
        click(succ, R.id.pay_succ_btn);
        // the detail starts a task of its own, without the payment screens behind it
        int flags = shadowOf(app()).peekNextStartedActivity().getFlags();
        // Only the two task flags are compared; any other flags the intent carries are masked out.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                flags & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The pay time row shows once the detail of the paid order has loaded.
        until(() -> text(detail, R.id.order_detail_pay_time_txt).length() > 0);
        assertEquals(View.VISIBLE, view(detail, R.id.order_detail_pay_time).getVisibility());
        assertEquals("￥380.00", text(detail, R.id.order_detail_price_txt));
    }

    @Test
    public void myOrdersByStateTabWithBadges() {
        MyOrderActivity my = myOrders(ROLE_3, R.id.mine_order_1);
        assertBadges(my);
        // The all tab holds 8 orders, the first still to pay.
        List<View> all = rows(list(my, 0), 8);
        assertEquals("待付款", text(all.get(0), R.id.item_order_state));
        // Tab 5 sits at position 4, and each completed order offers to order again.
        click(my, R.id.my_order_tab_5);
        for (View row : rows(list(my, 4), 3)) {
            assertEquals("已完成", text(row, R.id.item_order_state));
            assertEquals("再次下单", text(row, R.id.item_order_btn));
        }
        click(my, R.id.my_order_tab_3);
        List<View> going = rows(list(my, 2), 2);
        // The two states are joined so one assertion checks both and their order.
        assertEquals("待接单处理中", text(going.get(0), R.id.item_order_state) + text(going.get(1), R.id.item_order_state));
    }

    @Test
    public void myOrdersComeBackWhenTheScreenIsMadeAgain() {
        click(mine(ROLE_3), R.id.mine_order_5);
        ActivityController<MyOrderActivity> screen = open(MyOrderActivity.class);
        // recreate rebuilds the screen, and the restored completed tab must load its 3 rows again.
        screen.recreate();
        assertEquals("已完成", text(rows(list(screen.get(), 4), 3).get(0), R.id.item_order_state));
    }

    @Test
    public void searchSavesTheKeywordAndAHistoryChipSearchesAgain() {
        MyOrderActivity my = myOrders(ROLE_3, R.id.mine_order_1);
        click(my, R.id.my_order_search_layout);
        SearchActivity search = next(SearchActivity.class);
        // The plate prefix matches 1 order, and the name searched next matches all 8.
        search(search, "京A");
        assertEquals("待付款", text(rows(view(search, R.id.search_data_recycler), 1).get(0), R.id.item_order_state));
        search(search, "张三");
        rows(view(search, R.id.search_data_recycler), 8);
        // Keywords are saved in the order they were searched.
        assertEquals(List.of("京A", "张三"), SPUtil.getListData("history", String.class));

        click(my, R.id.my_order_search_layout);
        SearchActivity again = next(SearchActivity.class);
        List<View> chips = rows(view(again, R.id.search_history_recycler), 2);
        assertEquals("京A", text(chips.get(0), R.id.item_search_txt));
        // A history chip puts its keyword in the field, searches and hides the history; searching
        // a saved keyword again leaves the history at 2 entries.
        assertTrue(chips.get(0).performClick());
        assertEquals("京A", text(again, R.id.search_edit));
        rows(view(again, R.id.search_data_recycler), 1);
        assertEquals(View.GONE, view(again, R.id.search_history_container).getVisibility());
        assertEquals(2, SPUtil.getListData("history", String.class).size());
    }

    @Test
    public void orderDetailShowsTheOrder() {
        OrderDetailActivity detail = detail(myOrders(ROLE_3, R.id.mine_order_1), 0, 0);
        assertEquals("京运摩托车行", text(detail, R.id.order_detail_car_shop_txt));
        // The policy begins tomorrow and ends 365 days after that, which is day(366).
        assertEquals(day(1), text(detail, R.id.order_detail_begin_date_txt));
        assertEquals(day(366), text(detail, R.id.order_detail_jz_date_txt));
        assertEquals("张三", text(detail, R.id.order_detail_user_name_txt));
        assertEquals("51-250CC", text(detail, R.id.order_detail_capacity_txt));
        assertEquals("京A12345", text(detail, R.id.order_detail_car_number_txt));
        assertEquals("北京市/北京市", text(detail, R.id.order_detail_address_txt));
        List<View> covers = rows(view(detail, R.id.order_detail_insurance_recycler), 3);
        assertTrue(AppTest.visibleTexts(covers.get(2)).contains("道路救援"));
        assertEquals("请尽快出单", text(detail, R.id.order_detail_remark_txt));
        assertEquals("￥380.00", text(detail, R.id.order_detail_price_txt));
        // This order's detail shows no action button.
        assertEquals(View.GONE, view(detail, R.id.order_detail_btn).getVisibility());
    }

    @Test
    public void cancelAsksFirstThenCancelsTheOrder() {
        // Tab 2, row 0 is an order that can still be cancelled.
        OrderDetailActivity detail = detail(myOrders(ROLE_3, R.id.mine_order_3), 2, 0);
        click(detail, R.id.order_detail_cancel_btn);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认取消当前订单", text(ask.findViewById(android.R.id.message), android.R.id.message));
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Declining leaves the button shown; after settle nothing has been cancelled.
        settle();
        assertEquals(View.VISIBLE, view(detail, R.id.order_detail_cancel_btn).getVisibility());
        click(detail, R.id.order_detail_cancel_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming hides the button once the cancel succeeds, and the toast confirms it.
        until(() -> view(detail, R.id.order_detail_cancel_btn).getVisibility() == View.GONE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyFilesAskForStorageThenOpenByTheirUrl() throws IOException {
        // Row 2 of the completed tab is order 5004, whose two files carry its id in their names.
        OrderDetailActivity detail = detail(myOrders(ROLE_3, R.id.mine_order_5), 4, 2);
        assertEquals(View.GONE, view(detail, R.id.order_detail_cancel_btn).getVisibility());
        click(detail, R.id.order_detail_download);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(storage[0], shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // The result goes back with request code 100 and a denial, and the screen answers with an
        // alert dialog.
        detail.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());

        // Once the host has granted the permission, the download click no longer asks and opens
        // the file list.
        shadowOf(app()).grantPermissions(storage);
        click(detail, R.id.order_detail_download);
        until(() -> ShadowDialog.getLatestDialog() instanceof com.android.jingyun.insurance.ui.FileListDialog);
        Dialog files = ShadowDialog.getLatestDialog();
        List<View> rows = rows(files.findViewById(R.id.dialog_file_list_recycler), 2);
        assertEquals("电子保单-5004.pdf", text(rows.get(0), R.id.item_dialog_file_name));
        assertEquals("投保确认书-5004.pdf", text(rows.get(1), R.id.item_dialog_file_name));
        assertTrue(rows.get(0).findViewById(R.id.item_dialog_file_download).performClick());
        // The download button starts ACTION_VIEW on the file's server URL rather than writing the
        // file itself.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith(server.baseUrl() + "/files/"));
        try (InputStream in = new URL(open.getDataString()).openStream()) {
            // A PDF begins with the four bytes %PDF, so reading them shows the URL serves a PDF.
            assertEquals("%PDF", new String(in.readNBytes(4), UTF_8));
        }
    }

    // ---- rules these jobs rest on

    @Test
    public void theftOrderWithOnlyItsOwnBeginTimeShowsItsPriceAndEndsAfterItsOwnTerm() {
        MyOrderActivity my = myOrders(ROLE_3, R.id.mine_order_5);
        // Row 1 of the completed tab is the theft order, which has only its own begin time.
        View theft = rows(list(my, 4), 3).get(1);
        assertEquals("盗抢保障", text(theft, R.id.item_order_name_txt));
        assertEquals("100.00", text(theft, R.id.item_order_price_txt));
        // A 182-day term begun 100 days ago leaves 182 minus 100, so 82 days, and the end date is
        // 82 days from today.
        assertEquals("82天", text(theft, R.id.mine_remaining_day));
        OrderDetailActivity detail = detail(my, 4, 1);
        assertEquals(day(-100), text(detail, R.id.order_detail_begin_date_txt));
        assertEquals("182天", text(detail, R.id.order_detail_limit_date_txt));
        assertEquals(day(82), text(detail, R.id.order_detail_jz_date_txt));
        assertEquals("82天", text(detail, R.id.order_detail_day_count_txt));
    }

    @Test
    public void aDealerSeesItsStaffOrdersThroughTheTeamEndpointsButCannotCancelThem() {
        MyOrderActivity my = myOrders(ROLE_6, R.id.mine_order_1);
        // The dealer's badges match the seeded orders of its staff.
        assertBadges(my);
        rows(list(my, 0), 8);
        OrderDetailActivity detail = detail(my, 0, 0);
        assertEquals("￥380.00", text(detail, R.id.order_detail_price_txt));
        // The dealer can read the detail but gets no cancel button.
        assertEquals(View.GONE, view(detail, R.id.order_detail_cancel_btn).getVisibility());
    }

    @Test
    public void listsPageByTenWithLoadMoreAndRefresh() throws IOException {
        MainActivity main = mine(ROLE_3);
        for (int i = 0; i < 5; i++) {
            // Five more orders to pay raise the to-pay badge from 1 to 6 and the all tab from 8 to
            // 13.
            ReorderRenewalJobsTest.order("赵六" + i, day(1), false);
        }
        click(main, R.id.mine_order_1);
        MyOrderActivity my = next(MyOrderActivity.class);
        until(() -> "6".equals(text(my, R.id.my_order_tab_2_dot_txt)));
        RecyclerView list = list(my, 0);
        // 13 orders page as 10, then 13 after load more, and refresh drops back to the first 10.
        rows(list, 10);
        // The list's parent is its SmartRefreshLayout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        rows(list, 13);
        // settle lets the load-more finish before the refresh starts.
        settle();
        refresh.autoRefresh();
        rows(list, 10);
    }

    // ---- helpers

    /** Seeded: 1 to pay, 1 waiting + 1 in progress, 1 abnormal, 3 complete. */
    private static void assertBadges(MyOrderActivity my) {
        // Waits for the completed badge to show before reading the counts; the all tab has no
        // badge.
        until(() -> view(my, R.id.my_order_tab_5_dot).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(my, R.id.my_order_tab_1_dot).getVisibility());
        assertEquals("1", text(my, R.id.my_order_tab_2_dot_txt));
        assertEquals("2", text(my, R.id.my_order_tab_3_dot_txt));
        assertEquals("1", text(my, R.id.my_order_tab_4_dot_txt));
        assertEquals("3", text(my, R.id.my_order_tab_5_dot_txt));
    }

    /** Logs in and shows the Mine page. */
    static MainActivity mine(String phone) {
        // Unlike the Mine test's helper, it neither resets the agreement flag nor waits for
        // fields; settle gives the page a second.
        MainActivity main = login(phone);
        main.mViewPager.setCurrentItem(1, false);
        settle();
        return main;
    }

    static MyOrderActivity myOrders(String phone, int entry) {
        click(mine(phone), entry);
        return next(MyOrderActivity.class);
    }

    /** The loaded detail of a row of a MyOrderActivity tab. */
    static OrderDetailActivity detail(MyOrderActivity my, int tab, int row) {
        RecyclerView list = list(my, tab);
        // Waits until the row exists, then lays out every row so the one at index row has a view
        // to click.
        until(() -> list.getAdapter().getItemCount() > row);
        assertTrue(rows(list, list.getAdapter().getItemCount()).get(row).performClick());
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // A ￥ prefix on the price marks the detail as loaded.
        until(() -> text(detail, R.id.order_detail_price_txt).startsWith("￥"));
        return detail;
    }

    static RecyclerView list(MyOrderActivity my, int tab) {
        // The pager may not have created the tab's fragment or its view yet, so both are awaited
        // before the lookup.
        until(() -> {
            Fragment f = my.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return f != null && f.getView() != null;
        });
        return my.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.order_recycler_view);
    }

    /** Waits for n rows and lays them all out. */
    static List<View> rows(RecyclerView rv, int n) {
        until(() -> rv.getAdapter().getItemCount() == n);
        // Width is fixed at 1080 px and height is unspecified, so the list measures tall enough
        // for every item and layout binds a holder for each position; rows off screen would
        // otherwise give a null holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(rv.findViewHolderForAdapterPosition(i).itemView);
        }
        return out;
    }

    static void search(SearchActivity s, String key) {
        // The text is typed, then the IME search action is sent, the same path as the keyboard's
        // search key.
        type(s, R.id.search_edit, key);
        ((TextView) view(s, R.id.search_edit)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    static String day(int days) {
        // The multiplication is done in long, so offsets such as 366 days do not overflow int.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** Like waitFor, but moves the clock on too (frames, delayed posts). */
    static void until(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll first moves the main looper 50 ms, so conditions that depend on delayed
            // posts or animation frames can come true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The intent WeChat starts WXEntryActivity with when the mini program closes. */
    private static Intent wxReply(int errCode, String extMsg) {
        // errCode and extMsg are set on a mini program response and written into the extras by
        // toBundle; the other extras fill in the sender fields of the intent.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = errCode;
        resp.extMsg = extMsg;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int version = 0x27000D00;
        return new Intent(app(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, pkg))
                .putExtra("_wxapi_command_type", 19);
    }
}
