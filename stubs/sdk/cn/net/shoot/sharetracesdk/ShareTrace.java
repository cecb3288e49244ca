// Stand-in for the ShareTrace install-attribution SDK (not served here; the real one asks the
// vendor's server which shared link led to this install). There is no such server here, so the
// stand-in knows of an install record only when one is configured: the JVM system property
// "sharetrace.params" (e.g. "k=42", what the sharing link carried). getInstallTrace always
// answers, on the main looper: onInstall with that record, or else onError(NO_TRACE, ...).
//
// A test sets System.setProperty("sharetrace.params", "k=42") before the login to exercise the
// share-user path, and leaves it unset (System.clearProperty) for the "no trace" path.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ShareTrace {
    private static final int NO_TRACE = 404;

    private ShareTrace() {
    }

    /** Nothing to set up in the stand-in; the app calls it after the user's consent. */
    public static void init(Application application) {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        String params = System.getProperty("sharetrace.params");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params != null) {
                listener.onInstall(new AppData(params));
            } else {
                listener.onError(NO_TRACE, "no install trace");
            }
        });
    }
}
