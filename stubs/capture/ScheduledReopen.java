// Stand-in for CameraX's scheduled camera reopen (CameraX is not served here): the device callback
// it reopens through, unless it was cancelled first.
package capture;

public final class ScheduledReopen {
    public final DeviceStateCallback callback;
    public boolean cancelled;

    public ScheduledReopen(DeviceStateCallback callback) {
        this.callback = callback;
    }
}
