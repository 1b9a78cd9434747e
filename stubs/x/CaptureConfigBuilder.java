// Stand-in for CameraX's CaptureConfig.Builder (renamed; CameraX is not served here): template b,
// k() adds a surface, j() adds options (later ones win), l() builds the config.
package x;

import java.util.ArrayList;
import java.util.List;

import z.CaptureConfig;
import z.DeferrableSurface;
import z.MutableOptionsBundle;
import z.OptionsBundle;

public final class CaptureConfigBuilder {
    public int b = -1;
    private final List<DeferrableSurface> surfaces = new ArrayList<>();
    private final MutableOptionsBundle options = MutableOptionsBundle.g();

    public void k(DeferrableSurface surface) {
        // Duplicates are kept in order, where CameraX's builder keeps surfaces in a set, so adding
        // one twice counts once.
        surfaces.add(surface);
    }

    public void j(OptionsBundle config) {
        options.options.putAll(config.options);
    }

    public CaptureConfig l() {
        return new CaptureConfig(surfaces, OptionsBundle.a(options), b);
    }
}
