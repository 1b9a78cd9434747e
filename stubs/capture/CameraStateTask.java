// Stand-in for a CameraX task bound to one camera (CameraX is not served here).
package capture;

public final class CameraStateTask {
    public final CameraImpl camera;

    public CameraStateTask(CameraImpl camera) {
        this.camera = camera;
    }
}
