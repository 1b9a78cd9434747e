// Stand-in for the media3 copy inside the BidMachine SDK (not served here): SampleQueue; when its shared
// metadata is dropped, the DRM session reference it held is released.
package io.bidmachine.media3.exoplayer.source;

public class SampleQueue {
    public static void a(r0_2 metadata) {
        metadata.drmSessionReference.release();
    }
}
