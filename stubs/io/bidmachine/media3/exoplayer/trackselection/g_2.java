// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): a text
// track candidate with its score. Two selections compare by their first (best) candidates.
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.List;

public class g_2 implements Comparable<g_2> {
    public final int score;

    public g_2(int score) {
        this.score = score;
    }

    @Override
    public int compareTo(g_2 other) {
        return Integer.compare(score, other.score);
    }

    public static int compareSelections(List<g_2> first, List<g_2> second) {
        return first.get(0).compareTo(second.get(0));
    }
}
