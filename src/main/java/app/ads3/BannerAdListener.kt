/*
 * Reacts to a banner AdView's load results. On success it attaches a PaidEventListener to the
 * holder's ad. On success and on failure it stops the shared AdManager shimmer and removes the
 * loading placeholder from the container. Failure also marks both slot views as failed through
 * ViewUtils, and clicks, opens and closes do nothing.
 */
package app.ads3

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.ads.AdHolder
import app.ads.BannerLoadHolder
import utils.ViewUtils

class BannerAdListener(
    private val adHolder: AdHolder,
    private val adContainer: ViewGroup,
    private val loadingView: View?,
    private val slot: BannerLoadHolder,
    private val adSize: AdSize
) : AdListener() {

    override fun onAdClicked() {
    }

    override fun onAdClosed() {

    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e(" Admod", "failloadbanner" + adError.message)
        // shimmerLayout is a shared nullable field, so this stops whichever shimmer was last
        // stored there, or nothing when it is null.
        AdManager.shimmerLayout?.stopShimmer()
        adContainer.removeView(loadingView)
        ViewUtils.onAdFailed(slot.primaryView)
        ViewUtils.onAdFailed(slot.secondaryView)
    }
    /**
     * The paid-event hook is attached only after a load and only when adHolder.ad is non-null. The
     * shimmer and placeholder are cleared as on failure.
     */
    override fun onAdLoaded() {
        (adHolder.ad as AdView?)?.setOnPaidEventListener(
            PaidEventListener(
                adHolder,
                type = 23
            )
        )
        AdManager.shimmerLayout?.stopShimmer()
        adContainer.removeView(loadingView)
    }

    override fun onAdOpened() {
    }

}
