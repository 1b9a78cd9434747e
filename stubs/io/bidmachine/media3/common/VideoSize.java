// Stand-in for the media3 copy inside the BidMachine SDK (not served here): VideoSize, restored from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class VideoSize implements Bundleable {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static VideoSize a(Bundle bundle) {
        // Rotation and pixel ratio are not restored here, unlike media3.
        return new VideoSize(bundle.getInt("width"), bundle.getInt("height"));
    }
}
