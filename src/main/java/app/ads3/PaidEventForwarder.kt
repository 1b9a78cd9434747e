/*
 * Logs each paid event of a native ad through PaidEventLogger. The ad unit id is read from the Ref
 * when the event arrives, not when the forwarder is built.
 */
package app.ads3

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class PaidEventForwarder(
    private val nativeAd: NativeAd,
    private val adId: Ref.ObjectRef<String>,
    private val type : Int
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        PaidEventLogger.logPaidEvent(nativeAd, adValue, adId.element)
    }

}
