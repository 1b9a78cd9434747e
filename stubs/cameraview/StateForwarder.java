// Stand-in for CameraX's camera-info state holder (renamed; CameraX is not served here): the
// redirectable LiveData the camera's state is read through.
package cameraview;

public class StateForwarder {
    public final Object liveData = new androidx.lifecycle.RedirectableLiveData();
}
