/*
 * Reports an interstitial load to an InterstitialCallback. On failure it clears
 * AdManager.interstitialAd and isFullScreenShowing, and sets AppOpenManager's i flag when h is
 * set. It then notifies the callback and dismisses both AdManager's loading dialog and the dialog
 * passed in. On success it notifies the callback, then posts a TaskRunnable holding the ad,
 * activity, callback and dialog to the main looper 800 ms later.
 */
package app.ads3

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialCallback
import app.dispatch2.TaskRunnable
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadListener(
    private val callback: InterstitialCallback,
    private val activity: AppCompatActivity,
    private val dialog: Dialog
) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdManager.interstitialAd = null

        if (AppOpenManager.d().h) {
            AppOpenManager.d().i = true
        }
        AdManager.isFullScreenShowing = false
        callback.onAdFailed()


        AdManager.dismissLoadingDialog()
        dialog.dismiss()
    }

    override fun onAdLoaded(loadedAd: InterstitialAd) {
    super.onAdLoaded(loadedAd)
        callback.onAdLoaded()

        Handler(Looper.getMainLooper()).postDelayed(
            TaskRunnable(
                loadedAd,
                activity,
                callback,
                dialog,
                14
            ),
            800
        )


    }


}
