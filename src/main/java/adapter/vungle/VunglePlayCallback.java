/*
 * Translates Vungle play events into mediation callbacks for one of two targets picked by mode.
 * With 0 the target is a VungleInterstitialAd, and the event callback set on its load success
 * receives the events. Any other value makes the target a VungleInterstitialAdapter, whose legacy
 * interstitial listener receives them. Nothing is forwarded while the receiver is null, so events
 * arriving before load success or with no listener are dropped. Start maps to opened, end and play
 * errors both map to closed, clicks and leaving the app are forwarded, impressions are reported
 * only in mode 0, and the reward, creative id and three-argument end events are ignored.
 */
package adapter.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements PlayAdCallback {
    public final int mode;
    public final Object target;

    /**
     * Takes the target first and the mode second; the mode must match the target's type, since
     * each handler casts target.
     */
    public VunglePlayCallback(Object instance, int mode) {
        this.mode = mode;
        this.target = instance;
    }

    /**
     * Ignored; closing is reported only from the single-argument onAdEnd.
     */
    @Override
    public final void onAdEnd(String id, boolean completed, boolean clicked) {
    }

    @Override
    public final void onAdEnd(String id) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                MediationAdCallback callback = ((VungleInterstitialAd) instance).callback;
                if (callback != null) {
                    callback.onAdClosed();
                    return;
                }
                return;
            default:
                VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) instance;
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdClosed(adapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void creativeId(String id) {
    }

    /**
     * Mode 0 reports the click through reportAdClicked on the event callback; other modes call
     * onAdClicked on the adapter's listener.
     */
    @Override
    public final void onAdClick(String id) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                MediationAdCallback callback = ((VungleInterstitialAd) instance).callback;
                if (callback != null) {
                    callback.reportAdClicked();
                    return;
                }
                return;
            default:
                VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) instance;
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdClicked(adapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLeftApplication(String id) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                MediationInterstitialAdCallback callback = ((VungleInterstitialAd) instance).callback;
                if (callback != null) {
                    callback.onAdLeftApplication();
                    return;
                }
                return;
            default:
                VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) instance;
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdLeftApplication(adapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    /**
     * Start of playback is surfaced as the ad being opened, through onAdOpened on whichever
     * receiver the mode selects.
     */
    @Override
    public final void onAdStart(String id) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                MediationAdCallback callback = ((VungleInterstitialAd) instance).callback;
                if (callback != null) {
                    callback.onAdOpened();
                    return;
                }
                return;
            default:
                VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) instance;
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdOpened(adapter);
                    return;
                }
                return;
        }
    }

    /**
     * Only mode 0 reports an impression; for example, an adapter target in mode 2 gets no call
     * here at all.
     */
    @Override
    public final void onAdViewed(String id) {
        switch (mode) {
            case 0:
                MediationAdCallback callback = ((VungleInterstitialAd) target).callback;
                if (callback != null) {
                    callback.reportAdImpression();
                }
                return;
            default:
                return;
        }
    }

    /**
     * A play failure is logged with the converted AdError and then reported as a close, not as a
     * failure, so the mediation side sees the ad dismissed.
     */
    @Override
    public final void onError(String id, VungleException ex) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                AdError playError = VungleMediationAdapter.getAdError(ex);
                Log.w(VungleMediationAdapter.TAG, playError.toString());
                MediationAdCallback callback = ((VungleInterstitialAd) instance).callback;
                if (callback != null) {
                    callback.onAdClosed();
                    return;
                }
                return;
            default:
                AdError playError2 = VungleMediationAdapter.getAdError(ex);
                Log.w(VungleMediationAdapter.TAG, playError2.toString());
                VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) instance;
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdClosed(adapter);
                    return;
                }
                return;
        }
    }
}
