// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DefaultTrackSelector's two orderings
// of format values, where -1 means "no value": f() puts values in rising order with "no value" lowest, a() is
// its reverse.
package io.bidmachine.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static int f(Integer first, Integer second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        if (second == -1) {
            return 1;
        }
        return Integer.compare(first, second);
    }

    public static int a(Integer first, Integer second) {
        return f(second, first);
    }
}
