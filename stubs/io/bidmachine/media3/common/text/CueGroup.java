// Stand-in for the media3 copy inside the BidMachine SDK (not served here): CueGroup, the cues shown at one
// time, restored from a Bundle.
package io.bidmachine.media3.common.text;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public class CueGroup implements Bundleable {
    public final long presentationTimeUs;

    public CueGroup(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    public static CueGroup a(Bundle bundle) {
        return new CueGroup(bundle.getLong("presentationTimeUs"));
    }
}
