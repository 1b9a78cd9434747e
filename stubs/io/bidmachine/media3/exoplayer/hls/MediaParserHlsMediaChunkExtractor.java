// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaParserHlsMediaChunkExtractor;
// its factory makes one for the chunk's Uri and format.
package io.bidmachine.media3.exoplayer.hls;

import android.net.Uri;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public final Uri uri;
    public final Format format;

    public MediaParserHlsMediaChunkExtractor(Uri uri, Format format) {
        this.uri = uri;
        this.format = format;
    }

    public static HlsMediaChunkExtractor a(Uri uri, Format format, List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders,
            ExtractorInput sniffingExtractorInput, PlayerId playerId) {
        // Keeps only uri and format; media3 builds a MediaParser that uses the other arguments
        // too.
        return new MediaParserHlsMediaChunkExtractor(uri, format);
    }
}
