// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaCodecUtil's two codec scores:
// a() prefers hardware codecs, b() software ones.
package io.bidmachine.media3.exoplayer.mediacodec;

public class MediaCodecUtil {
    public static int a(MediaCodecInfo codec) {
        return codec.hardwareAccelerated ? 1 : 0;
    }

    public static int b(MediaCodecInfo codec) {
        return codec.hardwareAccelerated ? 0 : 1;
    }
}
