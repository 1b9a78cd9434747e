// Stand-in for CameraX's camera-state LiveData (renamed; CameraX is not served here).
package cameracore;

import androidx.lifecycle.MutableLiveData;

public class StateValue extends MutableLiveData<Object> {
}
