// Stand-in for CameraX's CameraControl.OperationCanceledException (renamed; CameraX is not served
// here).
package cameraapi;

public class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
