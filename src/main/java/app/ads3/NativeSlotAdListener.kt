/*
 * Handles an AdMob native slot's AdListener events: a click goes only to the base class, while a
 * failed load logs the error's message and cause, then empties and hides the slot.
 */
package app.ads3

import android.util.Log
import android.widget.FrameLayout
import app.ads.BannerHolder
import app.ads.AdHolder
import utils.ViewUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeSlotAdListener(
    private val container: FrameLayout,
    private val adState: AdHolder,
    private val callbackHolder: BannerHolder,
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
    }

    /**
     * On a failed load this clears any views already in the container and marks the state
     * unloaded. Both kind branches hide the holder's container the same way.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage())
        Log.e("Admodfail", "errorCodeAds" + adError.getCause())

        // container is the constructor's own view, and callbackHolder.container may be another;
        // the first is emptied here, the second hidden below.
        container.removeAllViews()

        adState.loaded = false

        when (callbackHolder.kind) {
            0 -> ViewUtils.hideView(callbackHolder.container)
            else -> ViewUtils.hideView(callbackHolder.container)
        }
    }

}
