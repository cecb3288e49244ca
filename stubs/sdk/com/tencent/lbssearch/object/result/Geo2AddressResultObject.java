// Stand-in for the Tencent search SDK's Geo2AddressResultObject (the served SDK cannot run here):
// the answer to a reverse-geocoding request; the app reads result.address.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Geo2AddressResultObject extends BaseObject {
    public static class ReverseAddressResult {
        public String address;
    }

    public ReverseAddressResult result;
}
