/*
 * onAdLoaded and onAdShowed default to nothing, so implementers must supply only the two ending
 * steps.
 */
package app.ads

/**
 * Hears the steps of an interstitial flow: the ad loaded, shown, closed, or failed to load or
 * show. Closing and failing end the flow.
 */
interface InterstitialCallback {
    fun onAdLoaded() {}

    fun onAdShowed() {}

    fun onAdDismissed()

    fun onAdFailed()
}
