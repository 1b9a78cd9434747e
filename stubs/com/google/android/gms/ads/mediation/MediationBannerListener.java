// Stand-in for the Google Mobile Ads SDK's MediationBannerListener (not served here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * This lacks the SDK's click, open, close and leave-application callbacks.
 */
public interface MediationBannerListener {
    void onAdLoaded(MediationBannerAdapter adapter);

    void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error);
}
