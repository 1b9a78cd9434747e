/*
 * Checks ForceCloseFlags. canForceClose requires the first flag plus at least one of the other
 * two. closeSurfaces closes every surface in the list once any single flag is set, and none while
 * all three are false.
 */
package camera.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import z.DeferrableSurface;

@RunWith(RobolectricTestRunner.class)
public class ForceCloseFlagsTest {
    @Test
    public void forceCloseNeedsTheTargetAndADeviceOrSurfaceQuirk() {
        assertTrue(new ForceCloseFlags(true, true, false).canForceClose());
        assertTrue(new ForceCloseFlags(true, false, true).canForceClose());
        assertFalse(new ForceCloseFlags(true, false, false).canForceClose());
        assertFalse(new ForceCloseFlags(false, true, true).canForceClose());
        assertTrue(new ForceCloseFlags(2).canForceClose());
        assertFalse(new ForceCloseFlags(1).canForceClose());
    }

    @Test
    public void anyFlagClosesEverySurface() {
        // The same two surfaces are used for both calls; the first call leaves them open, so the
        // second call is the one that closes them.
        DeferrableSurface first = new DeferrableSurface();
        DeferrableSurface second = new DeferrableSurface();
        new ForceCloseFlags(false, false, false).closeSurfaces(Arrays.asList(first, second));
        // All three flags false: neither surface is closed.
        assertFalse(first.closed || second.closed);
        new ForceCloseFlags(false, true, false).closeSurfaces(Arrays.asList(first, second));
        assertTrue(first.closed && second.closed);
    }
}
