// Stand-in for the Google Mobile Ads SDK's MediationNativeListener (not served here), with the
// shortened names the tree calls for custom-format events: zzd loaded, zze asset clicked.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbiq;

/**
 * This lacks the SDK's onAdLeftApplication and onVideoEnd.
 */
public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void zzd(MediationNativeAdapter adapter, zzbiq ad);

    void zze(MediationNativeAdapter adapter, zzbiq ad, String assetName);
}
