/*
 * Pairs a DropReason with a long timestamp, both fixed at construction.
 */
package messaging.config;

public final class TimedEntry {
    public final DropReason item;
    public final long timestamp;

    public TimedEntry(long timestamp, DropReason item) {
        this.timestamp = timestamp;
        this.item = item;
    }
}
