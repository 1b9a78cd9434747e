// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DefaultPlaybackSessionManager; the
// tree reaches its session-id maker: a new random id each time.
package io.bidmachine.media3.exoplayer.analytics;

import java.util.UUID;

public class DefaultPlaybackSessionManager {
    public static Object a() {
        // Gives a UUID string here; media3 Base64-encodes random bytes instead.
        return UUID.randomUUID().toString();
    }
}
