// Stand-in for the Tencent location SDK's TencentLocationRequest (the served SDK cannot run on a
// JVM). The app passes null; the stand-in has no request options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
