// Stand-in for the ShareTrace SDK's AppData (the SDK is not served here): the install record an
// install-attribution lookup returns. The stand-in never traces an install, so it never makes one.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private String paramsData;

    public String getParamsData() {
        return paramsData;
    }
}
