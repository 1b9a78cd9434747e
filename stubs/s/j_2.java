// Stand-in for CameraX's camera2 capture-callback adapter (renamed): the platform callback it wraps.
package s;

import android.hardware.camera2.CameraCaptureSession;

public class j_2 {
    public final CameraCaptureSession.CaptureCallback a;

    public j_2(CameraCaptureSession.CaptureCallback callback) {
        this.a = callback;
    }
}
