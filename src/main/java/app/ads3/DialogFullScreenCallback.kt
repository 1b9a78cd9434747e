/*
 * Funnels both full-screen endings into moveOn, which marks the shared AdState dismissed, updates
 * the AppOpenManager singleton's flags, drops the cover dialog and opens the next screen.
 */
package app.ads3

import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The splash app-open ad's full-screen callback: when the ad is closed, or cannot show, the
 * cover dialog goes and the next screen opens.
 */
class DialogFullScreenCallback(private val adState: AdState) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = moveOn()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = moveOn()

    private fun moveOn() {
        adState.dismissed = true
        if (AppOpenManager.d().h) {
            AppOpenManager.d().i = true
        }
        // An exception from dismiss is swallowed, so openNextActivity is still reached.
        try {
            adState.dialog?.dismiss()
        } catch (_: Exception) {
        }
        adState.owner!!.activity.openNextActivity()
    }
}
