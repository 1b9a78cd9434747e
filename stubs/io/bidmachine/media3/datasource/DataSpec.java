// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DataSpec, what to read: a Uri and
// an optional cache key.
package io.bidmachine.media3.datasource;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;
    public final String key;

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
