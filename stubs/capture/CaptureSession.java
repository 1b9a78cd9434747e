// Stand-in for CameraX's synchronized capture session (CameraX is not served here): records that
// it was told it closed or finished, and by which session.
package capture;

public final class CaptureSession {
    public CaptureSession closedBy;
    public CaptureSession finishedBy;

    public void notifyClosed(CaptureSession session) {
        closedBy = session;
    }

    public void notifyFinished(CaptureSession session) {
        finishedBy = session;
    }
}
