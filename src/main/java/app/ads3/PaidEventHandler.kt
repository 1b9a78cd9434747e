/*
 * Logs a native ad's paid events through PaidEventLogger, using the holder's current adUnitId. A
 * null AdValue is dropped without logging.
 */
package app.ads3

import app.ads.AdHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class PaidEventHandler(
    private val nativeAd: NativeAd,
    private val holder: AdHolder,
    private val type : Int
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue?) {
        adValue?.let {
            PaidEventLogger.logPaidEvent(nativeAd, it, holder.adUnitId)
        }
    }

}
