// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): an audio
// track candidate with its score. Two selections compare by their first (best) candidates.
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.List;

public class AudioTrackInfo implements Comparable<AudioTrackInfo> {
    public final int score;

    public AudioTrackInfo(int score) {
        this.score = score;
    }

    @Override
    public int compareTo(AudioTrackInfo other) {
        return Integer.compare(score, other.score);
    }

    public static int compareSelections(List<AudioTrackInfo> first, List<AudioTrackInfo> second) {
        // Compares each list's first entry; media3 compares each list's best entry.
        return first.get(0).compareTo(second.get(0));
    }
}
