/*
 * Decides from device quirks whether flash-related handling applies, and checks batches of capture
 * requests for flash use. Either constructor sets hasFlashUnit: one from the d0_2 quirk, the other
 * by kind from a static quirk lookup. Both request checks return false straight away unless
 * hasFlashUnit and the enabled argument are both true. withFlashOff builds a new CaptureConfig
 * that carries the original surfaces and options plus one extra option bundle turning flash off.
 */
package camera.compat;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import q.Quirks;

import u.a0_2;
import u.c0_2;
import u.d0_2;
import u.DeviceQuirks;

import x.CaptureConfigBuilder;

import z.DeferrableSurface;
import z.MutableOptionsBundle;
import z.OptionsBundle;

public final class FlashModeChecker {
    public final boolean hasFlashUnit;

    public FlashModeChecker(Quirks quirks) {
        this.hasFlashUnit = quirks.f(d0_2.class);
    }

    /**
     * Copies the surfaces, template and options, then adds an option setting FLASH_MODE to
     * FLASH_MODE_OFF.
     */
    public static z.CaptureConfig withFlashOff(z.CaptureConfig config) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.b = config.c;
        Iterator it = Collections.unmodifiableList(config.a).iterator();
        while (it.hasNext()) {
            builder.k((DeferrableSurface) it.next());
        }
        // The original options are added first and the flash-off bundle second, in that order.
        builder.j(config.b);
        MutableOptionsBundle options = MutableOptionsBundle.g();
        options.n(q.Camera2ImplConfig.M(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        builder.j(new q.Camera2ImplConfig(OptionsBundle.a(options)));
        return builder.l();
    }

    /**
     * Returns true at the first request whose AE mode is ON_AUTO_FLASH or ON_ALWAYS_FLASH. An
     * empty list, or no match, gives false.
     */
    public final boolean containsAeFlashMode(ArrayList requests, boolean enabled) {
        if (this.hasFlashUnit && enabled) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                // Each request must carry CONTROL_AE_MODE, since the value is unboxed directly.
                int aeMode = ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first request whose FLASH_MODE is TORCH. An empty list, or no match,
     * gives false.
     */
    public final boolean containsTorchRequest(ArrayList requests, boolean enabled) {
        if (this.hasFlashUnit && enabled) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                CaptureRequest captureRequest = (CaptureRequest) it.next();
                CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
                // Requests without the key are passed over.
                if (captureRequest.get(key) != null && ((Integer) captureRequest.get(key)).intValue() == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * kind selects the quirk lookup: 1 and 3 each have their own, every other value uses the a0_2
     * lookup.
     */
    public FlashModeChecker(int kind) {
        // For example, kinds 0 and 2 both check a0_2 in u.DeviceQuirks, while kind 3 checks f0.d_2
        // in the separate f0.DeviceQuirks.
        if (kind == 1) {
            this.hasFlashUnit = DeviceQuirks.a.g(c0_2.class) != null;
        } else if (kind != 3) {
            this.hasFlashUnit = DeviceQuirks.a.g(a0_2.class) != null;
        } else {
            this.hasFlashUnit = f0.DeviceQuirks.a.g(f0.d_2.class) != null;
        }
    }
}
