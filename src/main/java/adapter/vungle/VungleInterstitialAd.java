/*
 * Holds the state of one Vungle interstitial for the mediation SDK: the load callback given at
 * construction, plus placement id, markup, config and an event callback assigned later. Showing
 * plays the ad through Vungle with a mode-0 VunglePlayCallback, which forwards playback events to
 * that callback.
 */
package adapter.vungle;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class VungleInterstitialAd implements MediationInterstitialAd {
    public final MediationAdLoadCallback loadCallback;
    public String adMarkup;
    public MediationInterstitialAdCallback callback;
    public AdConfig adConfig;
    public String placementId;

    public VungleInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public void showAd(Context context) {
        Vungle.playAd(this.placementId, this.adMarkup, this.adConfig, new VunglePlayCallback(this, 0));
    }

}
