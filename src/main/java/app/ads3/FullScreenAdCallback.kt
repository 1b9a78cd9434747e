/*
 * Adapts full-screen content events to one of two receivers, chosen by which constructor was used:
 * the app's own interstitial flow (type 0) or a mediation interstitial listener with its adapter
 * (type 1). Both receivers sit in untyped fields and are cast back on each event, so the
 * constructor fixes which casts succeed. In the app flow, dismissal and show failure notify the
 * InterstitialCallback, dismiss the dialog, clear AdManager.interstitialAd and
 * isFullScreenShowing, and set AppOpenManager's i flag when h is set. A shown ad notifies the
 * callback and posts a TaskRunner for the dialog.
 */
package app.ads3

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.InterstitialCallback
import dispatch.TaskRunner
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener

class FullScreenAdCallback : FullScreenContentCallback {

    private val mAdapter: Any
    private val listener: Any

    /**
     * Set only by the constructors: 0 for the InterstitialCallback and Dialog pair, 1 for the
     * adapter and mediation listener pair.
     */
    private val type : Int

    constructor(
        adapter : AbstractAdViewAdapter,
        listener : MediationInterstitialListener
    ) {
        type = 1
        this.mAdapter = adapter
        this.listener = listener
    }

    constructor(
        callback : InterstitialCallback,
        dialog : Dialog
    ) {
        type = 0
        this.mAdapter = callback
        this.listener = dialog
    }

    override fun onAdDismissedFullScreenContent() {
        when(type) {
            0 -> {
                (mAdapter as InterstitialCallback).onAdDismissed()
                (listener as Dialog).dismiss()
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null
                }
                AdManager.isFullScreenShowing = false

                if (AppOpenManager.d().h) {
                    AppOpenManager.d().i = true
                }


            }
            else -> {
                (listener as MediationInterstitialListener).onAdClosed(mAdapter as AbstractAdViewAdapter)
            }
        }

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when(type) {
            0 -> {
                (mAdapter as InterstitialCallback).onAdFailed()
                AdManager.isFullScreenShowing = false
                if (AppOpenManager.d().h) {
                    AppOpenManager.d().i = true
                }
                AdManager.isFullScreenShowing = false
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null
                }
                AdManager.dismissLoadingDialog()
                (listener as Dialog).dismiss()
                Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
                Log.e("Admodfail", "errorCodeAds"+adError.cause)

            }
            else -> {
                // For the mediation type a show failure goes only to the base callback, and the
                // mediation listener is not called.
                super.onAdFailedToShowFullScreenContent(adError)
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when(type) {
            0 -> {
                super.onAdShowedFullScreenContent()
                Log.e("===onAdShowed", "onAdShowedFullScreenContent")
                (mAdapter as InterstitialCallback).onAdShowed()

                // The dialog is not dismissed here. It is handed to a TaskRunner that is posted on
                // the main looper 800 ms after the ad is shown.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    TaskRunner(listener as Dialog, 8),
                    800
                )

            }
            else -> {
                (listener as MediationInterstitialListener).onAdOpened(mAdapter as AbstractAdViewAdapter)
            }
        }

    }

}
