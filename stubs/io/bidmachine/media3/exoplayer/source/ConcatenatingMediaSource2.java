// Stand-in for the media3 copy inside the BidMachine SDK (not served here): ConcatenatingMediaSource2.
// Its static b() is its handler's message callback (app.ads3.MessageDispatcher); nothing is playing or
// downloading offline, so no message is its own: it answers false and the Handler's own handleMessage runs.
package io.bidmachine.media3.exoplayer.source;

import android.os.Message;

public class ConcatenatingMediaSource2 {
    public static boolean b(ConcatenatingMediaSource2 owner, Message message) {
        // Always false here; media3's callback handles its own messages and returns true.
        return false;
    }
}
