// Stand-in for the Google datatransport DefaultScheduler (renamed; not served here): its logger (f),
// the backends it knows by name (c) and the guard events are stored under (e).
package r8;

import java.util.logging.Logger;

public class DefaultScheduler {
    public static final Logger f = Logger.getLogger("DefaultScheduler");

    public final Backends c;
    public final Object e;

    public DefaultScheduler(Backends backends, Object guard) {
        this.c = backends;
        this.e = guard;
    }

    /** The backends by name; a(name) is null for a name none is registered under. */
    public interface Backends {
        Object a(String name);
    }
}
