// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaSource; the tree names its MediaPeriodId.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
