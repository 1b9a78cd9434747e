/*
 * Acts as a function taking NativeAd?, so it can be passed wherever such a handler is expected.
 * Before a non-null ad gets its view built, it receives a PaidEventHandler with type 1.
 */
package app.ads3

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdHolder
import app.ads.BannerHolder
import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Fills container with the medium native template when an ad arrives, or hides the holder's
 * container when it is null. Both paths stop the shared shimmer and remove this activity's
 * observers.
 */
class NativeAdLoadCallback(private val activity: Activity, private val container:FrameLayout, private val adState: AdHolder, private val bannerHolder: BannerHolder) :
    (NativeAd?) -> Unit {
    private val layoutRes: Int = R.layout.ad_template_medium
    private val templateType= UnifiedAdSize.UNIFIED_MEDIUM

    @SuppressLint("InflateParams")
    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            ad.setOnPaidEventListener(
                PaidEventHandler(
                    nativeAd = ad, holder = adState, type = 1
                )
            )
            // The template is inflated without a parent so it can be attached to container after
            // removeAllViews, which leaves only this ad view.
            val adView = activity.layoutInflater.inflate(layoutRes, null) as NativeAdView
            NativeAdViews.populateNativeAdView(ad, adView, templateType)
            AdManager.shimmerLayout?.stopShimmer()

            container.removeAllViews()
            container.addView(adView)

            // Removing observers after the first delivery means later liveData values do not
            // render again; activity must be a LifecycleOwner or the cast throws.
            adState.liveData()
                .removeObservers(activity as LifecycleOwner)
        } else {
            AdManager.shimmerLayout?.stopShimmer()
            // This hides bannerHolder.container, not the container passed to this callback.
            ViewUtils.hideView(bannerHolder.container)

            adState.liveData().removeObservers(activity as LifecycleOwner)
        }
    }
}
