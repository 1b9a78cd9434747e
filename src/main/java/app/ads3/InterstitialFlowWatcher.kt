/*
 * Reacts to an interstitial load result for a waiting screen. With an ad, it detaches this
 * activity's observers from the holder's LiveData and clears AdManager.isAdLoading before handing
 * over to TaskRunnable; with none, it only marks the holder.
 */
package app.ads3

import android.os.Handler
import android.os.Looper
import app.ads.AdHolder
import app.ads.InterstitialCallback
import app.ui.handlers.BaseActivity
import app.dispatch2.TaskRunnable
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialFlowWatcher(
    private val adState: AdHolder,
    private val activity: BaseActivity,
    private val callback: InterstitialCallback,
    private val handler: Handler
) : (InterstitialAd?) -> Unit {
    /**
     * A non-null ad is handed to TaskRunnable kind 13, 400 ms later on the main looper. A null ad
     * still sets loaded true in every mode.
     */
    override fun invoke(ad: InterstitialAd?) {
        if (ad != null) {
            adState.liveData().removeObservers(activity)
            AdManager.isAdLoading = false

            // The delay uses a fresh main-looper Handler; the handler field is only passed into
            // TaskRunnable.
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(adState, activity, callback, handler, 13), 400)

        } else {
            when (adState.kind) {
                4 -> {
                    adState.loaded = true
                }

                else -> {
                    adState.loaded = true
                }
            }
        }
    }
}
