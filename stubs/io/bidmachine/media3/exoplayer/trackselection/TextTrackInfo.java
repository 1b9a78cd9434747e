// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): a text
// track candidate with its score. Two selections compare by their first (best) candidates.
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.List;

public class TextTrackInfo implements Comparable<TextTrackInfo> {
    public final int score;

    public TextTrackInfo(int score) {
        this.score = score;
    }

    @Override
    public int compareTo(TextTrackInfo other) {
        return Integer.compare(score, other.score);
    }

    public static int compareSelections(List<TextTrackInfo> first, List<TextTrackInfo> second) {
        return first.get(0).compareTo(second.get(0));
    }
}
