// Stand-in for CameraX's camera2 session-callback helper (renamed; CameraX is not served here): tells
// the platform callback that a surface is prepared.
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    public static void onSurfacePrepared(Object delegate, CameraCaptureSession session, Surface surface) {
        ((CameraCaptureSession.StateCallback) delegate).onSurfacePrepared(session, surface);
    }
}
