// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name).
// androidx.activity.DeliveryRunnable kind 10 runs its static g() as a deferred player step; no player runs offline, so
// the step does nothing.
package io.bidmachine.media3.exoplayer;

import android.util.Pair;

public class q0_2 {
    public static void g(q0_2 owner, Pair<?, ?> pair, int index) {
    }
}
