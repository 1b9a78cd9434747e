/*
 * Reacts to a Google full-screen ad's lifecycle by resetting AdManager's shared flags, clearing
 * the held ad and notifying the caller's InterstitialCallback. On dismissal or failure, both modes
 * set AppOpenManager's i to true when its h is set. handler carries pending work: every message on
 * it is cancelled once the ad shows or fails to show. activity must be a LifecycleOwner, or the
 * casts throw.
 */
package app.ads3

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.ads.AdHolder
import app.ads.InterstitialCallback
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callbacks shared by two modes. Only mode 0 also sends null through liveData after a
 * dismissal or failure; other modes just remove this activity's observers.
 */
class ShowAdCallback(
    private val adState: AdHolder,
    private val activity: Activity,
    private val callback: InterstitialCallback?,
    private val handler: Handler,
    private val mode: Int
) : FullScreenContentCallback() {
    /**
     * Global flags and the ad are reset before the callback runs, so a callback that starts
     * another load sees isAdLoading false and no old ad.
     */
    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                AdManager.isFullScreenShowing = false
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                AdManager.isAdLoading = false
                adState.ad = null

                // Observers for this activity are removed before null is published, so only
                // observers of other lifecycle owners receive the null.
                adState.liveData().removeObservers(activity as LifecycleOwner)
                adState.liveData().value = null

                // If the callback starts a new loading dialog, the dismissLoadingDialog call that
                // follows closes that new one, because AdManager keeps only the latest dialog.
                callback?.onAdDismissed()
                AdManager.dismissLoadingDialog()

                Log.d("TAG", "The ad was dismissed.")
            }

            else -> {
                AdManager.isFullScreenShowing = false
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                AdManager.isAdLoading = false
                adState.liveData().removeObservers(activity as LifecycleOwner)
                // Unlike mode 0, this branch leaves the liveData value unchanged.
                adState.ad = null

                callback?.onAdDismissed()
                AdManager.dismissLoadingDialog()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (mode) {
            0 -> {
                AdManager.isFullScreenShowing = false
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                AdManager.isAdLoading = false
                AdManager.isFullScreenShowing = false

                // The ad is cleared so that a later show does not reuse an ad that failed to show.
                adState.ad = null
                AdManager.dismissLoadingDialog()

                Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage())
                Log.e("Admodfail", "errorCodeAds" + adError.getCause())

                adState.liveData().removeObservers(activity as LifecycleOwner)

                adState.liveData().value = null

                // Clears all pending handler messages before the failure callback, so no delayed
                // work for this ad runs once the caller has been told it failed.
                handler.removeCallbacksAndMessages(null)
                callback?.onAdFailed()
            }

            else -> {
                AdManager.isFullScreenShowing = false
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                // Pending handler work is cancelled first in this mode, before the flags and the
                // held ad are reset.
                handler.removeCallbacksAndMessages(null)
                AdManager.isAdLoading = false
                adState.ad = null

                adState.liveData().removeObservers(activity as LifecycleOwner)

                AdManager.isFullScreenShowing = false
                AdManager.dismissLoadingDialog()

                // In this mode the caller hears about the failure before the error is logged, and
                // the liveData value is not changed.
                callback?.onAdFailed()

                Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage())
                Log.e("Admodfail", "errorCodeAds" + adError.getCause())
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                // Once the ad is on screen, anything still queued on handler while waiting for the
                // ad is dropped.
                handler.removeCallbacksAndMessages(null)
                AdManager.isFullScreenShowing = true
                callback?.onAdShowed()
            }
            else -> {
                handler.removeCallbacksAndMessages(null)
                // Remains true until this callback later reports a dismissal or a failure.
                AdManager.isFullScreenShowing = true
                callback?.onAdShowed()
            }
        }
    }
}
