// Stand-in for CameraX's CameraValidator.CameraIdListIncorrectException (CameraX is not served
// here): a camera the device should have is missing.
package camerastate;

public final class MissingCameraException extends Exception {
    public MissingCameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
