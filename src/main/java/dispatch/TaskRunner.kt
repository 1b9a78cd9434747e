/*
 * Runs one of many small actions, chosen by kind, on a single target object, so one Runnable class
 * can be posted for all of them. run casts target to the type its kind expects and calls one
 * method on it, so the pair must be built to match or the cast throws ClassCastException. Only
 * kinds 4, 26 and 28 cast to nullable types; every other kind needs a non-null target.
 */
package dispatch

import android.app.Dialog
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.ads3.AdManager
import app.ads3.AppOpenFullScreenCallback
import app.dispatch2.SharedPreferencesQueue
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.c1_2
import com.inmobi.media.c3_2
import com.inmobi.media.e8_2
import com.inmobi.media.ef_2
import com.inmobi.media.g1_2
import execution.SerialExecutor
import messaging.IntentBindRequest
import monitoring.StateMonitor
import scheduling.ScheduledWork
import scheduling.WorkAction
import sidesheet.SettleTracker
import streams.StreamUtils
import textinput.ClearTextDelegate
import textinput.DropdownDelegate
import utils.ViewUtils
import java.io.InputStream
import java.util.Objects

class TaskRunner(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // Any kind without its own branch falls to the last one, so its target must be a g1_2.
        when (kind) {
            0 -> StreamUtils.handleStream(target as InputStream)
            1 -> (target as ExecutorTask).execute()
            2 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            3 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            4 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage?)
            5 -> MaxNativeAdView.c(target as MaxNativeAdView)
            6 -> MaxAdPlacer.b(target as MaxAdPlacer)
            7 -> {
                val activity = target as ChooseFileDeviceActivity
                // Stops the pull-to-refresh spinner, then redraws the file list through
                // ViewUtils.refresh.
                activity.binding.swipeRefresh.setRefreshing(false)
                val rcvListFile: RecyclerView = activity.binding.rcvListFile
                ViewUtils.refresh(rcvListFile)
            }
            8 -> {
                val dialog = target as Dialog
                // The shared loading dialog is closed through AdManager first, then the target
                // dialog itself.
                AdManager.dismissLoadingDialog()
                dialog.dismiss()
            }
            9 -> {
                val callback = target as AppOpenFullScreenCallback
                Objects.requireNonNull(callback.appOpenManager)
                Log.d("==TestAOA==", "onResume: false")
            }
            10 -> {
                val work = target as ScheduledWork
                // Wraps the work in a WorkAction of kind 0 and queues it on the work's own
                // executor, which must be a SerialExecutor for the cast to pass.
                val action = WorkAction(work, 0)
                (work.executor as SerialExecutor).submit(action)
            }
            11 -> (target as CarouselLayoutManager).p0()
            13 -> {
                val sideSheetCallback = target as SettleTracker
                sideSheetCallback.settlePending = false
                val sideSheetBehavior = sideSheetCallback.behavior
                val dragHelper = sideSheetBehavior.i
                // While the drag helper reports more settling, the sheet is driven again toward
                // targetState; otherwise, if behavior.h equals 2, targetState is passed to
                // behavior.x.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sideSheetCallback.settleTo(sideSheetCallback.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(sideSheetCallback.targetState)
                }
            }
            14 -> {
                val clearTextDelegate = target as ClearTextDelegate
                clearTextDelegate.animateIcon(true)
            }
            15 -> {
                val holder = target as DropdownDelegate
                val editText = holder.autoCompleteTextView
                // The popup's current visibility goes to both updateChecked and the popupShowing
                // field, so the two agree after each run.
                val showing: Boolean = editText.isPopupShowing()
                holder.updateChecked(showing)
                holder.popupShowing = showing
            }
            16 -> (target as TextInputLayout).editText!!.requestLayout()
            17 -> {
                val stateMonitor = target as StateMonitor
                stateMonitor.update(false)
            }
            18 -> {
                val preferencesQueue = target as SharedPreferencesQueue
                // Holding the queue's lock while joining and saving keeps other users of the same
                // lock from changing the queue part-way through.
                synchronized(preferencesQueue.queue) {
                    val editor = preferencesQueue.preferences.edit()
                    val key = preferencesQueue.key as String
                    val builder = StringBuilder()
                    // Each item is followed by the separator, including the last; items a and b
                    // with separator "," are saved as "a,b,".
                    for (item in preferencesQueue.queue) {
                        builder.append(item)
                        builder.append(preferencesQueue.separator as String)
                    }
                    // commit writes synchronously, so the value is on disk before the lock is
                    // released.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            19 -> {
                val bindRequest = target as IntentBindRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + bindRequest.intent.action +
                            " finishing."
                )
                // trySetResult completes the waiting task with null; if the task has already
                // completed, it returns false instead of throwing.
                bindRequest.taskCompletionSource.trySetResult(null)
            }
            20 -> InMobiAudio.a(target as InMobiAudio)
            21 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2)
            22 -> com.inmobi.media.a_2.b(target as com.inmobi.media.a_2)
            23 -> com.inmobi.media.b0_2.a(target as com.inmobi.media.b0_2)
            24 -> c1_2.c(target as String)
            25 -> c1_2.b(target as com.inmobi.media.g_2)
            26 -> {
                c3_2.a(target as c3_2?)
            }
            27 -> e8_2.a(target as e8_2)
            28 -> ef_2.a(target as ef_2?)
            else -> g1_2.a(target as g1_2)
        }
    }
}
