// Stand-in for CameraX camera2's DeviceQuirks (renamed; CameraX is not served here): the quirks of
// the device; the stand-in device has none.
package u;

import java.util.Collections;

import q.Quirks;

public final class DeviceQuirks {
    /**
     * Always empty in this stub, where CameraX loads this list from the device's build details.
     */
    public static final Quirks a = new Quirks(Collections.emptyList());
}
