// Stand-in for the defaults of CameraX's image-capture use case (CameraX is not served here).
package core;

import androidx.camera.core.ImageCapture;

public final class CaptureUseCase {
    public static final ImageCapture.Builder DEFAULT_CONFIG = new ImageCapture.Builder();
}
