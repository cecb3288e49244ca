// Stand-in for the Tencent location SDK's TencentLocation (the served SDK needs a native library
// and an encrypted dex, so it cannot run on a JVM): one location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getAddress();

    double getLatitude();

    double getLongitude();
}
