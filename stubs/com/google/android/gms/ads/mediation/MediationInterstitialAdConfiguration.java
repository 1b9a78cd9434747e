// Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdConfiguration (not served here);
// the tree only passes it along.
package com.google.android.gms.ads.mediation;

public class MediationInterstitialAdConfiguration {
}
