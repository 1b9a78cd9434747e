// Stand-in for the media3 copy inside the BidMachine SDK (not served here): BundledChunkExtractor; its factory makes
// one for the chunk's primary track type and format.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public class BundledChunkExtractor implements ChunkExtractor {
    public final int primaryTrackType;
    public final Format format;

    public BundledChunkExtractor(int primaryTrackType, Format format) {
        this.primaryTrackType = primaryTrackType;
        this.format = format;
    }

    public static ChunkExtractor a(int primaryTrackType, Format format, boolean enableEventMessageTrack,
            List<Format> closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        // The other arguments are ignored; media3 picks a Matroska or fragmented MP4 extractor by
        // the container type.
        return new BundledChunkExtractor(primaryTrackType, format);
    }
}
