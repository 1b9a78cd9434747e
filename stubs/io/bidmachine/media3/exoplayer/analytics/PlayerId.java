// Stand-in for the media3 copy inside the BidMachine SDK (not served here): PlayerId; the tree only passes it on.
package io.bidmachine.media3.exoplayer.analytics;

public class PlayerId {
}
