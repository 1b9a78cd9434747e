// Stand-in for the Google Mobile Ads SDK's MediationAdCallback (not served here).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
