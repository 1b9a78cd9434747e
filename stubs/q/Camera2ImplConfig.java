// Stand-in for CameraX camera2's Camera2ImplConfig (renamed; CameraX is not served here): capture
// options with their capture-request keys; M() gives the option key of a request key.
package q;

import android.hardware.camera2.CaptureRequest;

import z.OptionsBundle;

public final class Camera2ImplConfig extends OptionsBundle {
    public Camera2ImplConfig(OptionsBundle config) {
        options.putAll(config.options);
    }

    public static String M(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
