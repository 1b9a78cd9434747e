// Stand-in for CameraX's SessionConfigurationCompat (renamed; CameraX is not served here): the
// output surfaces and the session type of a capture session to open.
package t;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds plain surfaces, where CameraX's class holds output configurations, an executor and a state
 * callback.
 */
public final class SessionConfigurationCompat {
    public final int sessionType;
    public final List<Surface> outputs;

    public SessionConfigurationCompat(int sessionType, List<Surface> outputs) {
        this.sessionType = sessionType;
        this.outputs = new ArrayList<>(outputs);
    }
}
