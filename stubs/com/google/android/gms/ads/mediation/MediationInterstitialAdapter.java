// Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdapter (not served here); the tree
// only names adapters to their listeners.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
