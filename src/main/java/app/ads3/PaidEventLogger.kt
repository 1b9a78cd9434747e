/*
 * Writes one debug line per event; a null ad prints as null and no class name is looked up.
 */
package app.ads3

import android.util.Log
import com.google.android.gms.ads.AdValue

/**
 * Where the ads' paid events go: the log, under the ad unit that earned them.
 */
object PaidEventLogger {
    fun logPaidEvent(ad: Any?, adValue: AdValue, adUnitId: String?) {
        Log.d("PaidEvent", "$adUnitId: $adValue (${ad?.javaClass?.simpleName})")
    }
}
