// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (renamed; not served
// here): completes once, with a value or an error.
package futures;

public class Completer {
    public Object value;
    public Throwable error;
    public boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        return true;
    }
}
