// Stand-in for CameraX's UseCase (CameraX is not served here): a use case is bound to the stand-in
// camera or not.
package androidx.camera.core;

public abstract class UseCase {
    private boolean bound;

    /** Set by the camera provider on bind and unbind. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public boolean isBound() {
        return bound;
    }
}
