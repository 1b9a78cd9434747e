/*
 * Puts a loaded native ad into a FrameLayout. It inflates the medium ad template and fills it
 * through NativeAdViews at the medium size. It then replaces the container's contents with the
 * filled view and attaches a PaidEventForwarder that reads the ad unit from a shared Ref.
 */
package app.ads3

import android.widget.FrameLayout
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.LanguageActivity
import app.ads.BannerHolder
import utils.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

class NativeAdLoadedListener(
    private val bannerHolder: BannerHolder,
    private val activity: LanguageActivity,
    private val adContainer: FrameLayout,
    private val nativeAdUnit: Ref.ObjectRef<String>
) : NativeAd.OnNativeAdLoadedListener {

    private val resId = R.layout.ad_template_medium
    private val currentSize = UnifiedAdSize.UNIFIED_MEDIUM

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Only a holder of kind 0 has its container marked loaded. Other kinds are left unchanged.
        bannerHolder.let {
            when (it.kind) {
                0 -> ViewUtils.onAdLoaded(it.container)
                else -> {}
            }
        }
        val inflater = activity.layoutInflater
        val adView = inflater.inflate(resId, null) as NativeAdView
        NativeAdViews.populateNativeAdView(
            nativeAd,
            adView,
            currentSize
        )
        // Old children are cleared first, so the container holds only this ad.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        nativeAd.setOnPaidEventListener(
            PaidEventForwarder(
                nativeAd,
                nativeAdUnit,
                type = 1
            )
        )
    }
}
