// Stand-in for the media3 copy inside the BidMachine SDK (not served here): HlsMediaChunkExtractor.
package io.bidmachine.media3.exoplayer.hls;

public interface HlsMediaChunkExtractor {
}
