/*
 * Drives the app under Robolectric through four flows: re-ordering an abnormal order, renewing a
 * completed one, the list of orders due for renewal with its search and paging, and the policy
 * list. The tests assert on the texts and intents each screen shows. Each test logs in or opens a
 * screen through helpers shared with OrderJobsTest, clicks views, and waits with until or after
 * for screens the app starts later. Extra orders the renewal tests need are made straight through
 * the backend API by order(), which can also set them to state 3 on the test server before the
 * screen loads them.
 */
package com.android.jingyun.insurance;

import static com.android.jingyun.insurance.OrderJobsTest.day;
import static com.android.jingyun.insurance.OrderJobsTest.list;
import static com.android.jingyun.insurance.OrderJobsTest.mine;
import static com.android.jingyun.insurance.OrderJobsTest.myOrders;
import static com.android.jingyun.insurance.OrderJobsTest.rows;
import static com.android.jingyun.insurance.OrderJobsTest.settle;
import static com.android.jingyun.insurance.OrderJobsTest.until;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 24 to 27: re-order an abnormal order, renew, orders due for renewal, policy list. */
public class ReorderRenewalJobsTest extends AppTest {

    @Test
    public void reorderAnAbnormalOrderWithItsPhotosAndANewName() {
        // Role 3's order list from the mine_order_4 entry; its first row must be an abnormal
        // order, the one the reorder starts from.
        MyOrderActivity my = myOrders(ROLE_3, R.id.mine_order_4);
        View row = rows(list(my, 3), 1).get(0);
        assertEquals("订单异常", text(row, R.id.item_order_state));
        // performClick returns true only if a click listener handled it, so this also proves the
        // button is wired.
        assertTrue(row.findViewById(R.id.item_order_btn).performClick());
        CommercialOrderActivity order = next(CommercialOrderActivity.class);
        // Opened from an abnormal order, the form is prefilled with the old order's name and
        // relabels submit as re-order.
        assertEquals("重新下单", text(order, R.id.order_submit_btn));
        assertEquals("张三", text(order, R.id.order_name_edit));
        // the registered car's licence photos replace both upload slots
        assertEquals(View.GONE, view(order, R.id.order_driving_back_upload).getVisibility());
        assertEquals(View.VISIBLE, view(order, R.id.order_driving_back_img).getVisibility());

        // An empty name must stop the submit with a reminder dialog instead of sending; the dialog
        // is dismissed before the second try.
        type(order, R.id.order_name_edit, "");
        click(order, R.id.order_submit_btn);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("请输入姓名", text(reminder.findViewById(R.id.dialog_txt), R.id.dialog_txt));
        reminder.dismiss();
        type(order, R.id.order_name_edit, "张三丰");
        click(order, R.id.order_submit_btn);
        // The success screen starts after a delay, so after() polls for it; by then the form has
        // shown its toast and is finishing.
        PaySuccActivity succ = after(PaySuccActivity.class);
        assertEquals("重新下单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        assertEquals("下单成功", text(succ, R.id.pay_succ_title_txt));
        assertEquals("您重新下单成功", text(succ, R.id.pay_succ_tip_txt));
        click(succ, R.id.pay_succ_btn);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The detail loads its order asynchronously; waiting for the new name proves it shows the
        // re-sent order, whose error area is then hidden and whose begin date is day(1).
        until(() -> "张三丰".equals(text(detail, R.id.order_detail_user_name_txt)));
        assertEquals(View.GONE, view(detail, R.id.order_detail_error).getVisibility());
        assertEquals(day(1), text(detail, R.id.order_detail_begin_date_txt));
    }

    @Test
    public void renewACompletedOrderFromItsDetail() {
        // Opens the detail of a completed order; its button starts the renewal.
        OrderDetailActivity detail = OrderJobsTest.detail(myOrders(ROLE_3, R.id.mine_order_5), 4, 2);
        click(detail, R.id.order_detail_btn);
        OptionsActivity options = next(OptionsActivity.class);
        List<View> products = rows(view(options, R.id.options_company_recycler_view), 2);
        // Submitting checks the terms agreement before the product choice: first the terms toast,
        // then, once agreed, the choose-insurance toast.
        click(options, R.id.options_btn);
        assertEquals("请先同意保险条款和服务条款", ShadowToast.getTextOfLatestToast());
        click(options, R.id.options_agree_check);
        click(options, R.id.options_btn);
        assertEquals("请选择保险", ShadowToast.getTextOfLatestToast());
        // The two product rows may come in either order, so the compulsory insurance row is found
        // by its name; choosing it sets the price to 132.00.
        View product = text(products.get(0), R.id.item_company_service_name).contains("机动车交强险") ? products.get(0) : products.get(1);
        assertTrue(product.performClick());
        assertEquals("132.00", text(options, R.id.options_price_txt));
        click(options, R.id.options_btn);

        CommercialOrderActivity order = next(CommercialOrderActivity.class);
        // Mode 1 marks the form as a renewal (the search reorder test sees mode 2), with the phone
        // prefilled.
        assertEquals(1, order.getIntent().getIntExtra("mode", 0));
        assertEquals("13800000003", text(order, R.id.order_phone_edit));
        assertEquals(day(-35), text(order, R.id.order_date_txt)); // a year after the old begin date
        click(order, R.id.order_submit_btn);
        PayActivity pay = after(PayActivity.class);
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("132.00", text(pay, R.id.pay_price_txt));
        // The new order reaches PayActivity as the "value" extra; it starts at state 0 with the
        // begin date shown on the form.
        ResponseOrderBean renewed = (ResponseOrderBean) pay.getIntent().getSerializableExtra("value");
        assertEquals(0, renewed.getOrderState());
        assertTrue(renewed.getInsuranceBeginTime().contains(day(-35)));
    }

    @Test
    public void ordersDueForRenewalWithSearch() throws IOException {
        MainActivity main = mine(ROLE_3);
        // A completed order begun 2023-01-01 makes 李四 due for renewal; the list shows it first
        // with date 2024-01-01, one year on, above 张三's seeded order.
        order("李四", "2023-01-01", true);
        click(main, R.id.mine_option_7);
        RenewalActivity renewal = next(RenewalActivity.class);
        RecyclerView list = view(renewal, R.id.renewal_recycler_view);
        List<View> rows = rows(list, 2);
        assertEquals("李四", text(rows.get(0), R.id.renewal_item_user_txt));
        assertEquals("交强险", text(rows.get(0), R.id.renewal_item_name_txt));
        assertEquals("2024-01-01", text(rows.get(0), R.id.renewal_item_date_txt));
        assertEquals("132.00", text(rows.get(0), R.id.renewal_item_price_txt));
        assertEquals("张三", text(rows.get(1), R.id.renewal_item_user_txt));
        assertEquals(day(-35), text(rows.get(1), R.id.renewal_item_date_txt));

        // The search narrows the list to the single row of 李四.
        type(renewal, R.id.renewal_search_edit, "李四");
        click(renewal, R.id.renewal_search_btn);
        rows(list, 1);
        settle();
        ((SmartRefreshLayout) view(renewal, R.id.renewal_refreshLayout)).autoRefresh();
        assertTrue(rows(list, 2).get(1).findViewById(R.id.renewal_item_btn).performClick());
        assertEquals("", text(renewal, R.id.renewal_search_edit));
        // The row's renew button opens OptionsActivity carrying the order as the "order" extra,
        // here the one with id 5004.
        assertEquals(5004, ((ResponseOrderBean) next(OptionsActivity.class).getIntent().getSerializableExtra("order")).getId());
    }

    @Test
    public void policyListIsRegisteredAndShowsItsModelData() {
        MainActivity main = login(ROLE_3);
        // The activity must be declared in the manifest, else resolveActivity returns null.
        assertNotNull(app().getPackageManager().resolveActivity(new Intent(app(), InsurancePolicyActivity.class), 0));
        InsurancePolicyActivity.start(main);
        InsurancePolicyActivity policy = next(InsurancePolicyActivity.class);
        List<View> rows = rows(view(policy, R.id.policy_recycler_view), 3);
        assertEquals("商业险0", text(rows.get(0), R.id.policy_item_name_txt));
        assertEquals("3000.0", text(rows.get(1), R.id.policy_item_price_txt));
        assertEquals("2020-12-12", text(rows.get(2), R.id.policy_item_date_txt));
        assertEquals("测试人1", text(rows.get(1), R.id.policy_item_user_txt));
        assertTrue(rows.get(0).performClick());
        // getNextStartedActivity reads the intent Robolectric recorded for the row click, without
        // creating the activity.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
    }

    // ---- rules these jobs rest on

    @Test
    public void aFoundAbnormalOrderReordersFromTheSearchResults() {
        // The search path: finding the abnormal 京F order on the search screen offers the same 重新下单
        // button.
        MyOrderActivity my = myOrders(ROLE_3, R.id.mine_order_1);
        click(my, R.id.my_order_search_layout);
        SearchActivity search = next(SearchActivity.class);
        OrderJobsTest.search(search, "京F");
        View row = rows(view(search, R.id.search_data_recycler), 1).get(0);
        assertEquals("重新下单", text(row, R.id.item_order_btn));
        assertTrue(row.findViewById(R.id.item_order_btn).performClick());
        CommercialOrderActivity order = next(CommercialOrderActivity.class);
        // Reorder from search opens the form in mode 2, unlike renewal's mode 1.
        assertEquals(2, order.getIntent().getIntExtra("mode", 0));
        assertEquals("重新下单", text(order, R.id.order_submit_btn));
    }

    @Test
    public void loadMoreAfterARenewalSearchGoesOnWithTheSecondPageOfTheFound() throws IOException {
        MainActivity main = mine(ROLE_3);
        // Eleven due orders for 王五 plus the seeded 张三 order make 12 rows: 10 on the first page, 2
        // more after load more.
        for (int i = 0; i < 11; i++) {
            order("王五", "2023-01-01", true);
        }
        click(main, R.id.mine_option_7);
        RenewalActivity renewal = next(RenewalActivity.class);
        RecyclerView list = view(renewal, R.id.renewal_recycler_view);
        SmartRefreshLayout refresh = view(renewal, R.id.renewal_refreshLayout);
        rows(list, 10);
        refresh.autoLoadMore();
        rows(list, 12);
        settle();
        type(renewal, R.id.renewal_search_edit, "王五");
        click(renewal, R.id.renewal_search_btn);
        // The search shows 10 of the 11 matches; loading more must then fetch the search's second
        // page, adding only the 11th, not the unsearched list's second page.
        rows(list, 10);
        settle();
        refresh.autoLoadMore();
        rows(list, 11);
    }

    // ---- helpers

    /** The activity that the app starts after a delay. */
    static <T extends Activity> T after(Class<T> cls) {
        // peekNextStartedActivity leaves the intent in place, so next() can still take it once it
        // appears.
        until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(cls);
    }

    /** A 交强险 order (机动车交强险, 北京市) of the logged-in user, made through the backend. */
    static int order(String name, String begin, boolean completed) throws IOException {
        JsonObject price = new JsonObject();
        // Looks up product 22 in 北京市's type-1 list and keeps the id of its first price; if 22 is
        // absent, price stays an empty object.
        for (JsonElement e : api("GET", "/api/insurance/m/list?type=1&province=" + URLEncoder.encode("北京市", UTF_8), null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 22) {
                price.add("id", e.getAsJsonObject().getAsJsonArray("insurancePriceList").get(0).getAsJsonObject().get("id"));
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("insuranceId", 22);
        b.addProperty("insuranceType", 1);
        // The person, car, images and begin-time fields are sent as JSON text inside strings, not
        // as nested objects.
        b.addProperty("insuredPersonInfo", "{\"name\":\"" + name + "\",\"phone\":\"13900000000\",\"email\":\"a@b.c\"}");
        b.addProperty("insuredCarInfo", "{\"province\":\"北京市\",\"city\":\"北京市\",\"displacement\":\"0-50CC\","
                + "\"drivingLicence\":\"京A00001\",\"onRegister\":true,\"registerTime\":\"2019-01-01\"}");
        b.addProperty("images", "{\"onOwner\":true}");
        // %1$s repeats begin in all four begin-time slots.
        b.addProperty("insuranceBeginTime", String.format("{\"beginTime0\":\"%1$s\",\"beginTime1\":\"%1$s\","
                + "\"beginTime2\":\"%1$s\",\"beginTime3\":\"%1$s\"}", begin));
        b.add("insurancePrice", price);
        // The server answers with the new order under data; its id is returned.
        int id = api("POST", "/api/order/m/my/add", b.toString()).getAsJsonObject("data").get("id").getAsInt();
        if (completed) {
            // State 3 is what callers pass completed for, the state that puts the order on the
            // renewal list in these tests.
            server.setOrderState(id, 3, null);
        }
        return id;
    }
}
