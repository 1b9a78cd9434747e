/*
 * Exposes a Vungle banner to the Google mediation SDK as a MediationBannerAd. It keeps the load
 * callback given at construction and returns the layout of an attached BannerWrapper as its view.
 */
package adapter.vungle;

import android.util.Log;
import android.view.View;

import banner.BannerWrapper;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class BiddingBannerAd implements MediationBannerAd {
    public final MediationAdLoadCallback loadCallback;
    /**
     * Assigned after construction; getView reads its adLayout, so it has to be set before the view
     * is requested.
     */
    public BannerWrapper bannerWrapper;

    public BiddingBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public View getView() {
        Log.d(VungleMediationAdapter.TAG, "Vungle SDK returns a bidding banner view instance: " + hashCode());
        return this.bannerWrapper.adLayout;
    }
}
