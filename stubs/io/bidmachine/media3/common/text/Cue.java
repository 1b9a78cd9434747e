// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Cue, a subtitle cue restored from a Bundle.
package io.bidmachine.media3.common.text;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public class Cue implements Bundleable {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    public static Cue a(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
