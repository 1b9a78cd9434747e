// Stand-in for the media3 copy inside the BidMachine SDK (not served here): CacheKeyFactory; the default key is
// the spec's own key, else its Uri.
package io.bidmachine.media3.datasource.cache;

import io.bidmachine.media3.datasource.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);

    static String a(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
