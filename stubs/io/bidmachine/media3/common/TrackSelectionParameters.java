// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TrackSelectionParameters, restored
// from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class TrackSelectionParameters implements Bundleable {
    public final int maxVideoBitrate;

    public TrackSelectionParameters(int maxVideoBitrate) {
        this.maxVideoBitrate = maxVideoBitrate;
    }

    public static TrackSelectionParameters fromBundle(Bundle bundle) {
        // Restores only this field; media3 restores all of them.
        return new TrackSelectionParameters(bundle.getInt("maxVideoBitrate", Integer.MAX_VALUE));
    }
}
