/*
 * Lets the user pick a point on a Tencent map and returns its coordinates and address to the
 * calling activity. On start a marker is placed at fixed coordinates. If location permission is
 * already held, a single location fix moves the marker and camera there; otherwise the permission
 * result decides between locating and a settings dialog. Tapping the map moves the marker and
 * reverse-geocodes it, while the search box geocodes typed text and moves only the camera. The
 * confirm button reads mAddress and the marker position, and the MapView receives every lifecycle
 * call.
 */
package com.android.jingyun.insurance;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.ToastUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class LocationMapActivity extends AppCompatActivity {

    @BindView(R.id.location_map_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.location_map_back)
    FontIconView mBack;
    @BindView(R.id.location_map)
    FrameLayout mMapContainer;
    @BindView(R.id.location_map_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.location_map_search)
    TextView mSearchTxt;
    @BindView(R.id.location_map_txt)
    TextView mAddressTxt;
    @BindView(R.id.location_map_btn_1)
    Button mCancelBtn;
    @BindView(R.id.location_map_btn_2)
    Button mConfirmBtn;

    /**
     * Passed as the result code of setResult, so a caller recognises a confirmed pick by this
     * resultCode; leaving by back or cancel sets no result.
     */
    public static final int CHOOSE_LOCATION_RESULT = 1001;

    MapView mMapView;
    TencentMap mTencentMap;
    Marker mMarker;
    TencentLocationManager mLocationManager;

    private AlertDialog mAlertDialog;//权限对话框
    /**
     * Null until a location fix or reverse lookup succeeds; the confirm button returns whatever it
     * holds at that moment.
     */
    private String mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_map);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        this.setTitle("");

        mBack.setOnClickListener(v -> onBackPressed());

        // The map view is created in code and added to the container, so it exists only from here
        // on, and every lifecycle override below relies on it.
        mMapView = new MapView(this);
        mMapContainer.addView(mMapView);
        mTencentMap = mMapView.getMap();

        // Starting marker position, drawn at alpha 0.8, until a location fix or a map tap moves
        // it.
        mMarker = mTencentMap.addMarker(new MarkerOptions(new LatLng(39.906901, 116.397972))
                .alpha(0.8f)
                .title("位置"));

        // A tap moves the marker at once; the address label changes later, when the reverse lookup
        // returns.
        mTencentMap.setOnMapClickListener(latLng -> {
            mMarker.setPosition(latLng);
            getAddress(latLng);
        });

        // When permission is missing, checkPermission has already started the request, and
        // locating continues in onRequestPermissionsResult.
        if (checkPermission()) {
            getLocation();
        }

        //返回所选位置
        mConfirmBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Coordinates are read from the marker, so the pick is wherever the last location fix
            // or tap left it.
            intent.putExtra("longitude", mMarker.getPosition().longitude);
            intent.putExtra("latitude", mMarker.getPosition().latitude);
            intent.putExtra("address", mAddress);
            // Extras are two doubles for longitude and latitude, plus an address string that may
            // be null.
            setResult(CHOOSE_LOCATION_RESULT, intent);
            finish();
        });

        //关闭页面
        mCancelBtn.setOnClickListener(v -> onBackPressed());

        //搜索
        mSearchTxt.setOnClickListener(v -> {
            String address = mSearchEdit.getText().toString();
            // Empty input is ignored, so no empty geocoding request is sent.
            if (!TextUtils.isEmpty(address)) {
                getLatLng(address);
            }
        });
    }

    //权限请求的标志
    private final int permissionCode = 100;
    //检查定位权限
    String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for permissionCode are handled here; any other request code falls through.
        if (permissionCode == requestCode) {
            boolean result = true;
            // One denial makes the whole result false. An empty grantResults leaves it true and
            // goes on to getLocation.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    result = false;
                }
            }
            if (!result) {
                permissionDialog();
            } else {
                try {
                    // Exceptions from starting the location request are printed and otherwise
                    // dropped.
                    getLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is notified after the activity's own teardown; every lifecycle override
        // below forwards the same way, after calling super.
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
    protected void onRestart() {
        super.onRestart();
        mMapView.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    //获取定位信息
    private void getLocation() {

        // The manager is fetched once from the application context and reused for later fixes.
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(getApplicationContext());
        }

        //单次定位
        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {

                // Callbacks arrive on the main looper, so views are updated directly here. On an
                // error code or a null location the user only sees a toast, and the marker and
                // address stay as they were.
                if (error != TencentLocation.ERROR_OK || tencentLocation == null) {
                    LogUtil.logW("定位失败(code:" + error + "msg:" + reason + ")");
                    ToastUtil.showToast(LocationMapActivity.this, "定位失败(code:" + error + "msg:" + reason + ")");
                    return;
                }
                mAddress = tencentLocation.getAddress();
                mAddressTxt.setText(tencentLocation.getAddress());
                LatLng locationLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                mMarker.setPosition(locationLatLng);
                // Centres on the fix at zoom 15, with the other two camera values at 0.
                CameraPosition newCamera = new CameraPosition(locationLatLng, 15f, 0, 0);
                mTencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCamera));
            }

            // Provider status updates are ignored.
            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    /**
     * 检查是否拥有定位权限，缺少时发起请求
     *
     * @return 是否已全部授权
     */
    private boolean checkPermission() {
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Collects only the permissions not yet granted; for example, coarse granted and fine
            // missing gives a list of one.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        if (permissionList.size() > 0) {
            // The request covers the whole permissions array, not just the missing entries, and
            // returning false tells onCreate not to locate yet.
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 权限弹出框
     */
    private void permissionDialog() {
        // Built once and reused for each later denial.
        if (null == mAlertDialog) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("缺少必要权限，定位功能暂时无法使用。如" +
                            "若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setPositiveButton("设置", (dialog, which) -> {
                        // Closes the dialog, then opens this app's page in system settings, where
                        // the user can grant the permission by hand.
                        cancelPermissionDialog();

                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }).setNegativeButton("取消", (dialog, which) -> cancelPermissionDialog()).create();
        }
        mAlertDialog.show();
    }

    //取消权限对话框
    private void cancelPermissionDialog() {
        // Reached only from the dialog's buttons, so mAlertDialog is already built.
        mAlertDialog.cancel();
    }

    //根据经纬度反地址解析
    private void getAddress(LatLng latLng) {
        // A new search client is made for each lookup, and the result arrives later through the
        // listener.
        TencentSearch tencentSearch = new TencentSearch(this);
        // Asks for nearby POIs (radius 1000, policy 2) along with the address, but only the
        // address is read from the reply.
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng)
                .getPoi(true)
                .setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(1000)
                        .setPolicy(2));
        tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                // A null reply leaves mAddress and the label unchanged.
                if (baseObject == null) {
                    return;
                }

                // The reply is cast to the reverse-geocoding result type that this request
                // produces.
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;

                // Overwrites any address from the location fix, so mAddress follows the marker's
                // latest tap.
                mAddress = obj.result.address;
                mAddressTxt.setText(mAddress);
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                LogUtil.logW("error code:" + code + ", msg:" + msg);
                ToastUtil.showToast(LocationMapActivity.this, "坐标转换失败(code:" + code + "msg:" + msg + ")");
            }

        });
    }


    //搜索指定地址
    protected void getLatLng(String keyword) {

        TencentSearch tencentSearch = new TencentSearch(this);
        Address2GeoParam address2GeoParam = new Address2GeoParam(keyword);
        // Forward-geocodes the typed keyword; failures are logged and shown as a toast.
        tencentSearch.address2geo(address2GeoParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                Address2GeoResultObject obj = (Address2GeoResultObject) baseObject;


                // Only the camera moves to the found point; the marker and mAddress keep their
                // values, so confirming right after a search returns the earlier marker position.
                CameraPosition newCamera = new CameraPosition(obj.result.latLng, 15f, 0, 0);
                mTencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCamera));
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                LogUtil.logW("error code:" + code + ", msg:" + msg);
                ToastUtil.showToast(LocationMapActivity.this, "地址搜索失败code:" + code + ", msg:" + msg);
            }

        });
    }
}
