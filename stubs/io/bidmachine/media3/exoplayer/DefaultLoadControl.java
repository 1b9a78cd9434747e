// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DefaultLoadControl; the tree only makes one.
package io.bidmachine.media3.exoplayer;

public class DefaultLoadControl {
}
