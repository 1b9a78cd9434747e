// Stand-in for the media3 copy inside the BidMachine SDK (not served here): BaseTrackSelection; its ordering
// puts the highest bitrate first.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.Format;

public class BaseTrackSelection {
    public static int a(Format first, Format second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}
