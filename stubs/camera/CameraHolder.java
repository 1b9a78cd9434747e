// Stand-in for a CameraX holder of an opened camera device (CameraX is not served here).
package camera;

import android.hardware.camera2.CameraDevice;

public final class CameraHolder {
    public final CameraDevice device;

    public CameraHolder(CameraDevice device) {
        this.device = device;
    }
}
