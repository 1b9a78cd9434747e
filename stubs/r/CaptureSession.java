// Stand-in for CameraX's camera2 CaptureSession (renamed): a session being released. No member is
// called.
package r;

public class CaptureSession {
}
