// Stand-in for the media3 copy inside the BidMachine SDK (not served here): MediaCodecInfo, a codec's name and
// whether it runs in hardware.
package io.bidmachine.media3.exoplayer.mediacodec;

public class MediaCodecInfo {
    public final String name;
    public final boolean hardwareAccelerated;

    public MediaCodecInfo(String name, boolean hardwareAccelerated) {
        this.name = name;
        this.hardwareAccelerated = hardwareAccelerated;
    }
}
