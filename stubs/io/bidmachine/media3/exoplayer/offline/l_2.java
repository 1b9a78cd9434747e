// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name).
// Its static a() is its handler's message callback (app.ads3.MessageDispatcher); nothing is playing or
// downloading offline, so no message is its own: it answers false and the Handler's own handleMessage runs.
package io.bidmachine.media3.exoplayer.offline;

import android.os.Message;

public class l_2 {
    public static boolean a(l_2 owner, Message message) {
        return false;
    }
}
