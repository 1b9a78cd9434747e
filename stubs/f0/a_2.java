// Stand-in for CameraX core's DeviceQuirks (renamed; CameraX is not served here): the quirks of the
// device; the stand-in device has none.
package f0;

import java.util.Collections;

import q.c_2;

public final class a_2 {
    public static final c_2 a = new c_2(Collections.emptyList());
}
