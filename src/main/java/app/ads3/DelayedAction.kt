/*
 * Only writes the kind it was built with to the debug log when run; it changes no state.
 */
package app.ads3

import android.util.Log

/**
 * Runs 200 ms after a MAX interstitial is hidden (kind 5 or 6 by the listener's mode); it only
 * logs, as the app-open ad's step after a dismissal does.
 */
class DelayedAction(private val kind: Int) : Runnable {
    override fun run() {
        Log.d("===AdsMax", "onAdHidden: $kind")
    }
}
