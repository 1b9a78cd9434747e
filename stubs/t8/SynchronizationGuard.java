// Stand-in for the Google datatransport SynchronizationGuard (renamed; not served here): runs a
// critical section against the event store.
package t8;

public interface SynchronizationGuard {
    Object f(i0.f_2 section);
}
