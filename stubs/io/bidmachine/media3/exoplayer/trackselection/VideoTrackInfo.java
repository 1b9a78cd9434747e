// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): a video
// track candidate. a() orders by how well it meets the constraints, b() by quality (pixels, then bitrate);
// two selections compare by their best candidates, constraints first.
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.Collections;
import java.util.List;

public class VideoTrackInfo {
    public final boolean withinConstraints;
    public final int pixelCount;
    public final int bitrate;

    public VideoTrackInfo(boolean withinConstraints, int pixelCount, int bitrate) {
        this.withinConstraints = withinConstraints;
        this.pixelCount = pixelCount;
        this.bitrate = bitrate;
    }

    public static int a(VideoTrackInfo first, VideoTrackInfo second) {
        return Boolean.compare(first.withinConstraints, second.withinConstraints);
    }

    public static int b(VideoTrackInfo first, VideoTrackInfo second) {
        int byPixels = Integer.compare(first.pixelCount, second.pixelCount);
        return byPixels != 0 ? byPixels : Integer.compare(first.bitrate, second.bitrate);
    }

    public static int compareSelections(List<VideoTrackInfo> first, List<VideoTrackInfo> second) {
        int byConstraints = a(Collections.max(first, VideoTrackInfo::a), Collections.max(second, VideoTrackInfo::a));
        // On a constraint tie this goes straight to quality; media3 first prefers the selection
        // with more tracks.
        return byConstraints != 0 ? byConstraints : b(Collections.max(first, VideoTrackInfo::b), Collections.max(second, VideoTrackInfo::b));
    }
}
