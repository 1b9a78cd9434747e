// Stand-in for CameraX's CameraRepository (CameraX is not served here): the cameras a device has,
// each given by its lens-facing code (0 front, 1 back).
package cameracore;

import java.util.ArrayList;
import java.util.List;

public final class CameraRepository {
    private final List<Integer> cameras;

    public CameraRepository(List<Integer> cameras) {
        this.cameras = new ArrayList<>(cameras);
    }

    public List<Integer> g() {
        return new ArrayList<>(cameras);
    }
}
