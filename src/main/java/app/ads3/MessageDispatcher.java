/*
 * Adapts several unrelated objects to Handler.Callback, with one dispatcher per target. The
 * integer type fixed at construction selects which static handler receives each message. Types 1
 * to 5 pass the target and message to a static method on a media3 class. Type 0 reads message.what
 * from an AppOpenManager target and consumes nothing. Every other type goes to
 * PlayerNotificationManager.
 */
package app.ads3;

import android.os.Handler;
import android.os.Message;

import com.doubleads.rikatech.dktlibrary.AppOpenManager;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2;
import io.bidmachine.media3.ui.PlayerNotificationManager;

public final class MessageDispatcher implements Handler.Callback {
    public final int type;
    public final Object target;

    public MessageDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // Example: new MessageDispatcher(downloadManager, 3) sends each message to
        // DownloadManager.a. A target of the wrong class for its type fails with
        // ClassCastException on the first message.
        switch (this.type) {
            case 5: {
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2)this.target, message);
            }
            case 4: {
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource)this.target, message);
            }
            case 3: {
                return DownloadManager.a((DownloadManager)this.target, message);
            }
            case 2: {
                return io.bidmachine.media3.exoplayer.offline.l_2.a((io.bidmachine.media3.exoplayer.offline.l_2)this.target, message);
            }
            case 1: {
                return ListenerSet.a((ListenerSet)this.target, message);
            }
            case 0: {
                ((AppOpenManager)this.target).getClass();
                int what = message.what;
                // Returning false lets the Handler go on to its own handleMessage for this
                // message.
                return false;
            }
        }
        // Any type outside 0 to 5 lands here, so such a dispatcher needs a
        // PlayerNotificationManager target.
        return PlayerNotificationManager.a((PlayerNotificationManager)this.target, message);
    }
}
