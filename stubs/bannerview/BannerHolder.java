// Stand-in for the Vungle AdMob adapter's banner-ad holder (the adapter is not served here): the
// banner shown for a placement.
package bannerview;

import com.vungle.warren.VungleBanner;

public final class BannerHolder {
    public VungleBanner banner;
}
