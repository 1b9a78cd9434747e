// Stand-in for CameraX's camera2 compat call that closes a device (CameraX is not served here).
package camera;

import android.hardware.camera2.CameraDevice;

public final class CameraCloser {
    public static void close(CameraDevice device) {
        device.close();
    }
}
