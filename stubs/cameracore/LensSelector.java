// Stand-in for CameraX's CameraSelector as its camera validator uses it (CameraX is not served
// here): a lens direction, and the cameras of a list that face that way. Cameras are given by
// their lens-facing code (0 front, 1 back).
package cameracore;

import java.util.ArrayList;
import java.util.List;

public final class LensSelector {
    public static final LensSelector backCamera = new LensSelector(1);
    public static final LensSelector frontCamera = new LensSelector(0);

    private final Integer lensFacing;

    public LensSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The lens direction, or null when this selector asks for none. */
    public Integer lensFacing() {
        return lensFacing;
    }

    public List<Integer> filter(List<Integer> cameras) {
        List<Integer> matching = new ArrayList<>();
        for (Integer camera : cameras) {
            if (lensFacing == null || lensFacing.equals(camera)) {
                matching.add(camera);
            }
        }
        return matching;
    }
}
