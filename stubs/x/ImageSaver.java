// Stand-in for CameraX's ImageSaver (renamed): h.c is the callback that hears how saving ended.
package x;

public class ImageSaver {
    public final Callbacks h;

    public ImageSaver(Object callback) {
        this.h = new Callbacks(callback);
    }

    public static final class Callbacks {
        public final Object c;

        Callbacks(Object callback) {
            this.c = callback;
        }
    }
}
