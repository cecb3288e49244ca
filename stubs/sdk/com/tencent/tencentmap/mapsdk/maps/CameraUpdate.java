// Stand-in for the Tencent map SDK's CameraUpdate (the served SDK cannot run on a JVM): a camera
// move, made by CameraUpdateFactory and applied by TencentMap.moveCamera.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
