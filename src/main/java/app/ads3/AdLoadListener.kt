/*
 * Both methods default to nothing, so implementers override only the outcome they care about.
 */
package app.ads3

/**
 * Hears how a preload into a holder ended. A preload that no screen waits on hears nothing.
 */
interface AdLoadListener {
    fun onAdFailedToLoad(message: String?) {}

    fun onAdLoaded(ad: Any) {}
}
