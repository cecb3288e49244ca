/*
 * Drives the motorcycle insurance quote flow end to end under Robolectric: every test logs in as
 * ROLE_3, opens one of three home options for a basics form, and fills it through the same picker
 * dialogs a user would, then goes on to the cover choice, the order form, payment and sharing. The
 * private steps chain in that order: form opens the basics page, registered, unregistered or theft
 * fill it, options submits it and waits for products, and orderForm carries on to the order page,
 * so each step works on the activity the one before returned. Validation is checked by pressing
 * the page's main button and expecting a toast, or on the order page a ReminderDialog, with no
 * activity started. Dates are computed relative to today through day and pickDate, so the expected
 * strings move with the clock.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.bean.RequestImageBean;
import com.android.jingyun.insurance.bean.ResponseBeginBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.ui.ReminderDialog;
import com.android.jingyun.insurance.ui.ShareDialog2;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.LoadingUtil;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.youth.banner.Banner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14 to 17: vehicle basics, the choice of covers and its total, the order form, sharing. */
public class QuoteJobsTest extends AppTest {

    /**
     * Ids of the product list, the extra-services list and the running total on the cover choice
     * page, used by the row, assertTicked and total checks.
     */
    private static final int PRODUCTS = R.id.options_company_recycler_view;
    private static final int SERVICES = R.id.options_service_recycler_view;
    private static final int TOTAL = R.id.options_price_txt;

    @Test
    public void introAndVehicleBasicsOfEachTypeLeadToTheChoice() {
        MainActivity main = login(ROLE_3);
        CommercialInsuranceActivity ci = form(main, 0);
        assertEquals("商业险", text(ci, R.id.commercial_title));
        Banner<?, ?> banner = view(ci, R.id.insurance_banner);
        // Waits until the banner holds its three real items before measuring it against the bar.
        waitFor(() -> banner.getRealCount() == 3);
        // the top bar lies over the banner, above the first form row
        View bar = view(ci, R.id.commercial_tool_bar);
        int[] barAt = new int[2], rowAt = new int[2];
        bar.getLocationInWindow(barAt);
        ((ViewGroup) view(ci, R.id.commercial_type_layout)).getChildAt(0).getLocationInWindow(rowAt);
        // The first form row's top must be at least the bar's top plus its height, so the form
        // starts below the bar, and the bar may not be taller than the banner.
        assertTrue(bar.getHeight() > 0 && bar.getHeight() <= banner.getHeight() && rowAt[1] >= barAt[1] + bar.getHeight());
        // With nothing filled in, submitting must stop at the first rule, the start date.
        assertToast(ci, "请选择起保日期");
        registered(ci, "京", "a12345", "51-250CC");
        // Submitting opens OptionsActivity with type 0; the start date is tomorrow because
        // pickDate(null) kept the offered date, and 京 plus a12345 arrives uppercased as 京A12345
        // with 北京市 as its region.
        InsureBean b = choice(ci, 0);
        assertEquals(List.of(day(1), "51-250CC", "张三", "京A12345", "北京市", "北京市", day(-1000)), List.of(b.getDate(),
                b.getCapacity(), b.getName(), b.getCarNumber(), b.getProvince(), b.getCity(), b.getRegisterDate()));

        ci = form(main, 1);
        assertEquals("交强险", text(ci, R.id.commercial_title));
        unregistered(ci, "0-50CC");
        // The region text joins province and city with a slash.
        assertEquals("广东省/深圳市", text(ci, R.id.commercial_txt_2));
        b = choice(ci, 1);
        assertFalse(b.isRegister());
        assertEquals(List.of("广东省", "深圳市", "李四"), List.of(b.getProvince(), b.getCity(), b.getName()));

        ci = form(main, 2);
        assertEquals("盗抢保障", text(ci, R.id.commercial_title));
        // The theft form has no start-date row; its basics are the plate, the bare price and the
        // plate date.
        assertFalse(texts(ci).contains("起保日期"));
        theft(ci);
        b = choice(ci, 2);
        // No prefix was chosen in theft, so the plate takes the form's default 沪, giving 沪B12345
        // in 上海市, and the typed 9000 arrives as a number.
        assertEquals(9000, b.getCarPrice(), 0);
        assertEquals(List.of("沪B12345", "上海市", day(-200)), List.of(b.getCarNumber(), b.getCity(), b.getRegisterDate()));
    }

    @Test
    public void basicsAreCheckedInOrderAndThePlateGivesProvinceAndCity() {
        MainActivity main = login(ROLE_3);
        CommercialInsuranceActivity ci = form(main, 0);
        // Each fill clears one rule and the next submit names the following missing field, so
        // these steps follow the order of the checks.
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        assertToast(ci, "请选择排量");
        click(ci, R.id.commercial_picker_3);
        pick("251CC以上");
        assertToast(ci, "请输入姓名");
        type(ci, R.id.commercial_name_edit, "张三");
        assertToast(ci, "请输入车牌号");
        type(ci, R.id.commercial_car_number_edit, "B1234");
        // A plate body of five characters is refused; six characters pass.
        assertToast(ci, "请输入正确的车牌号");
        type(ci, R.id.commercial_car_number_edit, "B12345");
        assertToast(ci, "请选择初登日期");
        // Switching to unregistered swaps the registration-date rule for the region rule;
        // switching back brings the date rule back.
        view(ci, R.id.commercial_radio_2).performClick();
        assertToast(ci, "请选择地区");
        view(ci, R.id.commercial_radio_1).performClick();
        click(ci, R.id.commercial_picker_5);
        pickDate(null);
        // With 粤 the plate's first letter picks the city: B gives 深圳市 and X gives 顺德区, and choice
        // succeeds because every rule is now met.
        prefix(ci, "粤");
        assertEquals("深圳市", choice(ci, 0).getCity());
        type(ci, R.id.commercial_car_number_edit, "X12345");
        assertEquals("顺德区", choice(ci, 0).getCity());

        // The theft form checks plate, then bare price, then plate date.
        ci = form(main, 2);
        assertToast(ci, "请输入车牌号");
        type(ci, R.id.commercial_car_number_edit, "B12345");
        assertToast(ci, "请输入裸车价");
        type(ci, R.id.commercial_price_edit, "9000");
        assertToast(ci, "请选择上牌日期");
        click(ci, R.id.commercial_picker_6);
        pickDate(-200);
        // A lone dot is not a usable price, so the price rule fires again after it had passed.
        type(ci, R.id.commercial_price_edit, ".");
        assertToast(ci, "请输入裸车价");
    }

    @Test
    public void choosingProductAmountCoversAndServicesShowsTheRunningTotal() {
        OptionsActivity op = options(form(login(ROLE_3), 0), true);
        assertTrue(texts(op).containsAll(List.of("中国人保财险(摩托车商业险)", "平安产险(摩托车综合保障)", "太平洋产险(摩托车车损险)")));
        // The first click ticks the agreement box; with no product picked the submit stops at the
        // product rule.
        click(op, R.id.options_agree_check);
        assertToast(op, "请选择保险");
        row(op, PRODUCTS, 0).performClick();
        assertEquals("380.00", text(op, TOTAL)); // 180 for 51-250CC, 交强险 120 + 12 × 5 tax, 道路救援 20
        // The amount picker inside the first row sets its insured amount; choosing 100000.00 adds
        // 100, taking the total from 380 to 480.
        row(op, PRODUCTS, 0).findViewById(R.id.item_company_service_picker).performClick();
        pick("100000.00");
        assertEquals("480.00", text(op, TOTAL));
        // the picked amount stays with its row through later taps
        row(op, PRODUCTS, 0).performClick();
        row(op, PRODUCTS, 0).performClick();
        assertEquals("480.00", text(op, TOTAL));
        assertEquals("100000.00", text(row(op, PRODUCTS, 0), R.id.item_company_service_price));
        nested(op, 0).performClick();
        row(op, SERVICES, 0).performClick();
        assertEquals("525.00", text(op, TOTAL));
        assertTrue(texts(op).containsAll(List.of("摩托车交强险", "122000.00", "驾乘人员意外险", "100000.00", "代驾服务", "道路救援")));
        // Two clicks untick and re-tick the agreement, checking the agreement rule in between.
        click(op, R.id.options_agree_check);
        assertToast(op, "请先同意保险条款和服务条款");
        click(op, R.id.options_agree_check);
        click(op, R.id.options_btn);
        // The order page receives the whole quote as a serialized InsuranceBean under "value",
        // carrying the 525 total, the 100000 amount and the chosen 代驾服务.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommercialOrderActivity.class.getName(), intent.getComponent().getClassName());
        InsuranceBean bean = (InsuranceBean) intent.getSerializableExtra("value");
        assertEquals(525, bean.getOrderTotalPrice(), 0.001);
        assertEquals(100000, bean.getInsurancePrice().getInsuredAmount1(), 0);
        assertEquals("代驾服务", bean.getInsurancePrice().getSelectableLinkMServiceList().get(0).getName());
    }

    @Test
    public void anOptionalCompulsoryCoverBringsItsOwnChoicesAndSwitchingProductClearsTicks() {
        OptionsActivity op = options(form(login(ROLE_3), 0), true);
        // Product 2 starts at its base 120 with nothing ticked.
        row(op, PRODUCTS, 2).performClick();
        assertEquals("120.00", text(op, TOTAL));
        row(op, SERVICES, 0).performClick(); // 代驾服务 15
        nested(op, 0).performClick(); // 摩托车交强险 120 + 12 × 5, with its own options
        // 120 base + 15 for 代驾服务 + 180 for the compulsory cover (120 + 60 tax) = 315.
        assertEquals("315.00", text(op, TOTAL));
        assertTrue(texts(op).containsAll(List.of("驾乘人员意外险", "道路救援")));
        assertTicked(op, 0, true);
        row(op, SERVICES, 2).performClick(); // 道路救援 20
        assertEquals("335.00", text(op, TOTAL));
        nested(op, 0).performClick(); // its 道路救援 goes with it
        // Unticking the nested cover takes off its 180 and the 20 for 道路救援 that came with it: 335
        // − 200 = 135, and 道路救援 leaves the list.
        assertEquals("135.00", text(op, TOTAL));
        assertFalse(texts(op).contains("道路救援"));
        // Ticking it again adds back only the 180 (135 + 180 = 315): 代驾服务 stays ticked but 道路救援
        // returns unticked.
        nested(op, 0).performClick();
        assertEquals("315.00", text(op, TOTAL));
        assertTicked(op, 0, true);
        assertTicked(op, 2, false);

        // Moving to product 0 and back resets product 2 to its base 120, with the nested cover and
        // every service unticked.
        row(op, PRODUCTS, 0).performClick();
        row(op, PRODUCTS, 2).performClick();
        assertEquals("120.00", text(op, TOTAL));
        assertEquals(op.getString(R.string.icon_check_3), text(nested(op, 0), R.id.item_company_service_icon));
        assertTicked(op, 0, false);
    }

    @Test
    public void theftTermComesFromTheTierOfTheDepreciatedCarPrice() {
        CommercialInsuranceActivity ci = form(login(ROLE_3), 2);
        theft(ci);
        // Submits the theft basics as they stand, without the registered fill.
        OptionsActivity op = options(ci, false);
        // registered 200 days: 6 whole months of 0.6% off 9000
        assertEquals("8676.00", text(row(op, PRODUCTS, 0), R.id.item_company_service_price));
        assertEquals("8676.00", text(row(op, PRODUCTS, 1), R.id.item_company_service_price));
        // Before a product is chosen, the term picker answers with a toast instead of opening.
        click(op, R.id.options_limit_picker);
        assertEquals("请先选择盗抢险", ShadowToast.getTextOfLatestToast());
        row(op, PRODUCTS, 1).performClick(); // tiers up to 8000 only
        assertEquals("该盗抢险暂不支持您的当前车价，请选择其他盗抢险", ShadowToast.getTextOfLatestToast());
        // The refused product left nothing chosen, so after ticking the agreement the submit stops
        // at the term rule.
        click(op, R.id.options_agree_check);
        assertToast(op, "请选择盗抢险保障期限");
        row(op, PRODUCTS, 0).performClick(); // the tier up to 10000
        // A product whose tier fits sets the term to 1年 at 200.00; picking 2年 raises the total to
        // 380.00.
        assertEquals("1年", text(op, R.id.options_limit_txt));
        assertEquals("200.00", text(op, TOTAL));
        click(op, R.id.options_limit_picker);
        pick("2年");
        assertEquals("380.00", text(op, TOTAL));
    }

    @Test
    public void anUnregisteredCarPaysCompulsoryCoverTaxForTheMonthsLeft() {
        CommercialInsuranceActivity ci = form(login(ROLE_3), 1);
        unregistered(ci, "251CC以上");
        OptionsActivity op = options(ci, false);
        row(op, PRODUCTS, 0).performClick();
        // Calendar.MONTH counts from 0, so 12 − MONTH counts this month and the rest of the year:
        // in March (2) that is 10 months, giving 400 + 10 × 5 = 450.00.
        int months = 12 - Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(String.format(Locale.US, "%.2f", 400 + months * 5.0), text(op, TOTAL));
    }

    @Test
    public void orderFormTakesBeginDatesContactAndGalleryPhotosThenOpensPayment() throws IOException {
        // The order form for the type 0 quote shows both begin-date rows, the region, the plate,
        // the name and the 380.00 total.
        CommercialOrderActivity order = orderForm(login(ROLE_3), 0);
        assertTrue(texts(order).containsAll(List.of("商业险起保日期", "交强险起保日期", "北京市/北京市", "京A12345", "张三", "380.00")));
        // Order-form rules show in a ReminderDialog rather than a toast; the phone comes first,
        // then the front of the ID card.
        assertReminder(order, "请输入联系电话");
        type(order, R.id.order_phone_edit, "13912345678");
        type(order, R.id.order_email_edit, "zhang@example.com");
        type(order, R.id.order_remark_edit, "请尽快");
        assertReminder(order, "请上传被保人身份证正面");
        // Row 1 holds the compulsory cover's begin date; moving it to today + 10 leaves row 0 at
        // tomorrow.
        row(order, R.id.order_begin_recycler, 1).findViewById(R.id.item_order_begin_picker).performClick();
        pickDate(10);
        // Granting storage first makes each upload click go straight to the gallery.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri photo = photo();
        for (int slot : new int[]{R.id.order_id_card_front_upload, R.id.order_id_card_back_upload,
                R.id.order_driving_front_upload, R.id.order_driving_back_upload}) {
            upload(order, slot, photo);
        }
        assertEquals(View.VISIBLE, view(order, R.id.order_driving_back_img).getVisibility());
        // The placed order comes back with state 0 and the typed remark, and its begin times and
        // images are JSON strings inside it.
        ResponseOrderBean placed = submit(order, "380.00");
        assertEquals(0, placed.getOrderState());
        assertEquals("请尽快", placed.getRemark());
        ResponseBeginBean begin = GsonUtil.getInstance().fromJson(placed.getInsuranceBeginTime(), ResponseBeginBean.class);
        assertEquals(List.of(day(1), day(10)), List.of(begin.getBeginTime0(), begin.getBeginTime1()));
        RequestImageBean images = GsonUtil.getInstance().fromJson(placed.getImages(), RequestImageBean.class);
        // The owner box was left unticked, and onOwner comes back true.
        assertTrue(images.getOnOwner());
        // Each uploaded image URL must serve exactly the bytes of the PNG that was picked.
        byte[] picked = Files.readAllBytes(new File(app().getCacheDir(), "gallery.png").toPath());
        for (String url : new String[]{images.getInsuredPersonIDCardFront(), images.getDrivingLicenseCopy()}) {
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(picked, in.readAllBytes());
            }
        }
    }

    @Test
    public void aTheftQuoteSharesItsDepreciatedCoverAndItsFormAsksForOwnerLicenceInvoiceAndGps() throws IOException {
        CommercialOrderActivity order = orderForm(login(ROLE_3), 2);
        // The 2年 term shows as 730天, and the insured amount is the depreciated 8676.00.
        assertEquals("730天", text(order, R.id.order_limit_date_txt));
        assertEquals("8676.00", text(order, R.id.order_limit_amount_txt));
        Dialog dialog = share(order);
        assertEquals(List.of("保险报价单", "保险", "摩托车盗抢险", "8676.00", "总金额：￥380.00", "取消", "保存图片"),
                visibleTexts(dialog.getWindow().getDecorView()));
        dialog.dismiss();
        type(order, R.id.order_name_edit, "王五");
        type(order, R.id.order_phone_edit, "13912345678");
        type(order, R.id.order_email_edit, "wang@example.com");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri photo = photo();
        upload(order, R.id.order_id_card_front_upload, photo);
        upload(order, R.id.order_id_card_back_upload, photo);
        // Ticking the owner box makes the owner's ID card photos required, checked front then
        // back, before the licence, the invoice and the GPS picture.
        click(order, R.id.order_owner_check);
        assertReminder(order, "请上传车主身份证正面");
        upload(order, R.id.order_owner_id_card_front_upload, photo);
        assertReminder(order, "请上传车主身份证背面");
        upload(order, R.id.order_owner_id_card_back_upload, photo);
        assertReminder(order, "请上传行驶证正本");
        upload(order, R.id.order_driving_front_upload, photo);
        upload(order, R.id.order_driving_back_upload, photo);
        assertReminder(order, "请上传发票");
        upload(order, R.id.order_ensure_invoice_upload, photo);
        assertReminder(order, "请上传GPS设备图片");
        upload(order, R.id.order_GPS_upload, photo);
        RequestImageBean images = GsonUtil.getInstance().fromJson(submit(order, "380.00").getImages(), RequestImageBean.class);
        assertFalse(images.getOnOwner());
        // The GPS picture was uploaded to the local server, so its URL starts with the server's
        // base URL.
        assertTrue(images.getGps().startsWith(server.baseUrl()));
    }

    @Test
    public void deniedStorageOffersTheAppSettingsAndGrantedOpensTheGallery() {
        CommercialOrderActivity order = orderForm(login(ROLE_3), 0);
        // With storage denied the click requests the permission, which Robolectric records as a
        // started activity with ACTION_REQUEST_PERMISSIONS.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(order, R.id.order_id_card_front_upload);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        // The denial is delivered by hand, using the request code the activity passed.
        order.onRequestPermissionsResult(shadowOf(order).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle(500);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), android.R.id.message).startsWith("缺少必要权限"));
        // The positive button opens the system details page for this app's own package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());

        // Once granted, the same click opens the gallery pick instead.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(order, R.id.order_id_card_front_upload);
        assertEquals(Intent.ACTION_PICK, shadowOf(app()).getNextStartedActivity().getAction());
    }

    @Test
    public void aQuoteAndAnOrderAreSharedAsSavedPictures() throws IOException {
        MainActivity main = login(ROLE_3);
        Dialog dialog = share(orderForm(main, 0));
        assertEquals(List.of("保险报价单", "保险", "摩托车商业险", "50000.00", "摩托车交强险", "122000.00", "服务", "道路救援",
                "总金额：￥380.00", "取消", "保存图片"), visibleTexts(dialog.getWindow().getDecorView()));
        assertSaved(dialog);
        dialog.dismiss();

        // Page 1 of the main pager holds the entry to the order list.
        main.mViewPager.setCurrentItem(1, false);
        idle(500);
        click(main, R.id.mine_order_1);
        MyOrderActivity orders = next(MyOrderActivity.class);
        // Waits for the order list to load, then opens the first order and waits for its price to
        // appear.
        waitFor(() -> ((RecyclerView) orders.findViewById(R.id.order_recycler_view)).getAdapter().getItemCount() > 0);
        row(orders, R.id.order_recycler_view, 0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> !text(detail, R.id.order_detail_price_txt).isEmpty());
        dialog = share(detail);
        List<String> texts = visibleTexts(dialog.getWindow().getDecorView());
        // The total line sits third from the end, before the two buttons, and repeats the detail
        // page's price.
        assertEquals("总金额：" + text(detail, R.id.order_detail_price_txt), texts.get(texts.size() - 3));
        assertSaved(dialog);
    }

    // ---- steps a user takes

    private static CommercialInsuranceActivity form(MainActivity main, int type) {
        // Home options 1 to 3 map to types 0 to 2, which the titles show as 商业险, 交强险 and 盗抢保障.
        idle(500);
        click(main, new int[]{R.id.home_option_1, R.id.home_option_2, R.id.home_option_3}[type]);
        return next(CommercialInsuranceActivity.class);
    }

    /** Tomorrow, the capacity, 张三, the plate, first registered 1000 days ago. */
    private static void registered(CommercialInsuranceActivity ci, String prefix, String plate, String capacity) {
        // pickDate(null) keeps the offered start date, which the first test shows is tomorrow.
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        click(ci, R.id.commercial_picker_3);
        pick(capacity);
        type(ci, R.id.commercial_name_edit, "张三");
        prefix(ci, prefix);
        type(ci, R.id.commercial_car_number_edit, plate);
        click(ci, R.id.commercial_picker_5);
        pickDate(-1000);
    }

    /** Unregistered in 广东省/深圳市: tomorrow, the capacity, 李四. */
    private static void unregistered(CommercialInsuranceActivity ci, String capacity) {
        // Choosing unregistered first makes the region picker take the place of the registration
        // date.
        view(ci, R.id.commercial_radio_2).performClick();
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        click(ci, R.id.commercial_picker_2);
        pick("广东省", "深圳市");
        click(ci, R.id.commercial_picker_3);
        pick(capacity);
        type(ci, R.id.commercial_name_edit, "李四");
    }

    /** 沪B12345 at 9000, registered 200 days ago. */
    private static void theft(CommercialInsuranceActivity ci) {
        // No prefix is chosen here, so the form's default 沪 is kept.
        type(ci, R.id.commercial_car_number_edit, "B12345");
        type(ci, R.id.commercial_price_edit, "9000");
        click(ci, R.id.commercial_picker_6);
        pickDate(-200);
    }

    /**
     * Opens the prefix dialog, taps the item whose text matches, confirms, and checks the form
     * shows the prefix; only laid-out children are scanned, so the prefix must be among them.
     */
    private static void prefix(CommercialInsuranceActivity ci, String prefix) {
        click(ci, R.id.commercial_picker_4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_car_prefix_recycler);
        idle(500);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (prefix.equals(text(list.getChildAt(i), R.id.item_txt))) {
                list.getChildAt(i).performClick();
            }
        }
        idle(500);
        dialog.findViewById(R.id.dialog_car_prefix_confirm).performClick();
        idle(500);
        assertEquals(prefix, text(ci, R.id.commercial_txt_4));
    }

    /**
     * Submits the basics and checks the OptionsActivity intent; getNextStartedActivity takes the
     * intent off Robolectric's queue, so the next check starts from an empty queue.
     */
    private static InsureBean choice(CommercialInsuranceActivity ci, int type) {
        click(ci, R.id.commercial_btn);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        return (InsureBean) intent.getSerializableExtra("value");
    }

    /** Submits the basics (first filled in for 京A12345, 51-250CC) and opens the choice. */
    private static OptionsActivity options(CommercialInsuranceActivity ci, boolean fill) {
        if (fill) {
            registered(ci, "京", "A12345", "51-250CC");
        }
        click(ci, R.id.commercial_btn);
        OptionsActivity op = next(OptionsActivity.class);
        // Rows are fetched only once the product adapter has items.
        waitFor(() -> ((RecyclerView) view(op, PRODUCTS)).getAdapter().getItemCount() > 0);
        return op;
    }

    /** Type 0: the first product for 京A12345; type 2: the first theft cover, 2 years. */
    private static CommercialOrderActivity orderForm(MainActivity main, int type) {
        // Theft skips the registered fill, because its basics come from theft alone.
        CommercialInsuranceActivity ci = form(main, type);
        if (type == 2) {
            theft(ci);
        }
        OptionsActivity op = options(ci, type != 2);
        row(op, PRODUCTS, 0).performClick();
        if (type == 2) {
            click(op, R.id.options_limit_picker);
            pick("2年");
        }
        // One click ticks the agreement box, which starts unticked.
        click(op, R.id.options_agree_check);
        click(op, R.id.options_btn);
        CommercialOrderActivity order = next(CommercialOrderActivity.class);
        idle(500);
        return order;
    }

    /** Picks the photo in the gallery for this slot, as the host answers, and waits for its upload. */
    private static void upload(CommercialOrderActivity order, int slot, Uri photo) {
        click(order, slot);
        Intent pick = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the gallery answer back to the activity with the photo Uri, as a
        // gallery would.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload counts as done once no LoadingUtil dialog is showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingUtil && d.isShowing()));
    }

    /** A content Uri that the host's gallery serves from a picture file the test made. */
    private static Uri photo() throws IOException {
        // Writes a 16 × 16 PNG to the cache and registers its bytes for a fixed media Uri, so
        // reading that Uri through the content resolver gives the same bytes the order test
        // compares with the server's copy.
        File file = new File(app().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] png = Files.readAllBytes(file.toPath());
        Uri uri = Uri.parse("content://media/external/images/media/41");
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    private static ResponseOrderBean submit(CommercialOrderActivity order, String amount) {
        // Success is seen through the toast; the pay page then shows the amount and carries the
        // placed order as a ResponseOrderBean under "value".
        click(order, R.id.order_submit_btn);
        waitFor(() -> "提交订单成功".equals(ShadowToast.getTextOfLatestToast()));
        idle(500);
        PayActivity pay = next(PayActivity.class);
        assertEquals(amount, text(pay, R.id.pay_price_txt));
        return (ResponseOrderBean) pay.getIntent().getSerializableExtra("value");
    }

    private static Dialog share(Activity activity) {
        // clickMenuItem returns true only when the share item is handled; the newest dialog must
        // then be a showing ShareDialog2.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog2 && dialog.isShowing());
        return dialog;
    }

    private static void assertSaved(Dialog dialog) throws IOException {
        // Saving names the file after the prefix in the toast; the file's first two bytes must be
        // 0xFF 0xD8, the JPEG start marker.
        dialog.findViewById(R.id.dialog_save_btn).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已保存到相册："));
        byte[] jpeg = Files.readAllBytes(new File(toast.substring("图片已保存到相册：".length())).toPath());
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
    }

    // ---- looking and picking

    private static List<String> texts(Activity activity) {
        idle(500);
        // Visible texts of the whole window, used for containsAll and absence checks.
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static View row(Activity activity, int recycler, int position) {
        idle(500);
        // Returns the item view of the row at this adapter position, which must already be laid
        // out.
        return ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View nested(OptionsActivity op, int position) {
        // The choice list's first row holds its own RecyclerView of covers, so position counts
        // inside that inner list.
        RecyclerView group = row(op, R.id.options_select_recycler_view, 0).findViewById(R.id.item_company_recycler_view);
        return group.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertTicked(OptionsActivity op, int service, boolean ticked) {
        // A ticked service shows icon_check_2 and an unticked one icon_check_3.
        assertEquals(op.getString(ticked ? R.string.icon_check_2 : R.string.icon_check_3), text(row(op, SERVICES, service), R.id.item_icon));
    }

    private static void assertToast(Activity activity, String message) {
        // Presses the main button of whichever page this is, the choice page or the basics form.
        click(activity, activity instanceof OptionsActivity ? R.id.options_btn : R.id.commercial_btn);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // No activity may have started, showing the submit was held back by that rule.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    private static void assertReminder(CommercialOrderActivity order, String message) {
        click(order, R.id.order_submit_btn);
        // Reads the first shown ReminderDialog, checks its message and closes it with its button
        // so the next submit can show it again.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ReminderDialog).findFirst().orElseThrow();
        assertTrue(dialog.isShowing());
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.dialog_txt));
        dialog.findViewById(R.id.dialog_btn).performClick();
    }

    /** Picks today plus this many days in the open date picker; null keeps the date it offers. */
    private static void pickDate(Integer days) {
        // The date picker is found by TimePickerView.DATE_TAG; Calendar months count from 0, as
        // DatePicker.updateDate expects.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (days != null) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, days);
            ((DatePicker) dialog.getWindow().getDecorView().findViewWithTag(TimePickerView.DATE_TAG))
                    .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
    }

    private static void pick(String... labels) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < labels.length; i++) {
            // Columns are tagged COLUMN_TAG plus 1, 2 and so on, so label i picks its row in
            // column i + 1: pick("广东省", "深圳市") sets province, then city.
            ListView column = dialog.getWindow().getDecorView().findViewWithTag(OptionsPickerView.COLUMN_TAG + (i + 1));
            int position = 0;
            // Scans the adapter until the label matches, so every label must be present in its
            // column.
            while (!labels[i].equals(column.getAdapter().getItem(position))) {
                position++;
            }
            column.performItemClick(null, position, position);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
    }

    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Formats as yyyy-MM-dd, the form the beans carry dates in, so day(1) is tomorrow and
        // day(-1000) is 1000 days back.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }
}
