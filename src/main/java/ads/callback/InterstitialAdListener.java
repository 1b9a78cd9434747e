/*
 * Callback contract that receives a MaxInterstitialAd once it is ready.
 */
package ads.callback;

import com.applovin.mediation.ads.MaxInterstitialAd;

public interface InterstitialAdListener {
    void onAdReady(MaxInterstitialAd maxInterstitialAd);
}
