/*
 * Folds both endings into onDone, which sets the shared adFlowDone flag before the listener runs,
 * so the listener already sees the flow finished; subclasses extend onDone.
 */
package app.ads

import callbacks.AdCompletionCallback

/**
 * Ends an interstitial flow, whether the ad was closed or never came: the flow counts as done
 * and the screen's listener goes on.
 */
open class InterstitialDismissCallback(private val listener: AdCompletionCallback) : InterstitialCallback {
    open fun onDone() {
        AdsHelper.adFlowDone = true
        listener.invoke()
    }

    override fun onAdDismissed() = onDone()

    override fun onAdFailed() = onDone()
}
