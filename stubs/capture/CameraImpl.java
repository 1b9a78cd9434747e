// Stand-in for CameraX's Camera2CameraImpl (CameraX is not served here): its state code, and the
// open requests made to it (reopen, or reset when the device must be opened anew).
package capture;

public final class CameraImpl {
    /** The state the camera is in, as CameraX numbers them (2 pending open, 6 reopening). */
    public int state;
    public int openRequests;
    public boolean lastFromScheduledReopen;

    public void reopen(boolean fromScheduledReopen) {
        openRequests++;
        lastFromScheduledReopen = fromScheduledReopen;
    }

    public void reset(boolean fromScheduledReopen) {
        reopen(fromScheduledReopen);
    }
}
