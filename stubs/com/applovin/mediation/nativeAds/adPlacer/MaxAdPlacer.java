// Stand-in for the AppLovin MAX SDK's MaxAdPlacer (not served here): places native ads among a list's items.
// Offline no ad is ever placed, so the positions it keeps are only the ones it was told about.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaxAdPlacer {
    public final List<Object> placed = new ArrayList<>();
    public int itemCount;

    /** Deferred clean-up (dispatch.TaskRunner kind 6): forgets every placed ad. */
    public static void b(MaxAdPlacer placer) {
        placer.placed.clear();
    }

    /** Records the ads placed for a new item count (androidx.activity.DeliveryRunnable kind 7). */
    public static void c(MaxAdPlacer placer, int count, Collection<?> ads) {
        placer.itemCount = count;
        placer.placed.clear();
        placer.placed.addAll(ads);
    }
}
