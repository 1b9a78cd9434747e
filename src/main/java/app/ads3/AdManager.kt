/*
 * Keeps app-wide ad state in one singleton and runs the interstitial flow around it. The caller
 * shows the full-screen loading dialog, then hands an ad to showInterstitialAd. ShowAdCallback and
 * NativeAdLoadCallback later read and reset these flags, the shimmer and the dialog.
 * dismissLoadingDialog only acts on a dialog that showLoadingDialog created and that is still
 * showing.
 */
package app.ads3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.InterstitialCallback
import app.dispatch2.ActionRunnable
import app.ui.handlers.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.veldaren.vault.hide.photo.video.R
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdManager {

    /**
     * Holds only the newest dialog, so a second showLoadingDialog call replaces the reference and
     * dismissLoadingDialog can reach only that latest one.
     */
    var loadingDialog: Dialog? = null
    var httpTimeoutMillis = 0

    /**
     * Set true when an interstitial is scheduled or shown, and set false on the failure path here
     * and when ShowAdCallback reports a dismissal or a failure.
     */
    var isFullScreenShowing = false
    var isAdLoading = false
    var isAdEnabled = true
    var isAdFailed = false
    val pendingAds = ArrayList<Any>()

    var interstitialAd: InterstitialAd? =null

    /**
     * NativeAdLoadCallback stops this shimmer whether the native ad arrives or not; it is reached
     * only through safe calls, so null is allowed.
     */
    var shimmerLayout: ShimmerFrameLayout? =null
    var adRequest: AdRequest? =null


    /**
     * Each call builds a new untitled, non-cancelable, white full-screen dialog that plays the
     * Lottie loading animation.
     */
    fun showLoadingDialog(activity: BaseActivity) {
        loadingDialog = Dialog(activity)
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog!!.setContentView(R.layout.dialog_full_screen)
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.WHITE
            )
        )
        loadingDialog!!.window!!
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        val imageView = loadingDialog!!.findViewById<LottieAnimationView>(R.id.imageView3)
        imageView?.setAnimation(R.raw.gifloading)
        try {
            // Nothing is shown for a finishing activity, and any exception from show() is
            // swallowed so the caller carries on.
            if (!activity.isFinishing && loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
        }
    }

    fun dismissLoadingDialog() {
        try {
            // With no dialog, or one already hidden, this does nothing, so repeated calls have no
            // effect.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (_: Exception) {

        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network; otherwise returns that network's
        // connected state.
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
            .isConnected
    }

    fun showInterstitialAd(
        activity: Activity,
        callback: InterstitialCallback?,
        ad: InterstitialAd?
    ) {
        // The ad is shown only when the whole process lifecycle is at least RESUMED and an ad
        // exists; otherwise the caller is told at once that it failed.
        if (ProcessLifecycleOwner.get().lifecycle.currentState
                .isAtLeast(Lifecycle.State.RESUMED) && ad != null
        ) {
            isFullScreenShowing = true

            val delayHandler = Handler(Looper.getMainLooper())
            // The flag is set before the 400 ms delay, so other code already sees a full-screen ad
            // as pending while ActionRunnable code 13 waits on the main looper.
            delayHandler.postDelayed(ActionRunnable(13, callback, ad, activity), 400)

        } else {
            isFullScreenShowing = false
            val appOpenManager: AppOpenManager = AppOpenManager.d()
            if (appOpenManager.h) {
                appOpenManager.i = true
            }
            // The loading dialog is closed before onAdFailed runs, so the caller's screen is not
            // covered.
            dismissLoadingDialog()
            callback?.onAdFailed()
        }
    }
}
