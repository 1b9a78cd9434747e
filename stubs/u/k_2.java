// Stand-in for CameraX camera2's DeviceQuirks (renamed; CameraX is not served here): the quirks of
// the device; the stand-in device has none.
package u;

import java.util.Collections;

import q.c_2;

public final class k_2 {
    public static final c_2 a = new c_2(Collections.emptyList());
}
