// Stand-in for the ShareTrace SDK's install listener (the SDK is not served here): receives the
// answer of ShareTrace.getInstallTrace, either the install record or an error.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int errorCode, String message);
}
