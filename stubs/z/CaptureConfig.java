// Stand-in for CameraX's CaptureConfig (renamed; CameraX is not served here): the surfaces a capture
// goes to (a), its options (b) and its request template (c).
package z;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfig {
    public final List<DeferrableSurface> a;
    public final OptionsBundle b;
    public final int c;

    public CaptureConfig(List<DeferrableSurface> surfaces, OptionsBundle options, int template) {
        this.a = new ArrayList<>(surfaces);
        this.b = options;
        this.c = template;
    }
}
