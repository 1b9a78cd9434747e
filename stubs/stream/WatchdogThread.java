// Stand-in for Okio's AsyncTimeout.Watchdog thread (private in the served Okio, renamed): a named
// daemon thread; the watchdog loop itself lives with the timeout list in the caller.
package stream;

public final class WatchdogThread extends Thread {
    /**
     * The thread is not made a daemon in this stub, unlike Okio's watchdog, which marks itself as
     * one.
     */
    public WatchdogThread(String name) {
        super(name);
    }
}
