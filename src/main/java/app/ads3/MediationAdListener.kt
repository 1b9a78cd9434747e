/*
 * Routes AdListener events and native-ad callbacks to one of two receivers chosen by constructor:
 * a mediation native listener with its adapter (type 1), or an AdHolder with an AdLoadListener
 * (type 0). Both are stored untyped and cast back on each event. For type 1, clicks, closes,
 * impressions, opens and load errors go to the mediation listener with the adapter. Type 0 falls
 * through to the base AdListener for those events, except load failure. zza, zzb and zzc cast
 * straight to the mediation pair without checking type.
 */
package app.ads3

import android.util.Log
import app.ads.AdHolder
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.ads.mediation.a_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.formats.zzi
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.zzbiq

class MediationAdListener : AdListener, zzi, zzg, zzf {

    private val mAdapter: Any
    private val listener: Any

    /**
     * Set only by the constructors, to 0 or 1. Most events test for 1, but onAdFailedToLoad tests
     * for 0.
     */
    private val type : Int

    constructor(
        adapter : AbstractAdViewAdapter,
        listener : MediationNativeListener
    ) {
        type = 1
        this.mAdapter = adapter
        this.listener = listener
    }

    constructor(
        adapter : AdHolder,
        listener : AdLoadListener
    ) {
        type = 0
        this.mAdapter = adapter
        this.listener = listener
    }

    override fun onAdClicked() {
        when(type) {
            1 -> {
                (listener as MediationNativeListener).onAdClicked(mAdapter as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdClosed() {
        when(type) {
            1 -> {
                (listener as MediationNativeListener).onAdClosed(mAdapter as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdClosed()
            }
        }
    }

    /**
     * Type 0 resets the holder's ad and loaded and sends null through liveData, all
     * before the listener hears the error.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when(type) {
            0 -> {
                Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
                Log.e("Admodfail", "errorCodeAds"+adError.cause)
                (mAdapter as AdHolder).ad = null
                // mAdapter is smart-cast to AdHolder by the cast on the previous line, so no
                // further cast is needed here or for liveData.
                mAdapter.loaded=false

                mAdapter.liveData().value = null
                val errorMessage: String? = adError.message
                (listener as AdLoadListener).onAdFailedToLoad(errorMessage)
            }
            else -> {
                (listener as MediationNativeListener).onAdFailedToLoad(mAdapter as AbstractAdViewAdapter, adError)
            }
        }
    }

    override fun onAdImpression() {
        when(type) {
            1 -> {
                (listener as MediationNativeListener).onAdImpression(mAdapter as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    override fun onAdLoaded() {
        when(type) {
            // Type 1 does nothing on onAdLoaded. Its success reaches the mediation listener from
            // zza, together with the built mapper.
            1 -> {

            }
            else -> {
                super.onAdLoaded()
            }
        }
    }

    override fun onAdOpened() {
        when(type) {
            1 -> {
                (listener as MediationNativeListener).onAdOpened(mAdapter as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdOpened()
            }
        }
    }

    /**
     * Copies the unified native ad's values into a new mapper through its setters and sets both
     * override flags to true. It then hands the mapper to the mediation listener's onAdLoaded
     * along with the adapter.
     */
    override fun zza(nativeAd: UnifiedNativeAd) {
        val mapper: UnifiedNativeAdMapper = a_2()
        mapper.setHeadline(nativeAd.zzh())
        mapper.setImages(nativeAd.zzk())
        mapper.setBody(nativeAd.zzf())
        mapper.setIcon(nativeAd.zzb())
        mapper.setCallToAction(nativeAd.zzg())
        mapper.setAdvertiser(nativeAd.zze())
        mapper.setStarRating(nativeAd.zzc())
        mapper.setStore(nativeAd.zzj())
        mapper.setPrice(nativeAd.zzi())
        mapper.zzd(nativeAd.zzd())
        mapper.setOverrideImpressionRecording(true)
        mapper.setOverrideClickHandling(true)
        mapper.zze(nativeAd.zza())

        (listener as MediationNativeListener).onAdLoaded(mAdapter as AbstractAdViewAdapter, mapper)
    }

    /**
     * Passes both arguments straight on to the mediation listener's zze, together with the
     * adapter.
     */
    override fun zzb(p0: zzbiq, p1: String) {
        (listener as MediationNativeListener).zze(mAdapter as AbstractAdViewAdapter, p0, p1)
    }

    /**
     * Forwards p0 to the mediation listener's zzd, together with the adapter.
     */
    override fun zzc(p0: zzbiq) {
        (listener as MediationNativeListener).zzd(mAdapter as AbstractAdViewAdapter, p0)
    }

}
