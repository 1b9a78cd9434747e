package camera.compat;

import q.Quirks;

import u.d_2;
import u.j_2;
import u.DeviceQuirks;
import u.q_2;

public final class CameraQuirkFlags {
    public boolean hasFlashQuirk;
    public final boolean hasPreviewQuirk;

    /**
     * For kind 1 only the preview flag is read from quirks; otherwise flash comes from the static
     * DeviceQuirks.a lookup.
     */
    public CameraQuirkFlags(Quirks quirks, int kind) {
        boolean found = false;
        if (kind == 1) {
            this.hasFlashQuirk = false;
            if (quirks.g(d_2.class) != null) {
                found = true;
            }
            this.hasPreviewQuirk = found;
            return;
        }
        this.hasPreviewQuirk = quirks.f(q_2.class);
        if (DeviceQuirks.a.g(j_2.class) != null) {
            found = true;
        }
        this.hasFlashQuirk = found;
    }
}
