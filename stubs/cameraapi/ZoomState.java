// Stand-in for CameraX's ZoomState (renamed; CameraX is not served here).
package cameraapi;

public interface ZoomState {
    float zoomRatio();
}
