// Stand-in for the Vungle AdMob adapter's banner manager (the adapter is not served here): the
// banner held for each placement.
package banner;

import bannerview.BannerHolder;

import java.util.HashMap;
import java.util.Map;

public final class BannerRegistry {
    public final Map<String, BannerHolder> banners = new HashMap<>();

    /** Forgets the placement's banner, if it is still this holder. */
    public void removeBanner(String placementId, BannerHolder holder) {
        if (holder != null && banners.get(placementId) == holder) {
            banners.remove(placementId);
        }
    }
}
