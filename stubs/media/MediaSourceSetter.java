// Stand-in for Glide's VideoDecoder.MediaInitializer (package-private in the served Glide,
// renamed): points a metadata retriever or an extractor at a video's data.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceSetter {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);

    void setExtractorSource(MediaExtractor extractor, Object data) throws IOException;
}
