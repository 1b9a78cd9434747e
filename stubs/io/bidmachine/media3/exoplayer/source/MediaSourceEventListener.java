// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaSourceEventListener and its
// EventDispatcher, which tells a listener of a change of the downstream format for its window.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener,
                MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
        }
    }
}
