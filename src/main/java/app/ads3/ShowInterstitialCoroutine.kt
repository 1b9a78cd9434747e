/*
 * Requires ApplovinUtil.b and the holder's ad, as a MaxInterstitialAd, to be non-null.
 */
package app.ads3

import app.ads.AdHolder
import com.applovin.mediation.ads.MaxInterstitialAd
import com.doubleads.rikatech.dktlibrary.ApplovinUtil

internal suspend fun showInterstitialCoroutine(owner: AdHolder){
    ApplovinUtil.b!!
    (owner.ad as MaxInterstitialAd?)!!
    // always ends with a NullPointerException
    throw NullPointerException()
}
