// Stand-in for CameraX's OptionsBundle (renamed; CameraX is not served here): capture options by
// key; a() copies a bundle.
package z;

import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static OptionsBundle a(OptionsBundle from) {
        OptionsBundle copy = new OptionsBundle();
        copy.options.putAll(from.options);
        return copy;
    }
}
