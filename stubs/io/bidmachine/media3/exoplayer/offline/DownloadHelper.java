// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DownloadHelper; the tree reaches
// its track-selection invalidation listener, which has nothing to redo.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void a() {
    }
}
