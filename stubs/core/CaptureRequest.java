// Stand-in for a CameraX still-capture request (CameraX is not served here): the callback that
// hears how the capture ends.
package core;

import androidx.camera.core.ImageCapture;

public final class CaptureRequest {
    public final ImageCapture.OnImageSavedCallback callback;

    public CaptureRequest(ImageCapture.OnImageSavedCallback callback) {
        this.callback = callback;
    }
}
