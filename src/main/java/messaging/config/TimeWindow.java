/*
 * Holds a start and an end time as two longs, both fixed at construction.
 */
package messaging.config;

public final class TimeWindow {
    public final long end;
    public final long start;

    public TimeWindow(long start, long end) {
        this.end = end;
        this.start = start;
    }
}
