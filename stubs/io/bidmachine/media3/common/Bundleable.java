// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Bundleable, a value restorable from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
