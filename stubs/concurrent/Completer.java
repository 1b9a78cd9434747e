// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (not served here):
// the first value set completes it; later ones are refused.
package concurrent;

public final class Completer {
    public Object value;
    public boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }
}
