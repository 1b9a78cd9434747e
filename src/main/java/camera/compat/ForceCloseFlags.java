/*
 * Holds three flags that decide whether deferrable surfaces may be force closed. The flags are set
 * either from two quirk sets or from a kind code. canForceClose needs the target flag plus at
 * least one of the device or surface flags. closeSurfaces closes every surface in the given list
 * when any flag is set, then logs once.
 */
package camera.compat;

import java.util.Iterator;
import java.util.List;

import q.Quirks;

import u.b0_2;
import u.i_2;
import u.x_2;

import z.DeferrableSurface;

public final class ForceCloseFlags {
    public boolean hasTarget;
    public boolean hasDevice;
    public boolean hasSurface;

    /**
     * All three flags are true only when kind is 2, false for any other value.
     */
    public ForceCloseFlags(int kind) {
        this(kind == 2, kind == 2, kind == 2);
    }

    public final boolean canForceClose() {
        // For example, target true, device false and surface true gives true, while target false
        // gives false whatever the other two flags are.
        return (this.hasSurface || this.hasDevice) && this.hasTarget;
    }

    public final void closeSurfaces(List list) {
        // A null list, or all three flags false, does nothing and logs nothing. An empty list
        // still writes the log line.
        if ((this.hasTarget || this.hasDevice || this.hasSurface) && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((DeferrableSurface) it.next()).a();
            }
            x7.DebugLogger.g("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    public ForceCloseFlags(boolean target, boolean device, boolean surface) {
        this.hasTarget = target;
        this.hasDevice = device;
        this.hasSurface = surface;
    }

    /**
     * The target flag comes from the second Quirks argument; the device and surface flags come
     * from the first.
     */
    public ForceCloseFlags(Quirks quirks, Quirks otherQuirks) {
        this.hasTarget = otherQuirks.f(b0_2.class);
        this.hasDevice = quirks.f(x_2.class);
        this.hasSurface = quirks.f(i_2.class);
    }
}
