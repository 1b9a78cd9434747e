// Stand-in for CameraX core's DeviceQuirks (renamed; CameraX is not served here): the quirks of the
// device; the stand-in device has none.
package f0;

import java.util.Collections;

import q.Quirks;

public final class DeviceQuirks {
    /**
     * Always empty here; CameraX fills it from the running device.
     */
    public static final Quirks a = new Quirks(Collections.emptyList());
}
