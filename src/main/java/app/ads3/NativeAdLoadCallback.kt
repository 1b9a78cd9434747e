package app.ads3

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.g0_2
import app.ads.NativeAdHolder
import app.state.AdHolder
import app.view.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Fills container with the medium native template when an ad arrives, or hides the holder's
 * container when it is null. Both paths call c() on the shimmer and remove this activity's
 * observers.
 */
class NativeAdLoadCallback(private val activity: Activity, private val container:FrameLayout, private val adState: AdHolder, private val adHolder: NativeAdHolder) :
    (NativeAd?) -> Unit {
    private val layoutRes: Int = R.layout.ad_template_medium
    private val templateType= UnifiedAdSize.UNIFIED_MEDIUM

    @SuppressLint("InflateParams")
    override fun invoke(ad: NativeAd?) {
        val h = adHolder
        val ctx = activity
        val s = adState

        if (ad != null) {
            // Paid events from native ads are reported with adType 1.
            ad.setOnPaidEventListener(
                PaidEventHandler(
                    ad=ad,adState = s, adType = 1
                )
            )
            // With a null root, the template's own root layout attributes are dropped, and addView
            // below applies FrameLayout defaults.
            val adView = ctx.layoutInflater.inflate(layoutRes, null) as NativeAdView
            NativeAdViews.populateNativeAdView(ad, adView, templateType)
            AdManager.shimmerLayout?.c()

            // Clears earlier children so only this ad view remains.
            container.removeAllViews()
            container.addView(adView)

            (s.liveData as g0_2)
                .removeObservers(ctx as LifecycleOwner)
        } else {
            AdManager.shimmerLayout?.c()
            ViewUtils.hideView(h.container)

            val live = s.liveData as g0_2
            live.removeObservers(ctx as LifecycleOwner)
        }
    }
}
