// Stand-in for CameraX's ZoomControl (renamed into this package; CameraX is not served here):
// whether the camera is active, the zoom state it reports, and the parts a zoom goes through.
package app.dispatch2;

public class ZoomControl {
    public boolean isActive;
    public final Object zoomImpl;
    public final Object cameraControl;
    public final Object currentZoomState = new ZoomStateImpl();
    public cameraapi.ZoomState reportedZoomState;

    public ZoomControl(Object zoomImpl, Object cameraControl) {
        this.zoomImpl = zoomImpl;
        this.cameraControl = cameraControl;
    }

    /**
     * Only stores the state; CameraX's posts it to the zoom LiveData.
     */
    public void updateZoomState(cameraapi.ZoomState zoomState) {
        reportedZoomState = zoomState;
    }
}
