// Stand-in for CameraX's Camera2CameraImpl (renamed): the sessions it is releasing (q_3), and the
// release of one (p), whose future completes once the session is released.
package r;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public class Camera2CameraImpl {
    public final Set<CaptureSession> q_3 = new HashSet<>();

    public ListenableFuture<Void> p(CaptureSession session) {
        // Completes at once here, releasing nothing.
        return c0.Futures.e(null);
    }
}
