// Stand-in for CameraX's Quirks (renamed; CameraX is not served here): a set of quirk objects,
// looked up by class: f() says whether one is present, g() gives it or null.
package q;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    private final List<Object> quirks;

    public Quirks(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public boolean f(Class<?> quirkClass) {
        return g(quirkClass) != null;
    }

    public Object g(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
