/*
 * Runs the base onDone first, so adFlowDone is set and the screen's listener has gone on before
 * loadInterstitial starts refilling the same holder.
 */
package app.ads

import app.ui.handlers.BaseActivity
import callbacks.AdCompletionCallback

/**
 * Ends a flow of showInterstitialWithDelay; with shouldReload the holder then loads its next ad.
 */
class InterstitialFlowHolder(
    private val activity: BaseActivity,
    private val holder: AdHolder,
    callback: AdCompletionCallback,
    private val shouldReload: Boolean
) : InterstitialDismissCallback(callback) {
    override fun onDone() {
        super.onDone()
        if (shouldReload) AdsHelper.loadInterstitial(activity, holder)
    }
}
