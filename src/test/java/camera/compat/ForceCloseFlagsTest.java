package camera.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import z.h0_2;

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
        h0_2 first = new h0_2();
        h0_2 second = new h0_2();
        new ForceCloseFlags(false, false, false).closeSurfaces(Arrays.asList(first, second));
        assertFalse(first.closed || second.closed);
        new ForceCloseFlags(false, true, false).closeSurfaces(Arrays.asList(first, second));
        assertTrue(first.closed && second.closed);
    }
}
