package app.ads3

import app.ads.AdHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class PaidEventHandler(
    private val nativeAd: NativeAd,
    private val cacheLoader: AdHolder,
    private val type : Int
) : OnPaidEventListener {

    /**
     * A null AdValue is ignored. Otherwise it is logged under the holder's current ad unit id.
     */
    override fun onPaidEvent(p0: AdValue?) {
        p0?.let {
            PaidEventLogger.logPaidEvent(nativeAd, it, cacheLoader.adUnitId)
        }
    }

}
