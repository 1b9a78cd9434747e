// Stand-in for CameraX's camera-device state callback (CameraX is not served here): the camera it
// serves, and whether the next open must reset the device.
package capture;

public final class DeviceStateCallback {
    public final CameraImpl camera;
    public boolean resetPending;

    public DeviceStateCallback(CameraImpl camera) {
        this.camera = camera;
    }

    public boolean shouldReset() {
        return resetPending;
    }
}
