// Stand-in for CameraX's camera2 device-state-callback wrapper (CameraX is not served here): the
// wrapped platform callback that events are forwarded to.
package camera;

import android.hardware.camera2.CameraDevice;

public final class DeviceStateCallbackWrapper {
    public final CameraDevice.StateCallback wrapped;

    public DeviceStateCallbackWrapper(CameraDevice.StateCallback wrapped) {
        this.wrapped = wrapped;
    }
}
