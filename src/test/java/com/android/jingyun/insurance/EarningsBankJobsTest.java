/*
 * Drives the earnings, withdrawal and bank-card screens against the test server, signed in as one
 * of two roles. Most tests start from earnings(), which logs in and opens the earnings screen from
 * the Mine tab. Cards are seeded by addCard, which calls the server's SMS and add endpoints
 * directly, so screens opened after it load those cards. Every list assertion goes through rows(),
 * which idles the main looper and forces one fixed-size layout so that each adapter position has a
 * bound view holder whose texts can be read. The main field keeps the activity from the latest
 * login, so a test can go back to the Mine tab after a withdrawal.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.utils.SPUtil;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 33 to 36: earnings with filters, withdraw to a chosen card, bank cards, add a card by SMS. */
public class EarningsBankJobsTest extends AppTest {

    /**
     * Only earnings() assigns this, on each call, so tests that click on it must have called
     * earnings() first.
     */
    private MainActivity main;

    @Test
    public void salesmanSeesBalancePerformanceAndFiltersEarnings() {
        // The balance arrives asynchronously, so it is polled until it shows; the performance
        // figure is checked only after that.
        MyEarningsActivity e = earnings(ROLE_4);
        waitFor(() -> "121.80".equals(text(e, R.id.earnings_balance)));
        assertEquals("3780.00", text(e, R.id.earnings_performance));
        RecyclerView list = view(e, R.id.earnings_recycler_view);
        List<String> rows = rows(list, 10);
        // The message argument prints the actual first row when the check fails; unfiltered, that
        // row is a team-performance entry whose last word is 300.0.
        assertTrue(rows.get(0), rows.get(0).startsWith("团队业绩") && rows.get(0).endsWith(" 300.0"));

        // Positions are zero-based indexes into the picker's column, so 1 is the second option;
        // the trailing comment gives that option's label.
        pick(e, R.id.earnings_filter_1, 1); // 余额
        assertEquals("余额", text(e, R.id.earnings_filter_1_txt));
        rows(list, 7).forEach(r -> assertTrue(r, r.startsWith("团队提成")));
        pick(e, R.id.earnings_filter_1, 2); // 绩效
        // The balance filter also left seven rows, so rows(list, 7) alone could pass on stale
        // data; waiting for the first row's prefix to change proves the performance rows have
        // arrived.
        waitFor(() -> rows(list).get(0).startsWith("团队业绩"));
        rows(list, 7).forEach(r -> assertTrue(r, r.startsWith("团队业绩")));
        // This type filter stacks on the performance filter, leaving four rows whose amounts rise
        // by 160 each.
        pick(e, R.id.earnings_filter_3, 2); // 交强险
        assertEquals(List.of("300.0", "460.0", "620.0", "780.0"), amounts(rows(list, 4)));
        // The day filter stacks on both, keeping only the first of the four, 300.0.
        pick(e, R.id.earnings_filter_2, 3); // 本日
        assertEquals(List.of("300.0"), amounts(rows(list, 1)));
        pick(e, R.id.earnings_filter_2, 0); // 全部 again lifts the time filter
        assertEquals("全部", text(e, R.id.earnings_filter_2_txt));
        // Four rows again shows that the type filter stayed applied after the time filter was
        // lifted.
        assertEquals(4, rows(list, 4).size());
    }

    @Test
    public void dealerEarningsHaveNoPerformanceAndLoadTheSecondPage() {
        MyEarningsActivity e = earnings(ROLE_6);
        waitFor(() -> "735.00".equals(text(e, R.id.earnings_balance)));
        // For this role, both the performance block and the first filter are hidden.
        assertEquals(View.GONE, view(e, R.id.earnings_performance_container).getVisibility());
        assertEquals(View.GONE, view(e, R.id.earnings_filter_1).getVisibility());
        RecyclerView list = view(e, R.id.earnings_recycler_view);
        // The first page holds ten rows; autoLoadMore asks for the next page, and rows(list, 12)
        // waits until two more are appended.
        assertEquals(10, rows(list, 10).size());
        ((SmartRefreshLayout) view(e, R.id.earnings_refreshLayout)).autoLoadMore();
        List<String> rows = rows(list, 12);
        // Amounts step by 7.5 from 20.0, so the row at index 10 is 20.0 + 10 × 7.5 = 95.0 and the
        // one at index 11 is 102.5.
        assertEquals(List.of("20.0", "27.5"), amounts(rows).subList(0, 2));
        assertEquals(List.of("95.0", "102.5"), amounts(rows).subList(10, 12));
        // The three amounts equal the unfiltered rows at indexes 3, 7 and 11 (20.0 + 3 × 7.5 =
        // 42.5), every fourth row.
        pick(e, R.id.earnings_filter_3, 3); // 盗抢保障 restarts at page 1
        assertEquals(List.of("42.5", "72.5", "102.5"), amounts(rows(list, 3)));
    }

    @Test
    public void dealerWithdrawsToAChosenCardAndTheServerRefusesMoreThanTheBalance() throws IOException {
        MyEarningsActivity e = earnings(ROLE_6);
        // Both cards are added before the withdraw screen opens, so it loads both; the first one
        // added is preselected.
        addCard("招商银行", "6225880011112222");
        addCard("建设银行", "6217000033334444");
        click(e, R.id.earnings_withdraw);
        WithdrawActivity w = next(WithdrawActivity.class);
        // The label pairs the bank name with the card number's last four digits: 6225880011112222
        // gives 2222.
        waitFor(() -> "招商银行 (2222)".equals(text(w, R.id.withdraw_mode_txt)));

        // The toast count is taken first, so a withdraw press with no amount can be shown to add
        // no toast at all.
        int toasts = ShadowToast.shownToastCount();
        click(w, R.id.withdraw_btn); // no amount: nothing happens
        assertEquals(toasts, ShadowToast.shownToastCount());

        Dialog chooser = chooser(w);
        // The chooser rows show the full numbers; whether a card is selected shows in the tick's
        // colour, which ticks() reads, not in its text.
        assertEquals(List.of("招商银行 (6225880011112222) ✔", "建设银行 (6217000033334444) ✔"), rows(list(chooser)));
        // Tapping the second row only marks it; the chooser's button confirms it as the withdraw
        // target.
        list(chooser).findViewHolderForAdapterPosition(1).itemView.performClick();
        chooser.findViewById(R.id.dialog_btn).performClick();
        assertEquals("建设银行 (4444)", text(w, R.id.withdraw_mode_txt));

        // 800 is more than the 735.00 balance, so it is refused; 100 then goes through.
        type(w, R.id.withdraw_edit, "800");
        click(w, R.id.withdraw_btn);
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(w, R.id.withdraw_edit, "100");
        click(w, R.id.withdraw_btn);
        waitFor(() -> "提现申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Going back through main's Mine entry opens a fresh earnings screen, where 735.00 − 100 =
        // 635.00 shows the withdrawal was deducted.
        click(main, R.id.mine_option_1);
        MyEarningsActivity again = next(MyEarningsActivity.class);
        waitFor(() -> "635.00".equals(text(again, R.id.earnings_balance)));
    }

    @Test
    public void withdrawNeedsACardAPositiveAmountAndKeepsTheConfirmedCardChecked() throws IOException {
        MyEarningsActivity e = earnings(ROLE_4);
        click(e, R.id.earnings_withdraw);
        // open() returns a controller for the screen the click started, so the test can drive its
        // lifecycle.
        ActivityController<WithdrawActivity> ctrl = open(WithdrawActivity.class);
        type(ctrl.get(), R.id.withdraw_edit, "10");
        click(ctrl.get(), R.id.withdraw_btn);
        // This role has no cards yet, so the card check fails even though an amount is typed.
        assertEquals("请选择一个银行卡", ShadowToast.getTextOfLatestToast());
        ctrl.pause().stop().destroy(); // its card loads, still under way, answer no screen

        addCard("工商银行", "6222020200112233");
        addCard("农业银行", "6228480055556666");
        click(e, R.id.earnings_withdraw);
        // A new withdraw screen is opened only after the two cards exist; the first one added,
        // ending in 2233, is preselected.
        WithdrawActivity w = open(WithdrawActivity.class).get();
        waitFor(() -> "工商银行 (2233)".equals(text(w, R.id.withdraw_mode_txt)));
        for (int i = 0; i < 2; i++) { // confirming the preselected card keeps it checked
            Dialog chooser = chooser(w);
            // The first row is ticked in #FB3B0F and the second in #C2BFC2; the second pass of the
            // loop shows that a confirm leaves the choice unchanged.
            assertEquals(List.of(Color.parseColor("#FB3B0F"), Color.parseColor("#C2BFC2")), ticks(list(chooser)));
            chooser.findViewById(R.id.dialog_btn).performClick();
            assertEquals("工商银行 (2233)", text(w, R.id.withdraw_mode_txt));
        }
        // An amount of 0 gets its own message, distinct from the insufficient-balance one.
        type(w, R.id.withdraw_edit, "0");
        click(w, R.id.withdraw_btn);
        waitFor(() -> "请输入正确的提现金额".equals(ShadowToast.getTextOfLatestToast()));
        type(w, R.id.withdraw_edit, "121.8"); // the whole withdrawable balance
        click(w, R.id.withdraw_btn);
        waitFor(() -> "提现申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is now 121.80 − 121.80 = 0, so even 0.01 is too much.
        type(w, R.id.withdraw_edit, "0.01");
        click(w, R.id.withdraw_btn);
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankCardsAreListedAndOneIsDeletedAfterConfirming() throws IOException {
        ActivityController<MyBankActivity> ctrl = bankList(ROLE_6, "招商银行", "6225880011112222", "建设银行", "6217000033334444");
        RecyclerView list = view(ctrl.get(), R.id.my_bank_recycler_view);
        // Each row shows the bank, the last four digits and the delete label.
        assertEquals(List.of("招商银行 (2222) 删除", "建设银行 (4444) 删除"), rows(list, 2));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bank_del).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(list).size());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bank_del).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("建设银行 (4444) 删除"), rows(list, 1));
    }

    @Test
    public void addACardWithTheSmsCodeAndComeBackToTheListShowingIt() throws IOException {
        ActivityController<MyBankActivity> ctrl = bankList(ROLE_6);
        MyBankActivity bank = ctrl.get();
        assertEquals(0, rows(view(bank, R.id.my_bank_recycler_view)).size());
        click(bank, R.id.my_bank_add);
        // The list is paused as it would be under the add screen, and it is resumed only after the
        // new card exists.
        ctrl.pause();
        AddBankActivity add = next(AddBankActivity.class);
        click(add, R.id.add_bank_next_btn);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        // An empty card number starts no screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // The number is typed with spaces; the list later shows it by its last four digits, 2233.
        type(add, R.id.add_bank_num_edit, "6222 0202 0011 2233");
        type(add, R.id.add_bank_name_edit, "工商银行");
        type(add, R.id.add_bank_username_edit, "王五");
        // This is the code from the login, kept so a code sent by the verify screen can be told
        // apart from it.
        String loginCode = server.lastCode(ROLE_6);
        click(add, R.id.add_bank_next_btn);

        VerifyPhoneActivity verify = next(VerifyPhoneActivity.class);
        assertEquals("1380****006", text(verify, R.id.verify_phone_txt));
        waitFor(() -> !server.lastCode(ROLE_6).equals(loginCode)); // sent on open to the stored phone
        // With the code box still empty, the button only shows a toast.
        click(verify, R.id.verify_phone_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.verify_phone_code_edit, server.lastCode(ROLE_6));
        click(verify, R.id.verify_phone_btn);

        AddBankSuccActivity succ = next(AddBankSuccActivity.class);
        // The success screen finishes both the verify and the add screens.
        assertTrue(verify.isFinishing());
        assertTrue(add.isFinishing());
        click(succ, R.id.add_bank_succ_btn);
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(MyBankActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP sends the user back to the existing, paused list rather than stacking a new
        // one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(succ.isFinishing());
        ctrl.resume();
        // The resumed list now shows the new card.
        assertEquals(List.of("工商银行 (2233) 删除"), rows(view(bank, R.id.my_bank_recycler_view), 1));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheResendAfterTheCountdownGoesToTheStoredPhone() throws IOException {
        click(bankList(ROLE_4).get(), R.id.my_bank_add);
        AddBankActivity add = next(AddBankActivity.class);
        type(add, R.id.add_bank_num_edit, "6222020200112233");
        type(add, R.id.add_bank_name_edit, "工商银行");
        type(add, R.id.add_bank_username_edit, "李四");
        String loginCode = server.lastCode(ROLE_4);
        click(add, R.id.add_bank_next_btn);
        ActivityController<VerifyPhoneActivity> screen = open(VerifyPhoneActivity.class);
        VerifyPhoneActivity verify = screen.get();
        // The countdown text appears once the verify screen has sent its code.
        waitFor(() -> text(verify, R.id.verify_phone_send_txt).startsWith("重新发送("));
        String first = server.lastCode(ROLE_4);
        assertNotEquals(loginCode, first);
        click(verify, R.id.verify_phone_send_txt); // no resend while the countdown runs
        // 61 seconds of main-looper time let the countdown run out without sending a second code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(first, server.lastCode(ROLE_4));
        // The button text returns to plain 重新发送 once the countdown ends.
        assertEquals("重新发送", text(verify, R.id.verify_phone_send_txt));

        click(verify, R.id.verify_phone_send_txt);
        waitFor(() -> text(verify, R.id.verify_phone_send_txt).startsWith("重新发送("));
        // A resend after the countdown produces a new code for the same role.
        assertNotEquals(first, server.lastCode(ROLE_4));
        type(verify, R.id.verify_phone_code_edit, first); // the code the resend replaced
        click(verify, R.id.verify_phone_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code starts no screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        type(verify, R.id.verify_phone_code_edit, server.lastCode(ROLE_4));
        click(verify, R.id.verify_phone_btn);
        next(AddBankSuccActivity.class);
        // the countdown ends with its screen
        String counting = text(verify, R.id.verify_phone_send_txt);
        // Once the screen is destroyed, another 61 seconds must leave the text as it was, which
        // shows the countdown stopped.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(counting, text(verify, R.id.verify_phone_send_txt));
    }

    // ---- helpers

    /** Logs in, opens the Mine tab and its 我的收益 entry. */
    private MyEarningsActivity earnings(String phone) {
        // Saved in the field so tests can return to the Mine tab later.
        main = login(phone);
        // Page 1 of the pager is the Mine tab; false switches without animation.
        main.mViewPager.setCurrentItem(1, false);
        // The Mine entry is clicked only once its container is visible.
        waitFor(() -> {
            View option = main.findViewById(R.id.mine_option_1_container);
            return option != null && option.getVisibility() == View.VISIBLE;
        });
        click(main, R.id.mine_option_1);
        return next(MyEarningsActivity.class);
    }

    /** Earnings, 提现, 我的银行卡, with the given cards (name, number pairs) added for the user. */
    private ActivityController<MyBankActivity> bankList(String phone, String... cards) throws IOException {
        MyEarningsActivity e = earnings(phone);
        // Cards come as name, number pairs, so an odd count throws when it reads cards[i + 1].
        for (int i = 0; i < cards.length; i += 2) {
            addCard(cards[i], cards[i + 1]);
        }
        click(e, R.id.earnings_withdraw);
        // The card list is reached from the withdraw screen's my-bank entry.
        click(next(WithdrawActivity.class), R.id.withdraw_my_bank);
        return open(MyBankActivity.class);
    }

    /** Adds a card for the logged-in user through the server's own SMS and add endpoints. */
    private static void addCard(String bank, String number) throws IOException {
        // The phone comes from the user stored at login; the SMS goes to that phone, and the add
        // request passes back the server's latest code for it.
        String phone = ((UserBean) SPUtil.getData("user", new UserBean())).getPhone();
        api("GET", "/Sms/sendSmsToNumber?number=" + phone, null);
        // The JSON is built by concatenation, so a bank or number containing a quote would break
        // it; any status other than 200 fails the test.
        assertEquals(200, api("POST", "/api/bank/admin/add", "{\"bankName\":\"" + bank + "\",\"bankAccount\":\"" + number
                + "\",\"bankUserName\":\"王五\",\"code\":\"" + server.lastCode(phone) + "\"}").get("status").getAsInt());
    }

    /** Picks the option at that position in the filter's picker and confirms. */
    private static void pick(Activity activity, int filter, int position) {
        click(activity, filter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The column is found by the tag OptionsPickerView.COLUMN_TAG + 1 on the picker dialog's
        // decor view.
        ListView column = dialog.getWindow().getDecorView().findViewWithTag(OptionsPickerView.COLUMN_TAG + 1);
        // Selecting the item at that position, then pressing the positive button, applies it; the
        // idle lets the reload it starts run.
        column.performItemClick(null, position, position);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog chooser(WithdrawActivity w) {
        click(w, R.id.withdraw_mode_layout);
        // The click has just shown the chooser, so it is the latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static RecyclerView list(Dialog dialog) {
        return dialog.findViewById(R.id.dialog_recycler_view);
    }

    /** The check-icon colour of each row of the card chooser, bound afresh from the cards' flags. */
    private static List<Integer> ticks(RecyclerView list) {
        // Notifying makes the next layout in rows() rebind each holder, so the colours come from
        // the cards' current flags.
        list.getAdapter().notifyDataSetChanged();
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rows(list).size(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_bank_icon)).getCurrentTextColor());
        }
        return out;
    }

    /** Waits until the list holds that many rows, then returns their texts. */
    private static List<String> rows(RecyclerView list, int count) {
        // The adapter count is polled first, so the texts are not read from a list that is still
        // loading.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    /** The visible texts of each row, joined by spaces, after a layout pass. */
    private static List<String> rows(RecyclerView list) {
        // Idling 500 ms lets pending updates land; the exact 1080 × 8000 layout binds every row,
        // since findViewHolderForAdapterPosition returns null for rows that were not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(String.join(" ", visibleTexts(list.findViewHolderForAdapterPosition(i).itemView)));
        }
        return out;
    }

    /** The last word of each row: the amount of an earnings row. */
    private static List<String> amounts(List<String> rows) {
        List<String> out = new ArrayList<>();
        // Takes the text after the last space: "… 300.0" gives "300.0"; a row without a space is
        // kept whole, since lastIndexOf returns −1 and the substring starts at 0.
        rows.forEach(r -> out.add(r.substring(r.lastIndexOf(' ') + 1)));
        return out;
    }
}
