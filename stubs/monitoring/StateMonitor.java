// Stand-in for a library state monitor under a made-up name (no published name): update() records
// the state it is given and tells its listener when it changes.
package monitoring;

import java.util.function.Consumer;

public final class StateMonitor {
    public final Consumer<Boolean> listener;
    public Boolean state;

    public StateMonitor(Consumer<Boolean> listener) {
        this.listener = listener;
    }

    public void update(boolean newState) {
        if (state == null || state != newState) {
            state = newState;
            listener.accept(newState);
        }
    }
}
