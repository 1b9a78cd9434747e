/*
 * Reads ad and adUnitId from the holder when the event fires, so a later swap is reflected; type
 * is not passed on.
 */
package app.ads3

import app.ads.AdHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Logs the paid events of a holder's banner (type 23) or interstitial (type 24).
 */
class PaidEventListener(private val holder: AdHolder, private val type: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        PaidEventLogger.logPaidEvent(holder.ad, adValue, holder.adUnitId)
    }
}
