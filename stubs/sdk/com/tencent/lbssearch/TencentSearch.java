// Stand-in for the Tencent search SDK's TencentSearch (the served one asks Tencent's web service,
// which is not reachable here). With no geocoding data, it answers only what it can know: the one
// point the stand-in location source reports (TencentLocationManager, set by the
// tencent.location.* system properties). geo2address of exactly that point answers its address;
// address2geo of exactly that address answers that point. Anything else fails through
// listener.onFailure(NO_RESULT, message, null). Answers arrive on the main looper, like the real
// search's.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.function.Consumer;

public class TencentSearch {
    private static final int NO_RESULT = -1;
    // Points closer than this (in degrees, about 0.1 m) count as the same point.
    private static final double SAME_POINT = 1e-6;

    private final Context context;

    public TencentSearch(Context context) {
        this.context = context;
    }

    public void geo2address(Geo2AddressParam param,
                            HttpResponseListener<? super Geo2AddressResultObject> listener) {
        withKnownPoint(known -> {
            LatLng point = param.getLocation();
            if (known != null && point != null
                    && Math.abs(point.latitude - known.getLatitude()) < SAME_POINT
                    && Math.abs(point.longitude - known.getLongitude()) < SAME_POINT) {
                Geo2AddressResultObject answer = new Geo2AddressResultObject();
                answer.result = new Geo2AddressResultObject.ReverseAddressResult();
                answer.result.address = known.getAddress();
                listener.onSuccess(0, answer);
            } else {
                listener.onFailure(NO_RESULT, "no address known for this point (offline stand-in)", null);
            }
        });
    }

    public void address2geo(Address2GeoParam param,
                            HttpResponseListener<? super Address2GeoResultObject> listener) {
        withKnownPoint(known -> {
            String address = param.getAddress();
            if (known != null && address != null && known.getAddress() != null
                    && address.trim().equals(known.getAddress().trim())) {
                Address2GeoResultObject answer = new Address2GeoResultObject();
                answer.result = new Address2GeoResultObject.Address2GeoResult();
                answer.result.latLng = new LatLng(known.getLatitude(), known.getLongitude());
                listener.onSuccess(0, answer);
            } else {
                listener.onFailure(NO_RESULT, "no location known for this address (offline stand-in)", null);
            }
        });
    }

    // Asks the location stand-in for its one point; known is null when it reports a failure.
    private void withKnownPoint(Consumer<TencentLocation> then) {
        TencentLocationManager.getInstance(context).requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                then.accept(error == TencentLocation.ERROR_OK ? location : null);
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        }, Looper.getMainLooper());
    }
}
