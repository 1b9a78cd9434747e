// Stand-in for CameraX's Camera2CameraControlImpl (renamed into this package; CameraX is not served
// here): the capture callbacks it forwards to, each with its executor, and its session refresh.
package app.dispatch2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CameraControl {
    public final CaptureCallbacks captureCallbacks = new CaptureCallbacks();
    public int sessionConfigUpdates;

    /**
     * Only counts calls; CameraX's hands the rebuilt session config to the camera.
     */
    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }

    public static final class CaptureCallbacks {
        public final Set<Object> callbacks = new HashSet<>();
        public final Map<Object, Object> callbackExecutors = new HashMap<>();
    }
}
