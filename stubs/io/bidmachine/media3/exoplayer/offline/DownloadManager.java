// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DownloadManager.
// Its static a() is its handler's message callback (app.ads3.MessageDispatcher); nothing is playing or
// downloading offline, so no message is its own: it answers false and the Handler's own handleMessage runs.
package io.bidmachine.media3.exoplayer.offline;

import android.os.Message;

public class DownloadManager {
    public static boolean a(DownloadManager owner, Message message) {
        // Always false here; media3's callback handles its own message types and returns true for
        // them.
        return false;
    }
}
