// Stand-in for the Vungle AdMob adapter's banner play callback (the adapter is not served here):
// on the bidding path, passes a shown banner's click and impression to the banner ad callback.
package bannerview;

import banner.BannerWrapper;

import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class BannerPlayListener implements PlayAdCallback {
    public final BannerWrapper adapter;
    public final BannerWrapper listener;
    public final BannerHolder holder;

    public BannerPlayListener(BannerWrapper adapter, BannerWrapper listener, BannerHolder holder) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
        MediationBannerAdCallback callback = listener.bannerAdCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
        MediationBannerAdCallback callback = listener.bannerAdCallback;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }
}
