// Stand-in for CameraX's CaptureConfig (renamed; CameraX is not served here): the surfaces a capture
// goes to (a), its options (b) and its request template (c).
package z;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public final List<h0_2> a;
    public final y0_2 b;
    public final int c;

    public a0_2(List<h0_2> surfaces, y0_2 options, int template) {
        this.a = new ArrayList<>(surfaces);
        this.b = options;
        this.c = template;
    }
}
