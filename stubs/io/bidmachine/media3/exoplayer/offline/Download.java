// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Download, a download and when it started.
package io.bidmachine.media3.exoplayer.offline;

public class Download {
    public final long startTimeMs;

    public Download(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }
}
