// Stand-in for CameraX's Logger (CameraX is not served here): logs through android.util.Log.
package shared;

import android.util.Log;

public final class Logger {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
