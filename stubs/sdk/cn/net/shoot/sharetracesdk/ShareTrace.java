// Stand-in for the ShareTrace install-attribution SDK (not served here; the real one asks the
// vendor's server which shared link led to this install). There is no such server here, so no
// install is ever traced: getInstallTrace always answers, on the main looper, through onError.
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
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_TRACE, "no install trace"));
    }
}
