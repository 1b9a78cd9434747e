/*
 * Shared preview defaults: a 320 by 240 size and a default config object. Each instance also holds
 * the z_2 quirk looked up in DeviceQuirks, which is null when the device has no such quirk.
 */
package camera.compat;

import android.util.Size;

import u.DeviceQuirks;
import u.z_2;

public final class PreviewDefaults {
    public static final a0.d_2 DEFAULT_CONFIG = new a0.d_2(false);
    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public final z_2 zoomQuirk = (z_2) DeviceQuirks.a.g(z_2.class);
}
