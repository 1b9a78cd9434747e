// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TrackSelectionOverride, the tracks
// chosen by hand in a group, restored from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class TrackSelectionOverride implements Bundleable {
    public final int[] trackIndices;

    public TrackSelectionOverride(int[] trackIndices) {
        this.trackIndices = trackIndices;
    }

    public static TrackSelectionOverride a(Bundle bundle) {
        int[] indices = bundle.getIntArray("trackIndices");
        // Missing indices give an empty array here; media3 throws instead.
        return new TrackSelectionOverride(indices == null ? new int[0] : indices);
    }
}
