// Stand-in for CameraX's TextureViewImpl (renamed): the listener told once its surface is released
// (l), the surface's future (g) and request (h) it holds.
package j0;

import com.google.common.util.concurrent.ListenableFuture;

public class TextureViewImpl {
    public Listener l;
    public ListenableFuture<?> g;
    public x.SurfaceRequest h;

    public interface Listener {
        void a();
    }
}
