// Stand-in for the Tencent location SDK's TencentLocationListener (the served SDK cannot run on a
// JVM): receives location fixes (error == TencentLocation.ERROR_OK on success) and status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
