package messaging.config;

/**
 * Pairs a timestamp with its item; both are set once.
 */
public final class TimedEntry {
    public final BannerLoadHolder item;
    public final long timestamp;

    public TimedEntry(long timestamp, BannerLoadHolder bannerLoadHolder) {
        this.timestamp = timestamp;
        this.item = bannerLoadHolder;
    }
}
