// Stand-in for the Tencent search SDK's Address2GeoParam (the served SDK cannot run here): a
// geocoding request for an address text.
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    private final String address;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    /** Read by the stand-in TencentSearch. */
    public String getAddress() {
        return address;
    }
}
