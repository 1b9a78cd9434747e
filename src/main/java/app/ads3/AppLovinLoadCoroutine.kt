package app.ads3

import app.ads.AdHolder
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * adState.ad must hold a MaxInterstitialAd; a null value throws at the !! check.
 */
suspend fun appLovinLoadCoroutine(adState: AdHolder){
    val maxAd = adState.ad as MaxInterstitialAd?
    maxAd!!
    throw NullPointerException()
}
