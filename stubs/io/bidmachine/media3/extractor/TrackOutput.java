// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TrackOutput; the tree only passes it on.
package io.bidmachine.media3.extractor;

public interface TrackOutput {
}
