// Stand-in for a CameraX capture processor (CameraX is not served here): release() frees it, once.
package core;

public final class CaptureProcessor {
    public boolean released;

    public void release() {
        released = true;
    }
}
