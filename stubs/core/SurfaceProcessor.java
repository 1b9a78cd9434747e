// Stand-in for a CameraX surface processor (CameraX is not served here): its image reader, its
// output surface, and who is told once both are released.
package core;

import android.view.Surface;

public final class SurfaceProcessor {
    public final Object lock = new Object();
    public boolean released;
    public final Reader imageReader;
    public final Surface outputSurface;
    public final ReleaseCallback releaseCallback;

    public SurfaceProcessor(Reader imageReader, Surface outputSurface, ReleaseCallback releaseCallback) {
        this.imageReader = imageReader;
        this.outputSurface = outputSurface;
        this.releaseCallback = releaseCallback;
    }

    /** CameraX's image-reader proxy: clear() drops its listener, close() frees it. */
    public interface Reader {
        void clear();

        void close();
    }

    public interface ReleaseCallback {
        void onReleased();
    }
}
