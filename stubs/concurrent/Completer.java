// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (not served here):
// the first value set completes it (and the future it feeds, if any); later ones are refused.
package concurrent;

import java.util.function.Consumer;

public final class Completer {
    public Object value;
    public boolean done;
    private final Consumer<Object> onSet;

    public Completer() {
        this(null);
    }

    public Completer(Consumer<Object> onSet) {
        this.onSet = onSet;
    }

    public boolean set(Object value) {
        synchronized (this) {
            if (done) {
                return false;
            }
            this.value = value;
            done = true;
        }
        if (onSet != null) {
            onSet.accept(value);
        }
        return true;
    }
}
