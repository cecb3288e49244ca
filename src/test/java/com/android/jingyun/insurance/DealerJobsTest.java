/*
 * Drives the app's dealer screens end to end under Robolectric: a dealer account's own info and
 * staff list, a salesman's team of dealers with a region filter, the map point picker, and the
 * rescue-station map. Each test logs in through mine or tap and moves forward with next. It hands
 * each finished screen's result back to its parent through returnTo and idles the main looper
 * after each hop so queued callbacks run. Two tests set the tencent.location system properties to
 * steer the location, and clearLocation resets them after every test. Dialogs, pickers and
 * permission answers are driven through Robolectric's shadows.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.ui.ReminderDialog;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.time.Duration;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 28 to 32: my car-dealer info, staff, team dealers, a dealer's point on the map, rescue stations. */
public class DealerJobsTest extends AppTest {

    /**
     * System properties are JVM-wide, so a location or error set by one test would otherwise carry
     * into every later test in the same run.
     */
    @After
    public void clearLocation() {
        System.clearProperty("tencent.location.lat");
        System.clearProperty("tencent.location.lng");
        System.clearProperty("tencent.location.error");
    }

    @Test
    public void carDealerSeesItsOwnInfo() {
        // ROLE_6 is the dealer account here; its info screen is reached from the second entry of
        // the Mine tab.
        CarShopActivity shop = mine(ROLE_6, R.id.mine_option_2, CarShopActivity.class);
        click(shop, R.id.car_shop_info);
        CarInfoActivity info = next(CarInfoActivity.class);
        // The name field fills only once the info has loaded, so the checks wait for non-empty
        // text before reading any field.
        waitFor(() -> text(info, R.id.car_info_name_txt).length() > 0);
        assertEquals("京运摩托车行", text(info, R.id.car_info_name_txt));
        assertEquals("王车行", text(info, R.id.car_info_user_txt));
        assertEquals(ROLE_6, text(info, R.id.car_info_phone_txt));
        assertEquals("北京市/北京市", text(info, R.id.car_info_province_txt));
        assertEquals("东长安街1号", text(info, R.id.car_info_address_txt));
        assertEquals("5.0", text(info, R.id.car_info_commissions_txt));
        // The check and not icons show the dealer's choice by colour: the selected one is primary
        // and the other grey.
        assertEquals(info.getColor(R.color.colorPrimary), ((TextView) view(info, R.id.car_info_check_icon)).getCurrentTextColor());
        assertEquals(info.getColor(R.color.colorGrey), ((TextView) view(info, R.id.car_info_not_icon)).getCurrentTextColor());
    }

    @Test
    public void carDealerListsAddsEditsAndDeletesStaff() {
        StaffActivity staff = staff();
        RecyclerView list = view(staff, R.id.staff_recycler_view);
        // rows flattens each row's visible texts in order, so the single member gives two entries,
        // name then phone.
        assertEquals(List.of("张三", ROLE_3), rows(list));

        // add: an empty name is refused, then a new member joins the list
        click(staff, R.id.staff_add_txt);
        EditStaffActivity add = next(EditStaffActivity.class);
        // On an add the delete button reads as a cancel button, unlike the edit screen opened from
        // a row.
        assertEquals("取消", text(add, R.id.edit_staff_del_btn));
        type(add, R.id.edit_staff_phone_edit, "13900000011");
        // The empty-name check fires before any request, so the toast is read at once without
        // waiting.
        click(add, R.id.edit_staff_save_btn);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_staff_name_edit, "赵六");
        click(add, R.id.edit_staff_save_btn);
        // The form finishes itself on a successful add; the list reloads only after returnTo hands
        // the result back.
        waitFor(add::isFinishing);
        returnTo(staff, add);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("张三", ROLE_3, "赵六", "13900000011"), rows(list));

        // view, then edit
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performClick());
        EditStaffActivity edit = next(EditStaffActivity.class);
        waitFor(() -> text(edit, R.id.edit_staff_name_txt).equals("赵六"));
        assertTrue(view(edit, R.id.edit_staff_name_txt).isShown());
        assertFalse(view(edit, R.id.edit_staff_name_edit).isShown());
        click(edit, R.id.edit_staff_edit);
        type(edit, R.id.edit_staff_name_edit, "赵小六");
        type(edit, R.id.edit_staff_phone_edit, "13900000012");
        click(edit, R.id.edit_staff_save_btn);
        // After a save the form stays open and switches back to view mode, showing the new values.
        waitFor(() -> text(edit, R.id.edit_staff_name_txt).equals("赵小六"));
        assertEquals("13900000012", text(edit, R.id.edit_staff_phone_txt));
        // Back finishes the form; the list picks up the edit only once the result is handed back.
        edit.onBackPressed();
        returnTo(staff, edit);
        waitFor(() -> rows(list).contains("赵小六"));

        // delete, after the confirmation
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        EditStaffActivity del = next(EditStaffActivity.class);
        waitFor(() -> text(del, R.id.edit_staff_name_txt).equals("张三"));
        click(del, R.id.edit_staff_del_btn);
        // The delete asks through an AppCompat AlertDialog; its positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除该客户", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(del::isFinishing);
        returnTo(staff, del);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("赵小六", "13900000012"), rows(list));
    }

    @Test
    public void salesmanFiltersAddsEditsAndDeletesTeamDealers() {
        TeamActivity team = team();
        RecyclerView list = view(team, R.id.team_recycler_view);
        // The salesman starts with one dealer in the team.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The region column shows province and city only, while the form shows three levels, as
        // the add below checks.
        assertEquals(List.of("京运摩托车行", "北京市/北京市", "王车行", ROLE_6, "是"), teamRow(list, 0));

        // add: an empty form is refused, then a dealer with region, map point and rescue flag
        click(team, R.id.team_add_txt);
        EditCarActivity add = next(EditCarActivity.class);
        // Confirming the empty form brings up the reminder dialog rather than a toast; it is
        // closed before the form is filled.
        click(add, R.id.edit_car_confirm_btn);
        dismissReminder();
        type(add, R.id.edit_car_name_edit, "浦江车行");
        // pick takes one row position per picker column; the next line checks the region text that
        // choice yields.
        pick(add, R.id.edit_car_province_layout, 8, 0, 0);
        assertEquals("上海市/上海市/黄浦区", text(add, R.id.edit_car_province_txt));
        type(add, R.id.edit_car_address_edit, "人民大道200号");
        // located sets the dealer's map point, which the form needs before it will save.
        located(add);
        type(add, R.id.edit_car_commissions_edit, "4.5");
        type(add, R.id.edit_car_user_edit, "钱七");
        type(add, R.id.edit_car_phone_edit, "13900000021");
        // Sets the rescue flag, shown as the last column of the new row.
        click(add, R.id.edit_car_check);
        click(add, R.id.edit_car_confirm_btn);
        waitFor(add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        returnTo(team, add);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new dealer comes after the existing one, at position 1.
        assertEquals(List.of("浦江车行", "上海市/上海市", "钱七", "13900000021", "是"), teamRow(list, 1));

        // the city filter, kept when the list reloads after an edit
        pick(team, R.id.team_filter_layout, 8, 0);
        assertEquals("上海市", text(team, R.id.team_filter_txt));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapEdit(list, 0);
        EditCarActivity edit = next(EditCarActivity.class);
        waitFor(() -> text(edit, R.id.edit_car_name_edit).equals("浦江车行"));
        // On edit the phone is shown as plain text rather than an edit field, while region and
        // commission are prefilled.
        assertEquals(List.of("13900000021", "上海市/上海市/黄浦区", "4.5"), List.of(text(edit, R.id.edit_car_phone_txt),
                text(edit, R.id.edit_car_province_txt), text(edit, R.id.edit_car_commissions_edit)));
        type(edit, R.id.edit_car_user_edit, "钱小七");
        // Switches the rescue flag to no, read back as the last column.
        click(edit, R.id.edit_car_not);
        click(edit, R.id.edit_car_confirm_btn);
        // An edit keeps the form open and reports by toast, so the test waits for that toast
        // instead of for finishing.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        edit.onBackPressed();
        returnTo(team, edit);
        // The reload after the edit keeps the city filter, so the edited dealer is still the only
        // row, at position 0.
        waitFor(() -> teamRow(list, 0).contains("钱小七"));
        assertEquals(List.of("浦江车行", "上海市/上海市", "钱小七", "13900000021", "否"), teamRow(list, 0));

        // delete after the confirmation
        tapEdit(list, 0);
        EditCarActivity del = next(EditCarActivity.class);
        waitFor(() -> text(del, R.id.edit_car_name_edit).equals("浦江车行"));
        click(del, R.id.edit_car_delete);
        // This delete confirms through the app's own dialog, where the second button is the one
        // tapped to agree.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_2).performClick();
        waitFor(del::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        returnTo(team, del);
        // With the filter still on, the list is empty after the delete.
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        // pull to refresh drops the city filter
        assertTrue(((SmartRefreshLayout) view(team, R.id.team_refresh_layout)).autoRefresh());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("地区", text(team, R.id.team_filter_txt));
    }

    @Test
    public void pointTappedOnTheMapGoesIntoTheAddedDealer() {
        TeamActivity team = team();
        click(team, R.id.team_add_txt);
        EditCarActivity add = next(EditCarActivity.class);
        type(add, R.id.edit_car_name_edit, "西城车行");
        type(add, R.id.edit_car_address_edit, "金融大街1号");
        type(add, R.id.edit_car_commissions_edit, "3");
        type(add, R.id.edit_car_user_edit, "孙八");
        type(add, R.id.edit_car_phone_edit, "13900000031");
        // The location icon opens the map screen for a point.
        click(add, R.id.edit_car_location_icon);
        LocationMapActivity map = next(LocationMapActivity.class);
        TencentMap tmap = map(map);
        // The map locates first; once the address text appears, the marker and camera both sit on
        // the located point.
        waitFor(() -> text(map, R.id.location_map_txt).equals("北京市东城区东长安街"));
        Marker marker = tmap.getMarkers().get(0);
        assertEquals(new LatLng(39.908692, 116.397477), marker.getPosition());
        assertEquals(marker.getPosition(), tmap.getCameraPosition().target);
        // A tap on the map moves the single marker to the tapped point rather than adding a new
        // one.
        tmap.clickMap(new LatLng(39.915, 116.36));
        assertEquals(new LatLng(39.915, 116.36), marker.getPosition());
        // The second button confirms and carries the tapped point back to the form.
        click(map, R.id.location_map_btn_2);
        returnTo(add, map);
        click(add, R.id.edit_car_confirm_btn);
        waitFor(add::isFinishing);
        returnTo(team, add);

        // the edit screen opens the map with the dealer's stored point
        RecyclerView list = view(team, R.id.team_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new dealer sits at position 1, after the existing one.
        tapEdit(list, 1);
        EditCarActivity edit = next(EditCarActivity.class);
        waitFor(() -> text(edit, R.id.edit_car_name_edit).equals("西城车行"));
        click(edit, R.id.edit_car_location_icon);
        // Opening the map from an edit passes the stored point as latitude and longitude extras; 0
        // is only the fallback for a missing extra, and the delta of 0 demands the exact tapped
        // values.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(39.915, open.getDoubleExtra("latitude", 0), 0);
        assertEquals(116.36, open.getDoubleExtra("longitude", 0), 0);
    }

    @Test
    public void staffFormsShowTheServersRefusalsAndStayOpen() {
        StaffActivity staff = staff();
        RecyclerView list = view(staff, R.id.staff_recycler_view);
        click(staff, R.id.staff_add_txt);
        EditStaffActivity add = next(EditStaffActivity.class);
        type(add, R.id.edit_staff_name_edit, "李业务");
        // ROLE_4 is the salesman account, which the server refuses to bind as staff; the form
        // stays open afterwards.
        type(add, R.id.edit_staff_phone_edit, ROLE_4);
        click(add, R.id.edit_staff_save_btn);
        waitFor(() -> "该手机号不能绑定为员工".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // rows is called for its layout pass, so a view holder exists at position 0 before it is
        // tapped.
        rows(list);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        EditStaffActivity edit = next(EditStaffActivity.class);
        waitFor(() -> text(edit, R.id.edit_staff_name_txt).equals("张三"));
        click(edit, R.id.edit_staff_edit);
        // An empty phone is caught locally, so its toast is read without waiting.
        type(edit, R.id.edit_staff_phone_edit, "");
        click(edit, R.id.edit_staff_save_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // ROLE_6 is the dealer's own number, which the server reports as already used.
        type(edit, R.id.edit_staff_phone_edit, ROLE_6);
        click(edit, R.id.edit_staff_save_btn);
        waitFor(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save leaves the form in edit mode and the shown phone text unchanged.
        assertTrue(view(edit, R.id.edit_staff_phone_edit).isShown());
        assertEquals(ROLE_3, text(edit, R.id.edit_staff_phone_txt));
    }

    @Test
    public void staffListLoadsTenAPageAndStopsAtTheLast() throws IOException {
        CarShopActivity shop = mine(ROLE_6, R.id.mine_option_2, CarShopActivity.class);
        // Indices 10 to 20 give 11 members, each with an 11-digit phone; with the one existing
        // member that makes 12 in all.
        for (int i = 10; i < 21; i++) { // 11 more staff through the server's own endpoint
            // The members are added straight through the server's API, so the list sees them on
            // its first load.
            assertEquals(200, api("POST", "/api/user/m/my/addNormal",
                    "{\"nickname\":\"员工" + i + "\",\"phone\":\"139000000" + i + "\"}").get("status").getAsInt());
        }
        click(shop, R.id.car_shop_staff);
        StaffActivity staff = next(StaffActivity.class);
        RecyclerView list = view(staff, R.id.staff_recycler_view);
        // The first page holds 10 of the 12 members.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = view(staff, R.id.staff_refresh_layout);
        // Loading more fetches the remaining 2.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Index 11 is the last of 12 rows, the member added with index 20.
        assertEquals(List.of("员工20", "13900000020"), visibleTexts(row(list, 11)));
        // Advances the main looper clock two seconds before the next load-more attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(refresh.autoLoadMore()); // no more data
    }

    @Test
    public void dealerFormRefusesBadInputAndATakenPhone() {
        TeamActivity team = team();
        click(team, R.id.team_add_txt);
        EditCarActivity add = next(EditCarActivity.class);
        type(add, R.id.edit_car_name_edit, "重名车行");
        type(add, R.id.edit_car_address_edit, "长安街2号");
        located(add);
        // A non-numeric commission is refused through the reminder dialog, like an empty form.
        type(add, R.id.edit_car_commissions_edit, "abc");
        click(add, R.id.edit_car_confirm_btn);
        dismissReminder();
        type(add, R.id.edit_car_commissions_edit, "2");
        type(add, R.id.edit_car_user_edit, "周九");
        // Ten digits, one short of a phone number, so the local check refuses it before any
        // request.
        type(add, R.id.edit_car_phone_edit, "1380000000");
        click(add, R.id.edit_car_confirm_btn);
        // The expected toast is matched exactly, trailing space included.
        assertEquals("请输入正确的手机号 ", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_car_phone_edit, ROLE_6);
        click(add, R.id.edit_car_confirm_btn);
        // A phone already registered is refused by the server, and the form stays open.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void mapLocatesOnceAllowedAndReportsFailedLookups() {
        TeamActivity team = team();
        // Denying location first makes the map screen ask for it when it opens.
        shadowOf(app()).denyPermissions(LOCATION);
        click(team, R.id.team_add_txt);
        EditCarActivity add = next(EditCarActivity.class);
        click(add, R.id.edit_car_location_icon);
        LocationMapActivity map = next(LocationMapActivity.class);
        // While permission is missing, the map shows its locating text and has not located.
        assertEquals("正在定位…", text(map, R.id.location_map_txt));
        shadowOf(app()).grantPermissions(LOCATION);
        // Granting and then answering the request lets the map locate straight away.
        answerPermissions(map, PackageManager.PERMISSION_GRANTED);
        assertEquals("北京市东城区东长安街", text(map, R.id.location_map_txt));
        TencentMap tmap = map(map);
        // A tap on a point the reverse lookup cannot resolve shows a toast and leaves the address
        // text as it was.
        tmap.clickMap(new LatLng(39.95, 116.30));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("坐标转换失败(code:-1msg:no address known for this point (offline stand-in))", ShadowToast.getTextOfLatestToast());
        assertEquals("北京市东城区东长安街", text(map, R.id.location_map_txt));
        // A failed address search likewise shows a toast.
        type(map, R.id.location_map_search_edit, "不存在的地址");
        click(map, R.id.location_map_search);
        assertEquals("地址搜索失败code:-1, msg:no location known for this address (offline stand-in)", ShadowToast.getTextOfLatestToast());

        // cancel brings no point back
        click(map, R.id.location_map_btn_1);
        // The result code is read before returnTo hands it back to the form.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
        returnTo(add, map);
        type(add, R.id.edit_car_name_edit, "无点车行");
        type(add, R.id.edit_car_address_edit, "某路1号");
        // Commission, contact and phone are still empty, yet the toast asks for the map point, so
        // that check runs ahead of them.
        click(add, R.id.edit_car_confirm_btn);
        assertEquals("请选择车行地图标点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationsShowTheNearestIsChosenAndItsPhoneDialled() {
        // the user stands near the Xidan station
        System.setProperty("tencent.location.lat", "39.9068");
        System.setProperty("tencent.location.lng", "116.3772");
        shadowOf(app()).grantPermissions(LOCATION);
        // ROLE_3 reaches the rescue screen from the fourth home entry.
        RescueActivity rescue = tap(login(ROLE_3), R.id.home_option_4, RescueActivity.class);
        TencentMap map = ((MapView) view(rescue, R.id.rescue_map)).getMap();
        // Six station markers load; the user's marker is told apart by its title "user".
        waitFor(() -> stations(map).size() == 6);
        LatLng user = new LatLng(39.9068, 116.3772);
        assertTrue(map.getMarkers().stream().anyMatch(m -> m.getTitle().equals("user") && m.getPosition().equals(user)));
        assertEquals(user, map.getCameraPosition().target);
        // The nearest station is chosen and its panel opened without any tap.
        assertPanel(rescue, "西单救援站", "北京市 北京市 西城区西单北大街120号");
        click(rescue, R.id.rescue_info_call_btn);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button opens the dialler with the station's number rather than placing the
        // call.
        assertEquals("tel:010-66010002", dial.getDataString());

        // another station by its marker; tapped again it hides the panel
        assertTrue(map.clickMarker(stations(map).get(0)));
        assertPanel(rescue, "天安门东救援站", "北京市 北京市 东城区东长安街8号");
        // A second tap on the same marker hides the panel instead of reopening it.
        assertTrue(map.clickMarker(stations(map).get(0)));
        assertFalse(view(rescue, R.id.rescue_info_layout).isShown());

        // a station with no phone
        map.clickMarker(stations(map).get(4));
        assertPanel(rescue, "北海救援站", "北京市 北京市 西城区文津街1号");
        click(rescue, R.id.rescue_info_call_btn);
        assertEquals("该救援站暂无电话", ShadowToast.getTextOfLatestToast());
        // No activity is started when the station has no phone.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withoutALocationTheStationsShowButNoneIsChosen() {
        // In audit mode the home screen uses another layout, so the rescue screen is opened from
        // its own button.
        server.setOnAudit(true); // the audit layout's rescue button is the entry
        RescueActivity rescue = tap(login(ROLE_3), R.id.home_rescue_btn, RescueActivity.class);
        TencentMap map = ((MapView) view(rescue, R.id.rescue_map)).getMap();
        waitFor(() -> stations(map).size() == 6);
        // Denying location brings up a dialog whose positive button leads to the app's settings
        // page.
        answerPermissions(rescue, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("缺少必要权限，定位功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the settings intent be started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());

        // The configured error code 5 shows up in the failure toast.
        System.setProperty("tencent.location.error", "5");
        shadowOf(app()).grantPermissions(LOCATION);
        answerPermissions(rescue, PackageManager.PERMISSION_GRANTED);
        assertEquals("定位失败(code:5msg:location failed (configured error))", ShadowToast.getTextOfLatestToast());
        // Only the six station markers remain: no user marker and, with nothing chosen, no panel.
        assertEquals(6, map.getMarkers().size()); // no user marker
        assertFalse(view(rescue, R.id.rescue_info_layout).isShown());
    }

    // ---- helpers

    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** The host's answer to the screen's last permission request. */
    private static void answerPermissions(Activity activity, int result) {
        // Reads the request the screen last made, before any answer has been given to it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // If the request queued the system permission screen as a started activity, it is taken
        // off the queue so later getNextStartedActivity calls see the app's own intents, such as
        // the settings or dial intent.
        Intent asked = shadowOf(app()).peekNextStartedActivity(); // the system's permission screen
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            shadowOf(app()).getNextStartedActivity();
        }
        // The screen must ask for exactly the coarse and fine location pair, in that order.
        assertEquals(List.of(LOCATION), List.of(request.requestedPermissions));
        int[] results = new int[request.requestedPermissions.length];
        // Every permission in the request gets the same answer.
        Arrays.fill(results, result);
        // Calls the screen's callback directly, as the host would, then idles so its follow-up
        // work runs.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Marker> stations(TencentMap map) {
        // Every marker not titled "user" counts as a station.
        return map.getMarkers().stream().filter(m -> !m.getTitle().equals("user")).collect(Collectors.toList());
    }

    private static void assertPanel(Activity rescue, String name, String address) {
        assertTrue(view(rescue, R.id.rescue_info_layout).isShown());
        assertEquals(name, ((TextView) view(rescue, R.id.rescue_info_name)).getText().toString());
        assertEquals(address, ((TextView) view(rescue, R.id.rescue_info_address)).getText().toString());
    }

    private static StaffActivity staff() {
        // The dealer account's staff list, opened from the Mine tab and waited on until its one
        // member shows.
        CarShopActivity shop = mine(ROLE_6, R.id.mine_option_2, CarShopActivity.class);
        click(shop, R.id.car_shop_staff);
        StaffActivity staff = next(StaffActivity.class);
        waitFor(() -> ((RecyclerView) view(staff, R.id.staff_recycler_view)).getAdapter().getItemCount() == 1);
        return staff;
    }

    /** The team screen of the salesman, with location granted as the host does. */
    private static TeamActivity team() {
        // The map opened from the dealer form can then locate at once; the permission test denies
        // it again after this call.
        shadowOf(app()).grantPermissions(LOCATION);
        return mine(ROLE_4, R.id.mine_option_3, TeamActivity.class);
    }

    /** Opens the map from the dealer form and confirms the located point. */
    private static void located(EditCarActivity add) {
        click(add, R.id.edit_car_location_icon);
        LocationMapActivity map = next(LocationMapActivity.class);
        // The confirmed point is the located one, ready once this address text appears.
        waitFor(() -> text(map, R.id.location_map_txt).equals("北京市东城区东长安街"));
        click(map, R.id.location_map_btn_2);
        returnTo(add, map);
    }

    private static TencentMap map(LocationMapActivity map) {
        // The MapView is the first child of the location_map container, not the container itself.
        return ((MapView) ((ViewGroup) view(map, R.id.location_map)).getChildAt(0)).getMap();
    }

    /** The form's reminder to fill in every field shows; the user closes it. */
    private static void dismissReminder() {
        Dialog reminder = ShadowDialog.getLatestDialog();
        // Only the app's ReminderDialog, still showing, passes as the reminder.
        assertTrue(reminder instanceof ReminderDialog && reminder.isShowing());
        reminder.findViewById(R.id.dialog_btn).performClick();
    }

    /** Taps the picker's opener until the picker shows, picks a row per level and confirms. */
    private static void pick(Activity activity, int opener, int... positions) {
        // The picker counts as shown only once its first column, tagged COLUMN_TAG + 1, is in the
        // dialog.
        waitFor(() -> {
            click(activity, opener);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.getWindow().getDecorView().findViewWithTag(OptionsPickerView.COLUMN_TAG + 1) != null;
        });
        // Cast to the platform AlertDialog, not the AppCompat one, to reach its positive button.
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Level n is tagged COLUMN_TAG + n; for pick(team, opener, 8, 0) level 1 takes row 8 and
        // level 2 row 0, and columns past the positions given keep their current row.
        for (int level = 1; level <= positions.length; level++) {
            ListView column = d.getWindow().getDecorView().findViewWithTag(OptionsPickerView.COLUMN_TAG + level);
            column.performItemClick(null, positions[level - 1], positions[level - 1]);
        }
        // The positive button confirms the selection, and the idle lets the opener's text update.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapEdit(RecyclerView list, int position) {
        // rows is called for its layout pass, so the holder at the position exists.
        rows(list);
        // Taps the row's edit control, not the row itself.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_team_edit).performClick());
    }

    /** The texts of a team row (name, region, contact, phone, rescue), after a layout pass. */
    private static List<String> teamRow(RecyclerView list, int position) {
        rows(list);
        View v = list.findViewHolderForAdapterPosition(position).itemView;
        List<String> out = new ArrayList<>();
        // The order of these ids fixes the order of the returned list.
        for (int id : new int[] {R.id.item_team_name, R.id.item_team_address, R.id.item_team_username, R.id.item_team_phone, R.id.item_team_rescue}) {
            out.add(((TextView) v.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnTo(Activity parent, Activity child) {
        // Only a finished screen has a final result to hand back.
        assertTrue(child.isFinishing());
        // The child's own intent serves as the request, so the parent's onActivityResult runs with
        // the request code it used to start the child.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, opens the Mine tab and taps the menu entry, returning the screen it opens. */
    private static <T extends Activity> T mine(String phone, int option, Class<T> cls) {
        MainActivity main = login(phone);
        // Page 1 of the main pager is the Mine tab; false switches without a scroll animation.
        main.mViewPager.setCurrentItem(1, false);
        return tap(main, option, cls);
    }

    /** Taps an entry of the main screen once its page shows it, returning the screen it opens. */
    private static <T extends Activity> T tap(MainActivity main, int entry, Class<T> cls) {
        waitFor(() -> {
            // Idles 100 ms of main-looper time on each check so the page can lay out and show the
            // entry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View v = main.findViewById(entry);
            return v != null && v.isShown();
        });
        // The entry is clicked only once it is shown, and next returns the screen it opened.
        click(main, entry);
        return next(cls);
    }

    /** The texts of the list's rows, after a layout pass. */
    private static List<String> rows(RecyclerView list) {
        // The 100 ms idle lets the list lay out its rows before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return visibleTexts(list);
    }
}
