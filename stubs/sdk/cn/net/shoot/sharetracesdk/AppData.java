// Stand-in for the ShareTrace SDK's AppData (the SDK is not served here): the install record an
// install-attribution lookup returns. paramsData is the query text the sharing link carried
// (for this app e.g. "k=42"); it may be null.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
