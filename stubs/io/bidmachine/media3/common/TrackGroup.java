// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TrackGroup, restored from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class TrackGroup implements Bundleable {
    public final String id;

    public TrackGroup(String id) {
        this.id = id;
    }

    public static TrackGroup a(Bundle bundle) {
        return new TrackGroup(bundle.getString("id", ""));
    }
}
