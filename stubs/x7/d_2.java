// Stand-in for CameraX's Logger (renamed): g() logs at debug level.
package x7;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    public static void g(String tag, String message) {
        Log.d(tag, message);
    }
}
