// Stand-in for CameraX's Camera2CameraImpl (renamed): the sessions it is releasing (q_3), and the
// release of one (p), whose future completes once the session is released.
package r;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public class a0_2 {
    public final Set<h1_2> q_3 = new HashSet<>();

    public ListenableFuture<Void> p(h1_2 session) {
        return c0.g_2.e(null);
    }
}
