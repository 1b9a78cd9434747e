// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): scores a
// codec so the best is tried first.
package io.bidmachine.media3.exoplayer.mediacodec;

public interface v_2<T> {
    int getScore(T codec);
}
