// Stand-in for the media3 copy inside the BidMachine SDK (not served here): HlsExtractorFactory.
package io.bidmachine.media3.exoplayer.hls;

import android.net.Uri;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public interface HlsExtractorFactory {
    /**
     * Declares no checked exception, unlike media3's createExtractor, which throws IOException
     * while sniffing the input.
     */
    HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders,
            ExtractorInput sniffingExtractorInput, PlayerId playerId);
}
