// Stand-in for the media3 copy inside the BidMachine SDK (not served here): LeastRecentlyUsedCacheEvictor; its
// ordering puts the least recently used piece first.
package io.bidmachine.media3.datasource.cache;

public class LeastRecentlyUsedCacheEvictor {
    public static int a(CacheSpan first, CacheSpan second) {
        // Equal timestamps give 0 here; media3 then orders the two spans by comparing the spans
        // themselves.
        return Long.compare(first.lastTouchTimestamp, second.lastTouchTimestamp);
    }
}
