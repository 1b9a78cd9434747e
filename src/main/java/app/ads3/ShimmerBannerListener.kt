/*
 * Handles banner events for a shimmer placeholder. Clicks are passed to the BannerHolder. A failed
 * load stops the shimmer, empties the container, clears adHolder.loaded and marks the
 * BannerHolder's container as failed.
 */
package app.ads3

import android.util.Log
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.ads.BannerHolder
import app.ads.AdHolder
import utils.ViewUtils

class ShimmerBannerListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: ViewGroup,
    private val adHolder: AdHolder,
    private val bannerHolder: BannerHolder
) : AdListener() {


    override fun onAdClicked() {
        super.onAdClicked()
        bannerHolder.onAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds"+adError.cause)
        shimmerLayout.stopShimmer()
        // removeAllViews drops the shimmer and anything else in the container, so the slot is left
        // empty after a failure.
        container.removeAllViews()
        adHolder.loaded=false
        bannerHolder.let {
            when (it.kind) {
                0 -> {
                    ViewUtils.onAdFailed(it.container)
                }
                else -> {
                    ViewUtils.onAdFailed(it.container)
                }
            }
        }
    }
}
