// Stand-in for a renamed Facebook SDK internal (whether its event tracking is on; no published name).
package app.events;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventTracker {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private EventTracker() {
    }
}
