// Stand-in for Okio's AsyncTimeout (its list fields are private in the served Okio, renamed): a
// timeout that sits in one list ordered by time left, guarded by one lock and its condition.
package stream;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * This stub has no enter() or exit(), which in Okio's AsyncTimeout put a timeout into this list
 * and take it out.
 */
public class WatchdogTimeout extends Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static WatchdogTimeout head;

    public WatchdogTimeout next;
    public long timeoutAt;
    public int state;
}
