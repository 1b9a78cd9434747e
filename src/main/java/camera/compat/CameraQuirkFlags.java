package camera.compat;

import q.c_2;

import u.d_2;
import u.j_2;
import u.k_2;
import u.q_2;

public final class CameraQuirkFlags {
    public boolean hasFlashQuirk;
    public final boolean hasPreviewQuirk;

    /**
     * For kind 1 only the preview flag is read from quirks; otherwise flash comes from the static
     * k_2.a lookup.
     */
    public CameraQuirkFlags(c_2 quirks, int kind) {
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
        if (k_2.a.g(j_2.class) != null) {
            found = true;
        }
        this.hasFlashQuirk = found;
    }
}
