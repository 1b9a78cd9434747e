/*
 * Puts a loaded native ad on screen. It inflates the medium ad template, fills it through
 * NativeAdViews with the UNIFIED_MEDIUM size, stops the shimmer placeholder and puts the filled
 * view into the container in place of whatever it held before.
 */
package app.ads3

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veldaren.vault.hide.photo.video.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.BannerHolder
import utils.ViewUtils

class NativeAdLoadListener(
    bannerHolder: BannerHolder,
    val activity: Activity,
    val shimmerLayout: ShimmerFrameLayout,
    container: FrameLayout,
    val adUnitIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>
) : NativeAd.OnNativeAdLoadedListener {

    val bannerHolder: BannerHolder = bannerHolder
    val layoutId = R.layout.ad_template_medium
    val size = UnifiedAdSize.UNIFIED_MEDIUM
    val container: ViewGroup = container

    override fun onNativeAdLoaded(ad: NativeAd) {
        // only kind 0 reacts to the loaded ad
        when (bannerHolder.kind) {
            0 -> ViewUtils.refresh(bannerHolder.container)
            else -> {}
        }
        // Inflated with no parent, so the root of ad_template_medium must be a NativeAdView or the
        // cast throws.
        val adView = activity.layoutInflater
            .inflate(layoutId, null) as NativeAdView

        NativeAdViews.populateNativeAdView(ad, adView, size)

        shimmerLayout.stopShimmer()
        // Removing all children first leaves exactly one ad view in the container, even when an
        // earlier ad had been placed there.
        container.removeAllViews()
        container.addView(adView)

        // Paid events for this ad are forwarded along with adUnitIdRef.
        ad.setOnPaidEventListener(
            PaidEventForwarder(ad, adUnitIdRef, 0)
        )
    }
}
