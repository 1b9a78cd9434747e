// Stand-in for the media3 copy inside the BidMachine SDK (not served here): ExoPlaybackException, restored from
// a Bundle (its type and message).
package io.bidmachine.media3.exoplayer;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public class ExoPlaybackException extends Exception implements Bundleable {
    public final int type;

    public ExoPlaybackException(int type, String message) {
        super(message);
        this.type = type;
    }

    public static ExoPlaybackException a(Bundle bundle) {
        // Only type and message are restored; media3 also restores the error code and renderer
        // fields.
        return new ExoPlaybackException(bundle.getInt("type"), bundle.getString("message"));
    }
}
