// Stand-in for CameraX's OptionsBundle (renamed; CameraX is not served here): capture options by
// key; a() copies a bundle.
package z;

import java.util.LinkedHashMap;
import java.util.Map;

public class y0_2 {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static y0_2 a(y0_2 from) {
        y0_2 copy = new y0_2();
        copy.options.putAll(from.options);
        return copy;
    }
}
