// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): a sample
// queue's shared metadata, holding the DRM session reference its samples use.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;

public class r0_2 {
    public final DrmSessionManager.DrmSessionReference drmSessionReference;

    public r0_2(DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.drmSessionReference = drmSessionReference;
    }
}
