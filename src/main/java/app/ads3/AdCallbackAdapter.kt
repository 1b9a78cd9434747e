/*
 * A loaded ad is stored in the holder, posted to its LiveData and only then given to the listener,
 * so active observers hear of it first.
 */
package app.ads3

import app.ads.AdHolder
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps a preloaded native ad in its holder and hands it to whoever waits on the holder.
 */
class AdCallbackAdapter(
    private val kind: Int,
    private val holder: AdHolder,
    private val listener: AdLoadListener
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        holder.ad = ad
        holder.loaded = false
        holder.liveData().value = ad
        listener.onAdLoaded(ad)
    }
}
