// Stand-in for CameraX's ZoomStateImpl (renamed into this package; CameraX is not served here): the
// zoom ratio in force.
package app.dispatch2;

public class ZoomStateImpl implements cameraapi.ZoomState {
    private float zoomRatio = 1.0f;

    public void setZoom(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    @Override
    public float zoomRatio() {
        return zoomRatio;
    }
}
