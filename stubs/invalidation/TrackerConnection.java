// Stand-in for a Room invalidation-tracker internal (no published name in the served Room 2.4.2):
// whether the tracker is open, its per-table observed flags, and what to close when it resets.
package invalidation;

import java.io.Closeable;

public final class TrackerConnection {
    public final Object lock = new Object();
    public boolean isOpen;
    public final TableFlags tableFlags;
    public Closeable closeable;

    public TrackerConnection(int tableCount) {
        tableFlags = new TableFlags(tableCount);
    }

    public static final class TableFlags {
        public final boolean[] states;
        public boolean needsSync;

        public TableFlags(int tableCount) {
            states = new boolean[tableCount];
        }
    }
}
