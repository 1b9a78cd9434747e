/*
 * Handles an interstitial load for an AdHolder and passes the result to an AdLoadListener. On
 * success it publishes the ad through the holder's liveData, but only while AdManager.isAdLoading
 * is set. It then stores the ad on the holder, attaches a PaidEventListener and notifies the
 * listener last. On failure it clears AdManager's interstitial state, publishes null under the
 * same condition and passes the error message on.
 */
package app.ads3

import android.util.Log
import app.ads.AdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Both outcomes clear holder.loaded, whatever its kind.
 */
class InterstitialLoadCallback(
    private val holder: AdHolder,
    private val callback: AdLoadListener
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdManager.isFullScreenShowing = false
        if (AdManager.interstitialAd != null) {
            AdManager.interstitialAd = null
        }
        when (holder.kind) {
            4 ->
                holder.loaded=false

            else ->
                holder.loaded=false

        }
        // When isAdLoading is false, observers of liveData get nothing from a failed load.
        if (AdManager.isAdLoading)
            holder.liveData().value = null

        val errorMessage = adError.message
        callback.onAdFailedToLoad(errorMessage)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (AdManager.isAdLoading)
            holder.liveData().value = interstitialAd

        // The ad is stored before callback.onAdLoaded runs, so the listener already finds it on
        // holder.
        holder.ad = interstitialAd

        when (holder.kind) {
            4 ->
                holder.loaded=false

            else ->
                holder.loaded=false

        }

        interstitialAd.setOnPaidEventListener(
            PaidEventListener(
                holder,
                type = 24
            )
        )
        callback.onAdLoaded(interstitialAd)
        Log.i("adLog", "onAdLoaded")

    }
}
