/*
 * Logs each paid event of the app-open ad it was built with; since no unit id is passed, the
 * logged line begins with null.
 */
package app.dispatch2

import app.ads3.AdState
import app.ads3.PaidEventLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad's paid events, logged as the other ads' are (kind 11).
 */
class ListenerDispatcher(
    @JvmField val kind: Int,
    @JvmField val state: AdState,
    @JvmField val ad: AppOpenAd,
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        PaidEventLogger.logPaidEvent(ad, adValue, null)
    }
}
