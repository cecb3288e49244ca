// Stand-in for the Tencent location SDK's TencentLocationManager (the served SDK needs a native
// library and an encrypted dex, so it cannot run on a JVM). It reports one configured point,
// read from JVM system properties when a fix is requested:
//   tencent.location.lat, tencent.location.lng  (degrees; default 39.908692, 116.397477)
//   tencent.location.address                   (default "北京市东城区东长安街")
//   tencent.location.error                     (optional; a non-zero code makes the fix fail
//                                               with that code and a null location)
// requestSingleFreshLocation posts onLocationChanged(fix, ERROR_OK, "ok") to the given looper
// (the main looper if null). A test sets the properties before the screen asks for a location
// and then idles that looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0: the request was accepted; the answer comes through the listener. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        int error = Integer.parseInt(System.getProperty("tencent.location.error", "0"));
        TencentLocation fix = error == TencentLocation.ERROR_OK ? new Fix(
                Double.parseDouble(System.getProperty("tencent.location.lat", "39.908692")),
                Double.parseDouble(System.getProperty("tencent.location.lng", "116.397477")),
                System.getProperty("tencent.location.address", "北京市东城区东长安街")) : null;
        String reason = fix != null ? "ok" : "location failed (configured error)";
        new Handler(looper != null ? looper : Looper.getMainLooper())
                .post(() -> listener.onLocationChanged(fix, error, reason));
        return 0;
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String address;

        Fix(double latitude, double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }
    }
}
