// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TrackSelector; the tree names its
// InvalidationListener.
package io.bidmachine.media3.exoplayer.trackselection;

public interface TrackSelector {
    interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
