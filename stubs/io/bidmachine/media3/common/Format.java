// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Format, a track's format; the tree
// orders formats by bitrate.
package io.bidmachine.media3.common;

public class Format {
    public final int bitrate;

    public Format(int bitrate) {
        this.bitrate = bitrate;
    }
}
