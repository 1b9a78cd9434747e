// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaParserExtractorAdapter, an
// extractor made for one player.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;

public class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
    public final PlayerId playerId;

    public MediaParserExtractorAdapter(PlayerId playerId) {
        this.playerId = playerId;
    }
}
