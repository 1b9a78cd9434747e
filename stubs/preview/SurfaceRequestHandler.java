// Stand-in for CameraX's preview surface-request handler (CameraX is not served here): a surface
// release that waits to be done.
package preview;

public final class SurfaceRequestHandler {
    public PendingRelease pendingRelease;

    public interface PendingRelease {
        void execute();
    }
}
