/*
 * Waits 20 seconds, then, only if canShow and pendingTimeout are both still true, gives up on the
 * ad: it clears both flags, sets dismissed, closes the loading dialog and opens the owner's next
 * activity.
 */
package app.ads3

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun timeoutCoroutine(adState: AdState){
    delay(20000)
    // check if fulfilled(Meaning dialog shown) or not, or if timeout once.
    if (adState.canShow && adState.pendingTimeout) {
        adState.pendingTimeout = false
        adState.dismissed = true
        adState.canShow = false
        try {
            if ( !adState.activity.isFinishing && adState.dialog != null &&
                adState.dialog!!.isShowing()
            ) adState.dialog!!.dismiss()
            // Calls the ad's dismiss callback directly so the same close handling runs as for a
            // real dismissal; a missing ad or callback skips it.
            adState.loadedAd?.fullScreenContentCallback?.onAdDismissedFullScreenContent()
        } catch (ignored: Exception) { /* ignored */
        }
        adState.owner!!.activity.openNextActivity()
        Log.d("====Timeout", "TimeOut")
    }
}
