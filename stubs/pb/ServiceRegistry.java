// Stand-in for Firebase's Deferred analytics connector (renamed; Firebase is not served here): a
// component that never becomes available offline, so the listeners registered with it wait.
package pb;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegistry implements ra.ServiceRegistrar {
    public final List<Object> listeners = new ArrayList<>();

    @Override
    public void register(Object listener) {
        listeners.add(listener);
    }
}
