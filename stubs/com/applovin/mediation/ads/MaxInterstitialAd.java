// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd (not served here). The tree only holds and casts it:
// it makes no load or show call, so the stand-in carries no members.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
