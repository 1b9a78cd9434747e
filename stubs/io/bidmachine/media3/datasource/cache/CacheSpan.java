// Stand-in for the media3 copy inside the BidMachine SDK (not served here): CacheSpan, a cached piece and when
// it was last used.
package io.bidmachine.media3.datasource.cache;

public class CacheSpan {
    public final long lastTouchTimestamp;

    public CacheSpan(long lastTouchTimestamp) {
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
