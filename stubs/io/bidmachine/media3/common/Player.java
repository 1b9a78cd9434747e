// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Player; the tree names its Listener.
package io.bidmachine.media3.common;

public interface Player {
    interface Listener {
        default void onRenderedFirstFrame() {
        }
    }
}
