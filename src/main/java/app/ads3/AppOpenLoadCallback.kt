/*
 * Handles the result of an app-open ad load and resumes the waiting coroutine's continuation on
 * both success and failure. A failure clears canShow, and if pendingTimeout is still set, clears
 * it and opens the owner's next activity. A success stores the ad in the shared AdState and, when
 * the state allows, shows a full-screen loading dialog and posts an ActionRunnable of kind 11 with
 * the state, animation and ad 800 ms later. Clearing canShow in either path makes
 * timeoutCoroutine's check fail when its 20 seconds run out.
 */
package app.ads3

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.veldaren.vault.hide.photo.video.R
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.dispatch2.ActionRunnable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// callbacks when appopen.load() responds
class AppOpenLoadCallback(
    val dialogState: AdState,
    continuation: CancellableContinuation<Any?>
) : AppOpenAd.AppOpenAdLoadCallback() {
    val continuation: CancellableContinuation<Any?> = continuation

    // region Callbacks
    // if ad failed to load,
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // With canShow false, timeoutCoroutine's condition can no longer hold, so it will not
        // dismiss or navigate a second time for this attempt.
        dialogState.canShow = false
        super.onAdFailedToLoad(loadAdError)
        if (dialogState.pendingTimeout) {
            dialogState.pendingTimeout = false
            dialogState.owner!!.activity.openNextActivity()
        }
        // Resumes with null whatever the error, so the awaiting code learns only that loading
        // ended, not how.
        continuation.resume(null)
        Log.d("====Timeout", "onAppOpenAdFailedToLoad: $loadAdError")
    }

    // load complete, show dialog.
    override fun onAdLoaded(loadedAd: AppOpenAd) {
        super.onAdLoaded(loadedAd)
        // Stored before anything else so the timeout and later callbacks can reach this ad through
        // the shared state even when no dialog is shown.
        dialogState.loadedAd = loadedAd
        val owner = dialogState.owner!!
        continuation.resume(null)
        Log.d(
            "====Timeout",
            "isAdAvailable = true"
        )
        AppOpenManager.d()
        // If AppOpenManager.o is true or dismissed is set, the ad is only stored: no dialog is
        // shown and no activity is opened here.
        if (!AppOpenManager.o && !dialogState.dismissed) {
            Log.d("====Timeout", dialogState.dismissed.toString() +
                    " - " + (dialogState.loadedAd != null)
            )
            // Reaching the else branch means canShow was already cleared, for example by an
            // earlier failure or timeout, so the app moves on without showing this ad.
            if (!dialogState.dismissed && dialogState.loadedAd != null
                &&
                    dialogState.canShow
            ) {
                // Cleared before the dialog appears so this ad is shown at most once and the
                // timeout check fails from here on.
                dialogState.canShow = false
                if (AppOpenManager.d().h) {
                    AppOpenManager.d().i = false
                }
                Log.d(
                    "====Timeout",
                    "will show ad "
                )
                // The callback is attached before the dialog is shown, so full-screen events for
                // this ad update the same dialogState.
                val callback = DialogFullScreenCallback(dialogState)
                val ad = dialogState.loadedAd
                if (ad != null) {
                    ad.fullScreenContentCallback = callback
                    val activity = dialogState.activity
                    // Untitled, not cancelable and sized to MATCH_PARENT on both axes with a white
                    // background, so the dialog covers the activity until it is closed in code.
                    dialogState.dialog = Dialog(activity)
                    dialogState.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogState.dialog!!.setContentView(R.layout.dialog_full_screen)
                    dialogState.dialog!!.setCancelable(false)
                    dialogState.dialog!!.window?.setBackgroundDrawable(
                        ColorDrawable(
                            Color.WHITE
                        )
                    )
                    dialogState.dialog!!.window
                        ?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                    // findViewById returns null if the layout has no imageView3; that null
                    // animation is still passed to ActionRunnable.
                    val animation = dialogState.dialog!!.findViewById<LottieAnimationView>(R.id.imageView3)
                    if (animation != null) animation.setAnimation(R.raw.gifloading)
                    try {
                        // Showing is skipped while the activity is finishing or the dialog is
                        // already up, and any exception from show is dropped so the delayed
                        // runnable is still posted.
                        if (!activity.isFinishing() && !dialogState.dialog!!
                                .isShowing()
                        ) dialogState.dialog!!.show()
                    } catch (e: Exception) {
                    }
                    // Posted on the main looper, so the runnable runs on the UI thread 800 ms
                    // after the dialog is shown.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        ActionRunnable(
                            11,
                            dialogState,
                            animation,
                            ad
                        ), 800
                    )
                }
            } else {
                owner.activity.openNextActivity()
            }
        }
    }
    // endregion
}
