// Stand-in for CameraX's CaptureConfig.Builder (renamed; CameraX is not served here): template b,
// k() adds a surface, j() adds options (later ones win), l() builds the config.
package x;

import java.util.ArrayList;
import java.util.List;

import z.a0_2;
import z.h0_2;
import z.w0_2;
import z.y0_2;

public final class q1_2 {
    public int b = -1;
    private final List<h0_2> surfaces = new ArrayList<>();
    private final w0_2 options = w0_2.g();

    public void k(h0_2 surface) {
        surfaces.add(surface);
    }

    public void j(y0_2 config) {
        options.options.putAll(config.options);
    }

    public a0_2 l() {
        return new a0_2(surfaces, y0_2.a(options), b);
    }
}
