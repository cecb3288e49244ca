// Stand-in for the Tencent search SDK's Address2GeoResultObject (the served SDK cannot run here):
// the answer to a geocoding request; the app reads result.latLng.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {
    public static class Address2GeoResult {
        public LatLng latLng;
    }

    public Address2GeoResult result;
}
