// Stand-in for the Facebook SDK's CrashHandler (not served here, renamed): an uncaught-exception
// handler that records crashes and passes them on to the handler it was installed in front of.
// Offline, sending pending reports has nowhere to go, so they stay on disk.
package crash;

import android.util.Log;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void sendPendingReports() {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception", throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
