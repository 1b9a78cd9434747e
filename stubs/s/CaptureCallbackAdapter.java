// Stand-in for CameraX's camera2 capture-callback adapter (renamed): the platform callback it wraps.
package s;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackAdapter {
    public final CameraCaptureSession.CaptureCallback a;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback callback) {
        this.a = callback;
    }
}
