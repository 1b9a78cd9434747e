// Stand-in for a renamed ad SDK internal (the listeners waiting for a result, by request key, under
// one lock; no published name).
package app.results;

import java.util.HashMap;
import java.util.List;

public final class ResultCache {
    public static final Object lock = new Object();
    public static final HashMap<String, List<Object>> pendingListeners = new HashMap<>();

    private ResultCache() {
    }
}
