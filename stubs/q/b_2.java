// Stand-in for CameraX camera2's Camera2ImplConfig (renamed; CameraX is not served here): capture
// options with their capture-request keys; M() gives the option key of a request key.
package q;

import android.hardware.camera2.CaptureRequest;

import z.y0_2;

public final class b_2 extends y0_2 {
    public b_2(y0_2 config) {
        options.putAll(config.options);
    }

    public static String M(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
