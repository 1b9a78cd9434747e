// Stand-in for CameraX's ZoomImpl (renamed into this package; CameraX is not served here): applies a
// zoom ratio and completes the request once it is set.
package app.dispatch2;

public class ZoomImpl {
    public float zoomRatio = 1.0f;

    public void setZoomRatio(float zoomRatio, androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        this.zoomRatio = zoomRatio;
        // Completes at once, before any capture result.
        completer.set(null);
    }
}
