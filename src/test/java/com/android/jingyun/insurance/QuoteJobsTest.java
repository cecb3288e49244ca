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
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 14 to 17: product intro and vehicle basics, the choice of product and covers with its
 * total, the order form with its photos, and sharing a quote or an order as a picture.
 */
public class QuoteJobsTest extends AppTest {

    @Test
    public void introAndVehicleBasicsOfEachTypeLeadToTheChoice() {
        MainActivity main = login(ROLE_3);
        CommercialInsuranceActivity ci = form(main, 0);
        assertEquals("商业险", text(ci, R.id.commercial_title));
        assertEquals(ci.getString(R.string.insurance_about_1), text(ci, R.id.commercial_about_txt));
        Banner<?, ?> banner = view(ci, R.id.insurance_banner);
        waitFor(() -> banner.getRealCount() == 3);
        click(ci, R.id.commercial_btn);
        assertEquals("请选择起保日期", ShadowToast.getTextOfLatestToast());
        registered(ci, "京", "a12345", "51-250CC");
        InsureBean bean = choice(ci, 0);
        assertEquals(day(1), bean.getDate());
        assertEquals("51-250CC", bean.getCapacity());
        assertEquals("张三", bean.getName());
        assertEquals("京A12345", bean.getCarNumber());
        assertEquals("北京市", bean.getProvince());
        assertEquals("北京市", bean.getCity());
        assertEquals("2020-01-15", bean.getRegisterDate());

        ci = form(main, 1);
        assertEquals("交强险", text(ci, R.id.commercial_title));
        view(ci, R.id.commercial_radio_2).performClick();
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        click(ci, R.id.commercial_picker_2);
        pick("广东省", "深圳市");
        assertEquals("广东省/深圳市", text(ci, R.id.commercial_txt_2));
        click(ci, R.id.commercial_picker_3);
        pick("0-50CC");
        type(ci, R.id.commercial_name_edit, "李四");
        bean = choice(ci, 1);
        assertFalse(bean.isRegister());
        assertEquals("广东省", bean.getProvince());
        assertEquals("深圳市", bean.getCity());
        assertEquals("李四", bean.getName());

        ci = form(main, 2);
        assertEquals("盗抢保障", text(ci, R.id.commercial_title));
        assertFalse(texts(ci).contains("起保日期"));
        theft(ci, "9000");
        bean = choice(ci, 2);
        assertEquals(9000, bean.getCarPrice(), 0);
        assertEquals("沪B12345", bean.getCarNumber());
        assertEquals("上海市", bean.getCity());
        assertEquals(day(-200), bean.getRegisterDate());
    }

    @Test
    public void basicsAreCheckedInOrderAndThePlateGivesProvinceAndCity() {
        MainActivity main = login(ROLE_3);
        CommercialInsuranceActivity ci = form(main, 0);
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        assertToast(ci, "请选择排量");
        click(ci, R.id.commercial_picker_3);
        pick("251CC以上");
        assertToast(ci, "请输入姓名");
        type(ci, R.id.commercial_name_edit, "张三");
        assertToast(ci, "请输入车牌号");
        type(ci, R.id.commercial_car_number_edit, "B1234");
        assertToast(ci, "请输入正确的车牌号");
        type(ci, R.id.commercial_car_number_edit, "B12345");
        assertToast(ci, "请选择初登日期");
        view(ci, R.id.commercial_radio_2).performClick();
        assertToast(ci, "请选择地区");
        view(ci, R.id.commercial_radio_1).performClick();
        click(ci, R.id.commercial_picker_5);
        pickDate(null);
        prefix(ci, "粤");
        InsureBean bean = choice(ci, 0);
        assertEquals("广东省", bean.getProvince());
        assertEquals("深圳市", bean.getCity());
        type(ci, R.id.commercial_car_number_edit, "X12345");
        assertEquals("顺德区", choice(ci, 0).getCity());

        ci = form(main, 2);
        assertToast(ci, "请输入车牌号");
        type(ci, R.id.commercial_car_number_edit, "B12345");
        assertToast(ci, "请输入裸车价");
        type(ci, R.id.commercial_price_edit, "9000");
        assertToast(ci, "请选择上牌日期");
    }

    @Test
    public void choosingProductAmountCoversAndServicesShowsTheRunningTotal() {
        OptionsActivity op = options(form(login(ROLE_3), 0), true);
        List<String> texts = texts(op);
        assertTrue(texts.containsAll(List.of("中国人保财险(摩托车商业险)", "平安产险(摩托车综合保障)", "太平洋产险(摩托车车损险)")));
        click(op, R.id.options_agree_check);
        assertNext(op, "请选择保险");
        row(op, R.id.options_company_recycler_view, 0).performClick();
        // 180 for 51-250CC, 交强险 120 + 12 months of tax 5, 道路救援 20
        assertEquals("380.00", text(op, R.id.options_price_txt));
        row(op, R.id.options_company_recycler_view, 0).findViewById(R.id.item_company_service_picker).performClick();
        pick("100000.00");
        assertEquals("480.00", text(op, R.id.options_price_txt));
        nested(op, 0).performClick();
        row(op, R.id.options_service_recycler_view, 0).performClick();
        assertEquals("525.00", text(op, R.id.options_price_txt));
        texts = texts(op);
        assertTrue(texts.containsAll(List.of("摩托车交强险", "122000.00", "驾乘人员意外险", "100000.00", "代驾服务", "道路救援")));
        click(op, R.id.options_agree_check);
        assertNext(op, "请先同意保险条款和服务条款");
        click(op, R.id.options_agree_check);
        click(op, R.id.options_btn);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommercialOrderActivity.class.getName(), intent.getComponent().getClassName());
        InsuranceBean bean = (InsuranceBean) intent.getSerializableExtra("value");
        assertEquals(11, bean.getInsuranceId());
        assertEquals(525, bean.getOrderTotalPrice(), 0.001);
        assertEquals(100000, bean.getInsurancePrice().getInsuredAmount1(), 0);
        assertEquals("驾乘人员意外险", bean.getInsurancePrice().getSelectableLinkInsurancePriceList().get(0).getInsurance().getName());
        assertEquals("代驾服务", bean.getInsurancePrice().getSelectableLinkMServiceList().get(0).getName());
        assertEquals(day(1), bean.getInsuranceBeginTime().get("beginTime1"));
    }

    @Test
    public void anOptionalCompulsoryCoverBringsItsOwnChoicesAndSwitchingProductClearsTicks() {
        OptionsActivity op = options(form(login(ROLE_3), 0), true);
        row(op, R.id.options_company_recycler_view, 2).performClick();
        assertEquals("120.00", text(op, R.id.options_price_txt));
        row(op, R.id.options_service_recycler_view, 0).performClick(); // 代驾服务 15
        nested(op, 0).performClick(); // 摩托车交强险: 120 + 12 × 5
        assertEquals("315.00", text(op, R.id.options_price_txt));
        assertTrue(texts(op).containsAll(List.of("驾乘人员意外险", "道路救援")));
        assertTicked(op, R.id.options_service_recycler_view, 0, true);
        row(op, R.id.options_service_recycler_view, 2).performClick(); // 道路救援 20
        assertEquals("335.00", text(op, R.id.options_price_txt));
        assertTicked(op, R.id.options_service_recycler_view, 0, true);

        row(op, R.id.options_company_recycler_view, 0).performClick();
        row(op, R.id.options_company_recycler_view, 2).performClick();
        assertEquals("120.00", text(op, R.id.options_price_txt));
        assertEquals(op.getString(R.string.icon_check_3), ((TextView) nested(op, 0).findViewById(R.id.item_company_service_icon)).getText().toString());
        assertTicked(op, R.id.options_service_recycler_view, 0, false);
    }

    @Test
    public void theftTermComesFromTheTierOfTheDepreciatedCarPrice() {
        CommercialInsuranceActivity ci = form(login(ROLE_3), 2);
        theft(ci, "9000");
        OptionsActivity op = options(ci, false);
        // 200 days registered: 6 whole months of 0.6% off 9000
        assertEquals(List.of("8676.00", "8676.00"), List.of(text(row(op, R.id.options_company_recycler_view, 0), R.id.item_company_service_price),
                text(row(op, R.id.options_company_recycler_view, 1), R.id.item_company_service_price)));
        click(op, R.id.options_limit_picker);
        assertEquals("请先选择盗抢险", ShadowToast.getTextOfLatestToast());
        row(op, R.id.options_company_recycler_view, 1).performClick(); // tiers up to 8000 only
        assertEquals("该盗抢险暂不支持您的当前车价，请选择其他盗抢险", ShadowToast.getTextOfLatestToast());
        click(op, R.id.options_agree_check);
        assertNext(op, "请选择盗抢险保障期限");
        row(op, R.id.options_company_recycler_view, 0).performClick(); // tier up to 10000
        assertEquals("1年", text(op, R.id.options_limit_txt));
        assertEquals("200.00", text(op, R.id.options_price_txt));
        click(op, R.id.options_limit_picker);
        pick("2年");
        assertEquals("380.00", text(op, R.id.options_price_txt));
    }

    @Test
    public void compulsoryCoverTaxIsTheMonthsLeftUnregisteredAndTwelveRegistered() {
        MainActivity main = login(ROLE_3);
        CommercialInsuranceActivity ci = form(main, 1);
        view(ci, R.id.commercial_radio_2).performClick();
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        click(ci, R.id.commercial_picker_2);
        pick("广东省", "深圳市");
        click(ci, R.id.commercial_picker_3);
        pick("251CC以上");
        type(ci, R.id.commercial_name_edit, "李四");
        OptionsActivity op = options(ci, false);
        row(op, R.id.options_company_recycler_view, 0).performClick();
        int months = 12 - Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(String.format(Locale.US, "%.2f", 400 + months * 5.0), text(op, R.id.options_price_txt));

        ci = form(main, 1);
        registered(ci, "粤", "B12345", "251CC以上");
        op = options(ci, false);
        row(op, R.id.options_company_recycler_view, 0).performClick();
        assertEquals("460.00", text(op, R.id.options_price_txt));
    }

    @Test
    public void orderFormTakesBeginDatesContactAndGalleryPhotosThenOpensPayment() throws IOException {
        CommercialOrderActivity order = orderForm(login(ROLE_3), 0);
        assertTrue(texts(order).containsAll(List.of("商业险起保日期", "交强险起保日期", "北京市/北京市", "京A12345", "张三", "380.00")));
        click(order, R.id.order_submit_btn);
        assertEquals("请输入联系电话", reminder());
        type(order, R.id.order_phone_edit, "13912345678");
        type(order, R.id.order_email_edit, "zhang@example.com");
        type(order, R.id.order_remark_edit, "请尽快");
        click(order, R.id.order_submit_btn);
        assertEquals("请上传被保人身份证正面", reminder());
        RecyclerView begins = view(order, R.id.order_begin_recycler);
        idle();
        begins.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_order_begin_picker).performClick();
        pickDate(dayAhead(10));

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri photo = photo();
        for (int slot : new int[]{R.id.order_id_card_front_upload, R.id.order_id_card_back_upload,
                R.id.order_driving_front_upload, R.id.order_driving_back_upload}) {
            upload(order, slot, photo);
        }
        assertEquals(View.VISIBLE, view(order, R.id.order_driving_back_img).getVisibility());
        click(order, R.id.order_submit_btn);
        waitFor(() -> "提交订单成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        PayActivity pay = next(PayActivity.class);
        assertEquals("380.00", text(pay, R.id.pay_price_txt));
        ResponseOrderBean placed = (ResponseOrderBean) pay.getIntent().getSerializableExtra("value");
        assertEquals(0, placed.getOrderState());
        assertEquals("请尽快", placed.getRemark());
        ResponseBeginBean begin = GsonUtil.getInstance().fromJson(placed.getInsuranceBeginTime(), ResponseBeginBean.class);
        assertEquals(day(1), begin.getBeginTime0());
        assertEquals(day(10), begin.getBeginTime1());
        RequestImageBean images = GsonUtil.getInstance().fromJson(placed.getImages(), RequestImageBean.class);
        assertTrue(images.getOnOwner());
        byte[] picked = Files.readAllBytes(new File(app().getCacheDir(), "gallery.png").toPath());
        for (String url : new String[]{images.getInsuredPersonIDCardFront(), images.getDrivingLicenseCopy()}) {
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(picked, in.readAllBytes());
            }
        }
    }

    @Test
    public void theftOrderAsksForOwnerLicenceInvoiceAndGpsPhotos() {
        CommercialOrderActivity order = orderForm(login(ROLE_3), 2);
        assertEquals("730天", text(order, R.id.order_limit_date_txt));
        assertEquals("8676.00", text(order, R.id.order_limit_amount_txt));
        type(order, R.id.order_name_edit, "王五");
        type(order, R.id.order_phone_edit, "13912345678");
        type(order, R.id.order_email_edit, "wang@example.com");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri photo = photo();
        upload(order, R.id.order_id_card_front_upload, photo);
        upload(order, R.id.order_id_card_back_upload, photo);
        click(order, R.id.order_owner_check);
        click(order, R.id.order_submit_btn);
        assertEquals("请上传车主身份证正面", reminder());
        upload(order, R.id.order_owner_id_card_front_upload, photo);
        click(order, R.id.order_submit_btn);
        assertEquals("请上传车主身份证背面", reminder());
        upload(order, R.id.order_owner_id_card_back_upload, photo);
        click(order, R.id.order_submit_btn);
        assertEquals("请上传行驶证正本", reminder());
        upload(order, R.id.order_driving_front_upload, photo);
        upload(order, R.id.order_driving_back_upload, photo);
        click(order, R.id.order_submit_btn);
        assertEquals("请上传发票", reminder());
        upload(order, R.id.order_ensure_invoice_upload, photo);
        click(order, R.id.order_submit_btn);
        assertEquals("请上传GPS设备图片", reminder());
        upload(order, R.id.order_GPS_upload, photo);
        click(order, R.id.order_submit_btn);
        waitFor(() -> "提交订单成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        PayActivity pay = next(PayActivity.class);
        assertEquals("380.00", text(pay, R.id.pay_price_txt));
        RequestImageBean images = GsonUtil.getInstance().fromJson(
                ((ResponseOrderBean) pay.getIntent().getSerializableExtra("value")).getImages(), RequestImageBean.class);
        assertFalse(images.getOnOwner());
        assertTrue(images.getGps().startsWith(server.baseUrl()));
    }

    @Test
    public void deniedStorageOffersTheAppSettingsAndGrantedOpensTheGallery() {
        CommercialOrderActivity order = orderForm(login(ROLE_3), 0);
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(order, R.id.order_id_card_front_upload);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(order).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        order.onRequestPermissionsResult(shadowOf(order).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("缺少必要权限，上传功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());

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

        main.mViewPager.setCurrentItem(1, false);
        idle();
        click(main, R.id.mine_order_1);
        MyOrderActivity orders = next(MyOrderActivity.class);
        waitFor(() -> {
            RecyclerView list = orders.findViewById(R.id.order_recycler_view);
            return list != null && list.isShown() && list.getAdapter().getItemCount() > 0;
        });
        idle();
        ((RecyclerView) orders.findViewById(R.id.order_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> !((TextView) view(detail, R.id.order_detail_price_txt)).getText().toString().isEmpty());
        dialog = share(detail);
        List<String> texts = visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.get(texts.size() - 3).startsWith("总金额：￥"));
        assertSaved(dialog);
    }

    @Test
    public void aTheftQuoteSharesItsCoverWithTheDepreciatedAmount() {
        Dialog dialog = share(orderForm(login(ROLE_3), 2));
        assertEquals(List.of("保险报价单", "保险", "摩托车盗抢险", "8676.00", "总金额：￥380.00", "取消", "保存图片"),
                visibleTexts(dialog.getWindow().getDecorView()));
    }

    // ---- steps a user takes

    private static CommercialInsuranceActivity form(MainActivity main, int type) {
        idle();
        click(main, new int[]{R.id.home_option_1, R.id.home_option_2, R.id.home_option_3}[type]);
        return next(CommercialInsuranceActivity.class);
    }

    /** A registered car: tomorrow, the capacity, 张三, the plate, first registered 2020-01-15. */
    private static void registered(CommercialInsuranceActivity ci, String prefix, String plate, String capacity) {
        click(ci, R.id.commercial_picker_1);
        pickDate(null);
        click(ci, R.id.commercial_picker_3);
        pick(capacity);
        type(ci, R.id.commercial_name_edit, "张三");
        prefix(ci, prefix);
        type(ci, R.id.commercial_car_number_edit, plate);
        click(ci, R.id.commercial_picker_5);
        pickDate(new int[]{2020, 0, 15});
    }

    /** A theft cover for 沪B12345 at this price, registered 200 days ago. */
    private static void theft(CommercialInsuranceActivity ci, String price) {
        type(ci, R.id.commercial_car_number_edit, "B12345");
        type(ci, R.id.commercial_price_edit, price);
        click(ci, R.id.commercial_picker_6);
        pickDate(dayAhead(-200));
    }

    private static void prefix(CommercialInsuranceActivity ci, String prefix) {
        click(ci, R.id.commercial_picker_4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_car_prefix_recycler);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (prefix.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_txt)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
        dialog.findViewById(R.id.dialog_car_prefix_confirm).performClick();
        idle();
        assertEquals(prefix, text(ci, R.id.commercial_txt_4));
    }

    /** Submits the basics and returns what they hand to the choice screen. */
    private static InsureBean choice(CommercialInsuranceActivity ci, int type) {
        click(ci, R.id.commercial_btn);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        return (InsureBean) intent.getSerializableExtra("value");
    }

    /** Submits the basics (type 0 filled first for 京A12345, 51-250CC) and opens the choice. */
    private static OptionsActivity options(CommercialInsuranceActivity ci, boolean fill) {
        if (fill) {
            registered(ci, "京", "A12345", "51-250CC");
        }
        click(ci, R.id.commercial_btn);
        OptionsActivity op = next(OptionsActivity.class);
        waitFor(() -> ((RecyclerView) view(op, R.id.options_company_recycler_view)).getAdapter().getItemCount() > 0);
        idle();
        return op;
    }

    /** Type 0: the first product for 京A12345; type 2: the first theft cover for 9000, 2 years. */
    private static CommercialOrderActivity orderForm(MainActivity main, int type) {
        CommercialInsuranceActivity ci = form(main, type);
        if (type == 2) {
            theft(ci, "9000");
        }
        OptionsActivity op = options(ci, type != 2);
        row(op, R.id.options_company_recycler_view, 0).performClick();
        if (type == 2) {
            click(op, R.id.options_limit_picker);
            pick("2年");
        }
        click(op, R.id.options_agree_check);
        click(op, R.id.options_btn);
        CommercialOrderActivity order = next(CommercialOrderActivity.class);
        idle();
        return order;
    }

    /** Picks the photo in the gallery for this slot, as the host answers, and waits for the upload. */
    private static void upload(CommercialOrderActivity order, int slot, Uri photo) {
        click(order, slot);
        Intent pick = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingUtil && d.isShowing()));
    }

    /** A picture file in the gallery: a content Uri the host serves from a file the test made. */
    private static Uri photo() {
        File file = new File(app().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff2e8cfc);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Uri uri = Uri.parse("content://media/external/images/media/41");
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        return uri;
    }

    private static Dialog share(Activity activity) {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog2 && dialog.isShowing());
        return dialog;
    }

    private static void assertSaved(Dialog dialog) throws IOException {
        dialog.findViewById(R.id.dialog_save_btn).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已保存到相册："));
        byte[] png = Files.readAllBytes(new File(toast.substring("图片已保存到相册：".length())).toPath());
        assertEquals("PNG", new String(png, 1, 3));
    }

    // ---- looking and picking

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        idle();
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static View row(Activity activity, int recycler, int position) {
        idle();
        return ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row of the optional covers, inside the group of its company. */
    private static View nested(OptionsActivity op, int position) {
        RecyclerView group = row(op, R.id.options_select_recycler_view, 0).findViewById(R.id.item_company_recycler_view);
        return group.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertTicked(Activity activity, int recycler, int position, boolean ticked) {
        assertEquals(activity.getString(ticked ? R.string.icon_check_2 : R.string.icon_check_3),
                text(row(activity, recycler, position), R.id.item_icon));
    }

    private static void assertToast(CommercialInsuranceActivity ci, String message) {
        click(ci, R.id.commercial_btn);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    /** The choice screen refuses to go on with this message. */
    private static void assertNext(OptionsActivity op, String message) {
        click(op, R.id.options_btn);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    private static String reminder() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog dialog = shown.stream().filter(d -> d instanceof ReminderDialog).reduce((a, b) -> b).orElseThrow();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(R.id.dialog_txt)).getText().toString();
        dialog.findViewById(R.id.dialog_btn).performClick();
        return message;
    }

    /** Picks a date in the open date picker; null keeps the date it offers. */
    private static void pickDate(int[] ymd) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (ymd != null) {
            ((DatePicker) dialog.getWindow().getDecorView().findViewWithTag(TimePickerView.DATE_TAG)).updateDate(ymd[0], ymd[1], ymd[2]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the rows with these labels, one a level, in the open options picker. */
    private static void pick(String... labels) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < labels.length; i++) {
            ListView column = dialog.getWindow().getDecorView().findViewWithTag(OptionsPickerView.COLUMN_TAG + (i + 1));
            int position = 0;
            while (!labels[i].equals(column.getAdapter().getItem(position))) {
                position++;
            }
            column.performItemClick(null, position, position);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static int[] dayAhead(int days) {
        String[] d = day(days).split("-");
        return new int[]{Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2])};
    }

    /** Today plus this many days, as yyyy-MM-dd. */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }
}
