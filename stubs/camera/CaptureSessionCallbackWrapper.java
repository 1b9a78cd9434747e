// Stand-in for CameraX's camera2 capture-callback wrapper (CameraX is not served here): the wrapped
// platform callback that events are forwarded to.
package camera;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback wrapped;

    public CaptureSessionCallbackWrapper(CameraCaptureSession.CaptureCallback wrapped) {
        this.wrapped = wrapped;
    }
}
