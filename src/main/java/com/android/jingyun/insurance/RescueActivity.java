/*
 * Shows rescue stations on a map with the user's position and a details panel, with a call button,
 * for the nearest or a tapped station. Location is fetched once after the two location permissions
 * are granted, while RescuePresenter delivers the station list through showMarkers. These may
 * finish in either order, so both paths call initShowInfo, which does nothing until the user
 * position and the list both exist. Each station marker's title is its list index so a tap can
 * find its station, and currIndex holds the station now in the panel.
 */
package com.android.jingyun.insurance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.RescueBean;
import com.android.jingyun.insurance.presenter.RescuePresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.GetDistanceUtil;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.android.jingyun.insurance.view.IRescueView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class RescueActivity extends BaseActivity<RescuePresenter> implements IRescueView {
    public static void start(Context context) {
        Intent starter = new Intent(context, RescueActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.rescue_back)
    FontIconView mBack;
    @BindView(R.id.rescue_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rescue_info_layout)
    LinearLayout mInfoLayout;
    @BindView(R.id.rescue_info_name)
    TextView mInfoName;
    @BindView(R.id.rescue_info_address)
    TextView mInfoAddress;
    @BindView(R.id.rescue_info_call_btn)
    Button mButton;
    @BindView(R.id.rescue_map)
    MapView mMapView;

    private AlertDialog mAlertDialog;
    private TencentLocationManager mLocationManager;
    /**
     * Request code that ties onRequestPermissionsResult back to the request made in
     * checkPermission.
     */
    private final int permissionCode = 100;
    /**
     * Coarse and fine location are asked for together; a denial of either stops the location step.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private TencentMap mTencentMap;
    private List<RescueBean> mList;
    /**
     * Markers in the same order as mList, kept so the next showMarkers call can remove them before
     * drawing new ones.
     */
    private List<Marker> mMarkers;

    private LatLng userLatLng;

    /**
     * Index into mList of the station in the info panel, or -1 when none is chosen, as after a
     * second tap on the same marker.
     */
    private int currIndex = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rescue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(mToolbar);
        setTitle("");
        mBack.setOnClickListener(v -> onBackPressed());
        mTencentMap = mMapView.getMap();
        // Marker titles are either "user" or a list index written as text, so parsing the title
        // gives the station's position in mList.
        mTencentMap.setOnMarkerClickListener(marker -> {
            if (marker.getTitle().equals("user")) {
                // Returning false leaves the user marker to the map's default click handling; the
                // branches below return true to consume the tap.
                return false;
            }
            int index = Integer.parseInt(marker.getTitle());
            // Tapping the marker already shown toggles the panel off: with currIndex 3, a second
            // tap on marker "3" hides it and sets -1.
            if (currIndex == index) {
                mInfoLayout.setVisibility(View.GONE);
                currIndex = -1;
                return true;
            }
            RescueBean bean = mList.get(index);
            mInfoName.setText(bean.getName());
            mInfoAddress.setText(String.format("%s %s %s", bean.getProvince(), bean.getCity(), bean.getDetailAddress()));
            mInfoLayout.setVisibility(View.VISIBLE);
            currIndex = index;
            return true;
        });

        mButton.setOnClickListener(v -> {
            // Dials the station in the panel by opening the dialer with the number prefilled;
            // ACTION_DIAL needs no call permission and does not place the call itself.
            RescueBean bean = mList.get(currIndex);
            if (!TextUtils.isEmpty(bean.getPhone())) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + bean.getPhone()));
                startActivity(intent);
            }
            else {
                ToastUtil.showToast(RescueActivity.this, "该救援站暂无电话");
            }
        });

        try {
            // When a permission is missing, checkPermission starts the request and returns false,
            // and location is then fetched from onRequestPermissionsResult instead.
            if (checkPermission()) {
                this.getLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The station list is requested whether or not location is available, so markers show even
        // without permission.
        this.mPresenter.getRescueList();
    }

    @Override
    protected RescuePresenter createPresenter() {
        return new RescuePresenter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCode == requestCode) {
            //拒绝授权是-1   允许授权是0
            boolean permission = true;
            // Any single denial fails the whole request; an empty result array leaves permission
            // true and goes on to locate.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permission = false;
                }
            }
            //如果没授权,进行弹框提示
            if (!permission) {
                permissionDialog();
            }
            else {
                try {
                    this.getLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is told of each activity lifecycle step so it can start, pause, resume,
        // stop and free its resources in step with the screen.
        mMapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    /**
     * Creates the location manager once and asks for a single fresh fix; the listener runs on the
     * main looper, so it may touch views directly.
     */
    private void getLocation() throws Exception {
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(getApplicationContext());
        }

        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                if (error == TencentLocation.ERROR_OK && tencentLocation != null) {
                    // The user's address fills the panel at first and is replaced by the nearest
                    // station's address when initShowInfo finds one.
                    mInfoAddress.setText(tencentLocation.getAddress());
                    userLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                    MarkerOptions userMark = new MarkerOptions(userLatLng).title("user").snippet("user:"+ userLatLng.latitude
                            + "," + userLatLng.longitude);
                    mTencentMap.addMarker(userMark);
                    // Centres the map on the user at zoom 15 with no tilt or rotation.
                    mTencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(userLatLng, 15f, 0, 0)));
                    initShowInfo();
                } else {
                    // On failure the error code and reason are logged and shown in a toast, and no
                    // user marker is added.
                    LogUtil.logW("定位失败(code:" + error + "msg:" + reason + ")");
                    ToastUtil.showToast(RescueActivity.this, "定位失败(code:" + error + "msg:" + reason + ")");
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());

    }

    private boolean checkPermission() {
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        //申请没授权的权限
        if (permissionList.size() > 0) {
            // The full permission array is requested, not only the missing ones collected above;
            // the list only decides whether a request is needed.
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
            return false;
        }
        else {
            return true;
        }

    }

    /**
     * Builds the dialog once and reuses it on later denials; the settings button opens this app's
     * system details page, where location can be granted.
     */
    private void permissionDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("缺少必要权限，定位功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setPositiveButton("设置", (dialog, which) -> {
                        cancelPermissionDialog();
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    })
                    .setNegativeButton("取消", (dialog, which) -> cancelPermissionDialog())
                    .create();
        }
        mAlertDialog.show();
    }

    private void cancelPermissionDialog() {
        mAlertDialog.cancel();
    }

    @Override
    public void showMarkers(List<RescueBean> data) {
        // Replaces the station list; earlier markers are removed first so each refresh draws the
        // stations only once.
        mList = data;

        if (mMarkers != null) {
            for (Marker marker : mMarkers) {
                marker.remove();
            }
            mMarkers.clear();
        }
        else {
            mMarkers = new ArrayList<>();
        }

        for (int i = 0; i < mList.size(); i++ ) {
            View markerView = LayoutInflater.from(this).inflate(R.layout.item_marker, mMapView, false);
            RescueBean bean = mList.get(i);
            LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            // The loop index becomes the marker title, which the click listener parses back to
            // find this bean.
            Marker marker = mTencentMap.addMarker(new MarkerOptions(latLng).title(i+"").icon(BitmapDescriptorFactory.fromView(markerView))
                    .snippet(bean.getName() + bean.getLatitude() + "," + bean.getLongitude()));
            mMarkers.add(marker);
        }
        // Picks the nearest station if the user position is already known; otherwise getLocation
        // calls initShowInfo later.
        initShowInfo();
        // The user marker is added again after the stations when a position is known.
        if (userLatLng != null) {
            MarkerOptions userMark = new MarkerOptions(userLatLng).title("user").snippet("user:"+ userLatLng.latitude
                    + "," + userLatLng.longitude);
            mTencentMap.addMarker(userMark);
        }

    }

    //显示一个默认信息，即定位后距离用户最近的救援站，显示在mInfoLayout上
    private void initShowInfo() {
        if (userLatLng == null || mList == null || mList.size() <= 0) {
            return;
        }
        // Starting bound for the search: a station closer than this replaces it, and each later
        // station does so only if strictly closer, so ties keep the earlier index.
        double miniDis = 9.99999999E8;
        int index = -1;
        for (int i = 0; i < mList.size(); i++ ) {
            RescueBean bean = mList.get(i);
            // Longitude is passed before latitude for both points. For example, stations at
            // distances 800 and 300 leave index on the second one.
            double distance = GetDistanceUtil.getDistanceMeter(userLatLng.longitude, userLatLng.latitude,
                    bean.getLongitude(), bean.getLatitude());
            if (distance < miniDis) {
                miniDis = distance;
                index = i;
            }
        }
        // index stays -1 only if no station came under the bound, and then the panel is left as it
        // was.
        if (index != -1) {
            RescueBean bean = mList.get(index);
            mInfoName.setText(bean.getName());
            mInfoAddress.setText(String.format("%s %s %s", bean.getProvince(), bean.getCity(), bean.getDetailAddress()));
            mInfoLayout.setVisibility(View.VISIBLE);
            currIndex = index;
        }
    }
}
