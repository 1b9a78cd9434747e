// Stand-in for an R8-merged lambda of CameraX (renamed; CameraX is not served here): once the
// earlier sessions have opened, opens this one through the opener.
package app.dispatch2;

import android.hardware.camera2.CameraDevice;

import c0.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import t.SessionConfigurationCompat;

public final class y1_2 implements AsyncFunction<Object, Void> {
    public final CaptureSessionOpener opener;
    public final CameraDevice device;
    public final SessionConfigurationCompat config;
    public final List<?> surfaces;

    public y1_2(CaptureSessionOpener opener, CameraDevice device, SessionConfigurationCompat config, List<?> surfaces) {
        this.opener = opener;
        this.device = device;
        this.config = config;
        this.surfaces = surfaces;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        return opener.openCaptureSession(device, config, surfaces);
    }
}
