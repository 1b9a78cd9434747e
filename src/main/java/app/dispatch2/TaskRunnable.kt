/*
 * Packs up to four arguments into untyped fields and, when run, casts them back and makes the call
 * that kind selects. The camera kinds release a capture session and its surface, forward camera2
 * capture callbacks, take a picture or report a save error, and release a texture-view surface.
 * The ad kinds show an interstitial or pass their arguments to static helpers of ad SDKs. Kind 15
 * schedules an event on a transport backend. Whoever creates the object must pair each kind with
 * arguments of the types its branch casts to, in the same order, because non-null casts throw on a
 * mismatch or on null.
 */
package app.dispatch2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Handler
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.Lifecycle
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d5_2
import com.applovin.impl.gc_2
import com.applovin.impl.la_2
import com.applovin.impl.ma_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.tb_2
import com.applovin.sdk.AppLovinAd
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.g7_2
import com.inmobi.media.l5_2
import com.inmobi.media.n7_2
import com.inmobi.media.se_2
import com.inmobi.media.te_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.io_2
import com.ironsource.jo
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.po
import io.bidmachine.media3.exoplayer.source.MediaLoadData
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor

/**
 * Runs one of several deferred calls, chosen by [kind], on up to four captured arguments.
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // Every branch casts all of its fields before making any call. Nullable casts pass null
        // straight to the callee, while a non-null cast on a null or wrong-type field throws
        // before anything runs.
        when (kind) {
            0 -> {
                val camera = first as r.Camera2CameraImpl
                val session = second as r.CaptureSession
                val deferrable = third as z.DeferrableSurface
                val runnable = fourth as Runnable
                // The session is removed from q_3 first, so p(session) and the step on deferrable
                // below run on a session that q_3 no longer holds.
                camera.q_3.remove(session)
                val releaseFuture = camera.p(session)
                deferrable.a()
                // Both futures go to c0.ListFuture, and runnable is attached to the result on the
                // executor from com.bumptech.glide.c_2.g().
                val futures = Arrays.asList<ListenableFuture<*>>(releaseFuture, c0.Futures.f(deferrable.e))
                // ListFuture gets its own ArrayList copy of the two futures. The false flag and
                // the executor from c_2.g() are passed as given, and runnable runs on that same
                // executor.
                c0.ListFuture(ArrayList(futures), false, com.bumptech.glide.c_2.g())
                    .addListener(runnable, com.bumptech.glide.c_2.g())
            }
            // Kinds 1 to 3 share one shape. They pass the session and request unchanged to the
            // object in the adapter's a field and differ only in which camera2 callback receives
            // the fourth value: progress, completion or failure.
            1 -> {
                val callbackHolder = first as s.CaptureCallbackAdapter
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val captureResult = fourth as CaptureResult
                callbackHolder.a.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult)
            }
            2 -> {
                val callbackHolder = first as s.CaptureCallbackAdapter
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val totalCaptureResult = fourth as TotalCaptureResult
                callbackHolder.a.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult)
            }
            3 -> {
                val callbackHolder = first as s.CaptureCallbackAdapter
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val captureFailure = fourth as CaptureFailure
                callbackHolder.a.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure)
            }
            // takePicture only starts the capture; the saved or error result reaches savedCallback
            // later, on executor.
            4 -> {
                val imageCapture = first as ImageCapture
                val outputOptions = second as ImageCapture.OutputFileOptions
                val executor = third as Executor
                val savedCallback = fourth as ImageCapture.OnImageSavedCallback
                imageCapture.takePicture(outputOptions, executor, savedCallback)
            }
            // Builds an ImageCaptureException from the error, message and cause and delivers it to
            // the callback stored on imageSaver.h.
            5 -> {
                val imageSaver = first as x.ImageSaver
                val saveError = second as x.SaveError?
                val msg = third as String?
                val cause = fourth as Throwable?
                val callbackHolder = imageSaver.h
                // 1 marks a file I/O failure, 0 any other error
                val errorCode = if (saveError == x.SaveError.FILE_IO_FAILED) 1 else 0
                // callbackHolder.c must hold an OnImageSavedCallback or the cast throws. For
                // example, FILE_IO_FAILED builds the exception with code 1, while any other error,
                // or a null saveError, gives 0.
                val savedCallback = callbackHolder.c as ImageCapture.OnImageSavedCallback
                savedCallback.onError(ImageCaptureException(errorCode, msg, cause))
            }
            6 -> {
                val textureView = first as j0.TextureViewImpl
                val surface = second as Surface
                val surfaceFuture = third as ListenableFuture<*>?
                val surfaceRequest = fourth as x.SurfaceRequest?
                x7.DebugLogger.g("TextureViewImpl", "Safe to release surface.")
                val listener = textureView.l
                if (listener != null) {
                    listener.a()
                    textureView.l = null
                }
                // The surface is released even when l was already null.
                surface.release()
                // The identity checks clear g and h only while they still refer to this release's
                // future and request, so a newer pair stored in the meantime is left in place.
                if (textureView.g === surfaceFuture) {
                    textureView.g = null
                }
                if (textureView.h === surfaceRequest) {
                    textureView.h = null
                }
            }
            // Kinds 7 to 12 cast the four fields to nullable types and pass them to one static
            // method each.
            7 -> {
                val loader = first as d5_2?
                val adView = second as com.applovin.impl.adview.a_2?
                val activity = third as Activity?
                val str = fourth as String?
                d5_2.a(loader, adView, activity, str)
            }
            8 -> {
                val eventListener = first as AppLovinAdViewEventListener?
                val appLovinAd = second as AppLovinAd?
                val adView = third as AppLovinAdView?
                val errorCode = fourth as AppLovinAdViewDisplayErrorCode?
                gc_2.A(
                    eventListener,
                    appLovinAd,
                    adView,
                    errorCode,
                )
            }
            // third is passed through as Any? without a cast.
            9 -> {
                val manager = first as ma_2?
                val request = second as la_2?
                val value = third
                val list = fourth as List<*>?
                ma_2.a(manager, request, value, list)
            }
            10 -> {
                val sdk = first as com.applovin.impl.sdk.j_2?
                val str = second as String?
                val imageView = third as ImageView?
                val uri = fourth as Uri?
                ImageViewUtils.h(sdk, str, imageView, uri)
            }
            // The call takes context before observer and viewGroup, so the fields are passed in
            // the order first, third, fourth, second.
            11 -> {
                val controller = first as tb_2?
                val viewGroup = second as ViewGroup?
                val context = third as Context?
                val observer = fourth as AppLovinFullscreenAdViewObserver?
                tb_2.d(controller, context, observer, viewGroup)
            }
            12 -> {
                val target = first as com.applovin.impl.v_2?
                val listener = second as com.applovin.impl.v_2.b_2?
                val str = third as String?
                val str2 = fourth as String?
                com.applovin.impl.v_2.a(target, listener, str, str2)
            }
            13 -> {
                // interHolder, activity and the handler must be non-null. Only the result callback
                // may be null, and it goes to both ShowAdCallback and showInterstitialAd.
                val interHolder = first as app.ads.AdHolder
                val activity = second as Activity
                val adCallbackResult = third as app.ads.InterstitialCallback?
                val adDisplayHandler = fourth as Handler

                (interHolder.ad as InterstitialAd?)?.fullScreenContentCallback = app.ads3.ShowAdCallback(
                    interHolder,
                    activity,
                    adCallbackResult,
                    adDisplayHandler,
                    1,
                )
                // The content callback is set before AdManager.showInterstitialAd receives the ad.
                // If interHolder.ad is null, the assignment is skipped and null is still passed on.
                app.ads3.AdManager.showInterstitialAd(
                    activity,
                    adCallbackResult,
                    interHolder.ad as InterstitialAd?
                )
            }
            // Unlike kind 13, every field here is cast to a non-null type. The ad stays in
            // AdManager.interstitialAd until the failure branch clears it.
            14 -> {
                val interstitialAd = first as InterstitialAd
                val activity = second as AppCompatActivity
                val adCallbackResult = third as app.ads.InterstitialCallback
                val dialog = fourth as Dialog

                // Thiết lập sự kiện trả tiền
                app.ads3.AdManager.interstitialAd = interstitialAd
                // The ad is stored in the shared AdManager.interstitialAd before its listeners are
                // set, and the later steps read it back from there with !!.
                interstitialAd.onPaidEventListener = com.applovin.impl.sdk.ad.g_2(9)

                // Thiết lập gọi lại quảng cáo toàn màn hình
                app.ads3.AdManager.interstitialAd!!.fullScreenContentCallback = app.ads3.FullScreenAdCallback(adCallbackResult, dialog)

                // Kiểm tra xem vòng đời hoạt động có đang ở trạng thái RESUMED hay không
                val lifecycleState = activity.lifecycle.currentState

                // RESUMED is the highest lifecycle state, so this is true only while the activity
                // is resumed; a STARTED activity takes the failure branch.
                val isState = lifecycleState.isAtLeast(Lifecycle.State.RESUMED)

                // Nếu hoạt động đang ở trạng thái RESUMED và quảng cáo toàn màn hình không phải là null
                if (isState && app.ads3.AdManager.interstitialAd != null) {
                    // adCallbackResult.onAdShowed() runs before show(), and isFullScreenShowing
                    // becomes true only after show() returns without throwing.
                    adCallbackResult.onAdShowed()

                    app.ads3.AdManager.interstitialAd!!.show(activity)
                    app.ads3.AdManager.isFullScreenShowing = true

                } else {
                    // When the ad cannot be shown, the stored ad is dropped and the dialog is
                    // closed before adCallbackResult.onAdFailed() reports it.
                    app.ads3.AdManager.interstitialAd = null
                    // Both dismissLoadingDialog() and dialog.dismiss() run, and then the shared
                    // isFullScreenShowing flag is reset to false.
                    app.ads3.AdManager.dismissLoadingDialog()
                    dialog.dismiss() // Đóng hộp thoại toàn màn hình
                    app.ads3.AdManager.isFullScreenShowing = false
                    // i is set here only when h is already true; otherwise it is left as it was.
                    if (AppOpenManager.d().h) {
                        AppOpenManager.d().i = true
                    }
                    adCallbackResult.onAdFailed()

                }
            }
            // Each handled outcome reports back through transportInternal.c. It receives an
            // IllegalArgumentException for an unregistered backend name, null once the event is
            // handed on, or the caught exception.
            15 -> {
                val scheduler = first as r8.DefaultScheduler
                val transportContext = second as n8.TransportContext
                val transportInternal = third as k8.TransportScheduleCallback
                val event = fourth as n8.EventInternal?
                val logger = r8.DefaultScheduler.f
                try {
                    // The backend is looked up by the context's a value, and a null result takes
                    // the warning branch. For example, a name "foo" makes both the log line and
                    // the exception read "Transport backend 'foo' is not registered".
                    val backend = scheduler.c.a(transportContext.a)
                    if (backend == null) {
                        val format = String.format("Transport backend '%s' is not registered", transportContext.a)
                        logger.warning(format)
                        transportInternal.c(IllegalArgumentException(format))
                    } else {
                        // The event first passes through backend.a. That result, with the
                        // scheduler and context, is wrapped in i0.f_2 with tag 5 and passed to the
                        // guard's f. c(null) follows only if f returns without throwing.
                        val decoratedEvent = (backend as l8.TransportBackend).a(event)
                        (scheduler.e as t8.SynchronizationGuard).f(i0.f_2(5, scheduler, transportContext, decoratedEvent))
                        transportInternal.c(null)
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses are caught here; the message is logged and the
                    // same exception goes to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    transportInternal.c(e)
                }
            }
            // Kinds 16 to 21 again forward their four nullable fields, in order, to one static
            // method each.
            16 -> {
                val loader = first as n7_2?
                val context = second as Context?
                val str = third as String?
                val config = fourth as g7_2?
                n7_2.a(loader, context, str, config)

            }
            17 -> {
                val component = first as com.inmobi.media.e_2?
                val adConfig = second as AdConfig?
                val bidInfo = third as te_2?
                val l5Value = fourth as l5_2?
                se_2.b(component, adConfig, bidInfo, l5Value)
            }
            18 -> {
                val context = first as Context?
                val sdkInitializationListener = second as SdkInitializationListener?
                val accountId = third as String?
                val consentObj = fourth as JSONObject?
                InMobiSdk.a(context, sdkInitializationListener, accountId, consentObj)
            }
            19 -> {
                val ironSourceNativeAdAdapter = first as IronSourceNativeAdAdapter?
                val adObjectData = second as JSONObject?
                val nativeAdSmashListener = third as NativeAdSmashListener?
                val instanceId = fourth as String?
                IronSourceNativeAdAdapter.a(ironSourceNativeAdAdapter, adObjectData, nativeAdSmashListener, instanceId)
            }
            20 -> {
                val levelPlayNativeAd = first as LevelPlayNativeAd?
                val adapterNativeAdData = second as AdapterNativeAdData?
                val adapterNativeAdViewBinder = third as AdapterNativeAdViewBinder?
                val adInfo = fourth as AdInfo?
                LevelPlayNativeAd.f(levelPlayNativeAd, adapterNativeAdData, adapterNativeAdViewBinder, adInfo)
            }
            // Both first and fourth are cast to Context and passed as separate arguments.
            21 -> {
                val context = first as Context?
                val ioValue = second as io_2?
                val joValue = third as jo?
                val context2 = fourth as Context?
                po.k(context, ioValue, joValue, context2)
            }
            else -> {
                // Kind 22, any larger kind and any negative kind end here and hand their four
                // nullable values to EventDispatcher.d.
                val eventDispatcher = first as MediaSourceEventListener.EventDispatcher?
                val mediaSourceEventListener = second as MediaSourceEventListener?
                val mediaPeriodId = third as MediaSource.MediaPeriodId?
                val mediaLoadData = fourth as MediaLoadData?
                MediaSourceEventListener.EventDispatcher.d(eventDispatcher, mediaSourceEventListener, mediaPeriodId, mediaLoadData)
            }
        }
    }
}
