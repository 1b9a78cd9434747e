// Stand-in for OkHttp's Util.closeQuietly (OkHttp is not served here): closes, ignoring the
// IOException or RuntimeException a close may throw.
package util;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
