// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): orders
// downloads oldest first.
package io.bidmachine.media3.exoplayer.offline;

public class o_2 {
    public static int a(Download first, Download second) {
        return Long.compare(first.startTimeMs, second.startTimeMs);
    }
}
