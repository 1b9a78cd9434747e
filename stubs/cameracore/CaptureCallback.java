// Stand-in for CameraX's CameraCaptureCallback (renamed; CameraX is not served here). No member is
// called.
package cameracore;

public abstract class CaptureCallback {
}
