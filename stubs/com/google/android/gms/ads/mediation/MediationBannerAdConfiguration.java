// Stand-in for the Google Mobile Ads SDK's MediationBannerAdConfiguration (not served here); the
// tree only passes it along.
package com.google.android.gms.ads.mediation;

public class MediationBannerAdConfiguration {
}
