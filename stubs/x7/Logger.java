// Stand-in for CameraX's Logger (renamed): error() logs at error level.
package x7;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        // Logs without a check, where CameraX's Logger first checks the tag's log level.
        Log.e(tag, message, throwable);
    }
}
