// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): a audio
// track candidate with its score. Two selections compare by their first (best) candidates.
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.List;

public class c_2 implements Comparable<c_2> {
    public final int score;

    public c_2(int score) {
        this.score = score;
    }

    @Override
    public int compareTo(c_2 other) {
        return Integer.compare(score, other.score);
    }

    public static int compareSelections(List<c_2> first, List<c_2> second) {
        return first.get(0).compareTo(second.get(0));
    }
}
