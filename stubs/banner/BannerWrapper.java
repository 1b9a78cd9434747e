// Stand-in for the Vungle AdMob adapter's banner adapter (the adapter is not served here): what one
// banner request carries, and whom its load and events are reported to.
package banner;

import android.widget.RelativeLayout;

import bannerview.BannerHolder;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.vungle.warren.AdConfig;

public final class BannerWrapper {
    public final BannerRegistry registry;
    public final String placementId;
    public final String adMarkup;
    public final AdConfig adConfig;
    public boolean adRequested;
    public boolean visible;
    public BannerHolder bannerHolder;
    public RelativeLayout adLayout;
    /** The legacy path: adapter and listener. */
    public MediationBannerAdapter bannerAdapter;
    public MediationBannerListener bannerListener;
    /** The bidding path: the ad, the load callback, and the callback the load hands back. */
    public MediationBannerAd bannerAd;
    public MediationAdLoadCallback loadCallback;
    public MediationBannerAdCallback bannerAdCallback;

    public BannerWrapper(BannerRegistry registry, String placementId, String adMarkup, AdConfig adConfig) {
        this.registry = registry;
        this.placementId = placementId;
        this.adMarkup = adMarkup;
        this.adConfig = adConfig;
    }
}
