// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaLoadData, what a load brought:
// its track format.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.common.Format;

public class MediaLoadData {
    public final Format trackFormat;

    public MediaLoadData(Format trackFormat) {
        this.trackFormat = trackFormat;
    }
}
