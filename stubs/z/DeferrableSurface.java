// Stand-in for CameraX's DeferrableSurface (renamed): a() closes it, and e, its termination future,
// completes then.
package z;

import c0.SettableFuture;

public class DeferrableSurface {
    public final SettableFuture<Void> e = new SettableFuture<>();
    public boolean closed;

    public void a() {
        closed = true;
        // Completes e at once, where CameraX waits until the surface's use count falls to zero.
        e.set(null);
    }
}
