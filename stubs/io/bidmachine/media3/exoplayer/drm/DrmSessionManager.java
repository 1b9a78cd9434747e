// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DrmSessionManager; the tree names
// its DrmSessionReference, whose b() is the release of the empty reference (nothing to release).
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();

        static void b() {
        }
    }
}
