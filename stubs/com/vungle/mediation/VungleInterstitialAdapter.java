// Stand-in for the Vungle AdMob adapter's VungleInterstitialAdapter (not served here): the legacy interstitial
// adapter; its listener hears the adapter's load and play events.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    public MediationInterstitialListener mediationInterstitialListener;
}
