// Stand-in for CameraX's capture-session opener (renamed; CameraX is not served here): opens a
// session on a device, for the surfaces given.
package app.dispatch2;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import t.SessionConfigurationCompat;

public abstract class CaptureSessionOpener {
    public abstract ListenableFuture<Void> openCaptureSession(CameraDevice device, SessionConfigurationCompat config, List<?> surfaces);
}
