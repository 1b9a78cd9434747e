// Stand-in for Firebase's OptionalProvider (renamed; Firebase is not served here): a deferred
// component; offline it never becomes available, so the callbacks handed to it wait.
package pb;

import java.util.ArrayList;
import java.util.List;

public class OptionalProvider implements ra.Deferred {
    public final List<Object> waiting = new ArrayList<>();

    @Override
    public void a(Object callback) {
        waiting.add(callback);
    }
}
