// Stand-in for CameraX's Logger (renamed): g() logs at debug level.
package x7;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void g(String tag, String message) {
        // Logs without a check, where CameraX's Logger first checks the tag's log level.
        Log.d(tag, message);
    }
}
