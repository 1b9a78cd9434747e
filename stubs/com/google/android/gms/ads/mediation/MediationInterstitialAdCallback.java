// Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdCallback (not served here).
package com.google.android.gms.ads.mediation;

/**
 * This lacks the SDK's onAdFailedToShow.
 */
public interface MediationInterstitialAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
