/*
 * Runs one deferred action, picked by an integer kind, on three untyped captured values that each
 * branch casts to the types it needs. A caller builds the runnable with a kind and three arguments
 * and hands it to a thread, handler or executor, and run then executes the matching branch once.
 * Most branches pass the values straight to one static or instance method. A few do their own
 * work: registering a capture callback, applying or resetting zoom, wiring an emoji font loader,
 * closing out or showing an ad, and chaining a task. A value of the wrong type, or a null where a
 * non-null type is cast, makes that branch throw before any work is done.
 */
package app.dispatch2

/**
 * Runs one of several small deferred actions, chosen by [kind], on the three captured values.
 */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Runnable {
    /**
     * run keeps no state beyond the four fields, so running the same instance again repeats the
     * same branch with the same values. A kind with no branch of its own is not rejected; it falls
     * through to the final branch.
     */
    @Suppress("ReplaceNullCheckWithElvisReturnThrow", "SENSELESS_COMPARISON", "RedundantSuppression")
    override fun run() {
        when (kind) {
            0 -> { // registers a capture callback together with its executor
                val binding = first as CameraControl
                val executor = second as java.util.concurrent.Executor
                val callback = third as cameracore.CaptureCallback
                // The callback is added to the set and mapped to its executor. Registering the
                // same callback again keeps one set entry and replaces the executor it maps to.
                val holder = binding.captureCallbacks
                (holder.callbacks as MutableSet<Any?>).add(callback)
                (holder.callbackExecutors as MutableMap<Any?, Any?>).put(callback, executor)
            }
            1 -> {
                val zoomControl = first as ZoomControl
                val completer = second as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                val zoomState = third as cameraapi.ZoomState
                // Zoom is applied only while the camera is active. The new state is published
                // first, the ratio and the completer are handed on to zoomImpl rather than
                // completed here, and then the session config is refreshed so the running session
                // picks up the change.
                if (zoomControl.isActive) {
                    zoomControl.updateZoomState(zoomState)
                    val zoomImpl = zoomControl.zoomImpl as ZoomImpl
                    zoomImpl.setZoomRatio(zoomState.zoomRatio(), completer)
                    (zoomControl.cameraControl as CameraControl).updateSessionConfig()
                } else {
                    // Camera inactive: reset the zoom to its default and fail the request.
                    val defaultZoomState = synchronized(zoomControl.currentZoomState as ZoomStateImpl) {
                        (zoomControl.currentZoomState as ZoomStateImpl).setZoom(1.0f)
                        // The reset and the immutable snapshot are taken under the current state's
                        // own lock, so no other writer holding that lock can change the state
                        // between setZoom and the copy.
                        zoomstate.ImmutableZoomState.create(zoomControl.currentZoomState as ZoomStateImpl)
                    }
                    // The default state is published before the completer fails, so anything
                    // reacting to the failure already sees zoom 1.0.
                    zoomControl.updateZoomState(defaultZoomState)
                    completer.setException(cameraapi.OperationCanceledException("Camera is not active."))
                }
            }
            2 -> {
                val stateCallback = first as session.SessionStateCallback
                val captureSession = second as android.hardware.camera2.CameraCaptureSession
                val surface = third as android.view.Surface
                // The surface-prepared event goes to the wrapped delegate, not to stateCallback
                // itself, with the session and surface passed on unchanged.
                session.SessionCallbacks.onSurfacePrepared(stateCallback.delegate, captureSession, surface)
            }
            3 -> {
                val holder = first as cameraview.StateForwarder
                val oldValue = second as cameracore.StateValue?
                val newValue = third as cameracore.StateValue
                // The old value is optional: when present it goes to i before the new value goes
                // to f on the same live data, and when it is null only f is called.
                if (oldValue != null) {
                    (holder.liveData as androidx.lifecycle.RedirectableLiveData).i(oldValue)
                }
                (holder.liveData as androidx.lifecycle.RedirectableLiveData).f(newValue)
            }
            4 -> {
                val emojiCompat = first as androidx.emoji2.text.o_2
                val loadCallback = second as loader.LoadCallback
                val initThread = third as java.util.concurrent.ThreadPoolExecutor
                emojiCompat.javaClass
                try {
                    val providerResult = emojifonts.FontProviderFactory.create(emojiCompat.c)
                    // A missing provider is turned into an exception so it takes the same failure
                    // path as any error thrown while loading.
                    if (providerResult == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val factory = providerResult.a as androidx.emoji2.text.FontRequestMetadataLoader
                    // The init executor is stored while holding the lock object f, so other code
                    // that synchronizes on f sees the assignment.
                    synchronized(factory.f) {
                        factory.h = initThread
                    }
                    // The wrapper built here carries both the load callback and the init executor,
                    // so the loader's completion can reach the callback through that executor.
                    providerResult.a.c(androidx.emoji2.text.n_2(loadCallback, initThread))
                } catch (t: Throwable) {
                    // Any Throwable, including the missing-provider exception, is reported to the
                    // callback and the executor is shut down, so it takes no new tasks after a
                    // failed load.
                    loadCallback.onFailed(t)
                    initThread.shutdown()
                }
            }
            5 -> {
                val container = first as android.view.ViewGroup
                val viewToRemove = second as android.view.View
                val animInfo = third as androidx.fragment.app.AnimationInfo
                // The view is released from the container's transition first, and only then is the
                // animation info passed back to the transition object it refers to.
                container.endViewTransition(viewToRemove)
                val transition = animInfo.c.a
                transition.c(animInfo)
            }
            6 -> {
                val fromFragment = first as androidx.fragment.app.SpecialEffectsOperation
                val toFragment = second as androidx.fragment.app.SpecialEffectsOperation
                val record = third as androidx.fragment.app.p_2
                val fragmentFrom = fromFragment.c
                val fragmentTo = toFragment.c
                val entering = record.o
                val exiting = record.n
                val fragmentTransition = androidx.fragment.app.n1_2.a
                if (entering) {
                    fragmentTo.getEnterTransitionCallback()
                } else {
                    fragmentFrom.getEnterTransitionCallback()
                }
            }
            7 -> {
                val fragmentTransition = first as androidx.fragment.app.u1_2
                val view = second as android.view.View
                val rect = third as android.graphics.Rect
                androidx.fragment.app.u1_2.j(rect, view)
            }
            8 -> {
                val queryLogger = first as database.QueryLogger
                val sql = second as String
                val bindArgs = third as kotlin.collections.List<*>
                throw NullPointerException()
            }
            9 -> {
                val jsBridge = first as com.applovin.impl.adview.a_2
                // Format and offset may both be null and are passed to m as they are.
                val format = second as String?
                val offset = third as String?
                com.applovin.impl.adview.a_2.m(jsBridge, format, offset)
            }
            10 -> {
                val postbackService = first as com.applovin.impl.sdk.network.b_2
                val postbackRequest = second as com.applovin.impl.sdk.network.d_2
                val postbackListener = third as com.applovin.sdk.AppLovinPostbackListener
                com.applovin.impl.sdk.network.b_2.e(postbackService, postbackRequest, postbackListener)
            }
            11 -> { // shows the app open ad, or moves on when it may not be shown
                val adRef = first as app.ads3.AdState
                val loadingAnimation = second as com.airbnb.lottie.LottieAnimationView?
                val appOpenAd = third as com.google.android.gms.ads.appopen.AppOpenAd
                com.doubleads.rikatech.dktlibrary.AppOpenManager.d().javaClass
                // The ad is skipped when the manager's static flag o is set or when this ad was
                // already dismissed. In that case the flow goes straight to the next activity
                // instead of showing anything.
                if (com.doubleads.rikatech.dktlibrary.AppOpenManager.o || adRef.dismissed) {
                    // owner must be set here; if it is null, !! throws and the next activity is
                    // not opened.
                    val listener = adRef.owner!!
                    listener.javaClass
                    val next = com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity.NONE
                    listener.activity.openNextActivity()
                } else {
                    android.util.Log.d("===AOA", "Show")
                    // Hiding the loading animation and the loading text is best effort: any
                    // exception while doing so is swallowed so the ad is still shown.
                    try {
                        val txt = adRef.dialog?.findViewById<android.widget.TextView?>(com.veldaren.vault.hide.photo.video.R.id.txtLoading)
                        if (loadingAnimation != null) {
                            loadingAnimation.setVisibility(android.view.View.INVISIBLE)
                        }
                        if (txt != null) {
                            txt.setVisibility(android.view.View.INVISIBLE)
                        }
                    } catch (_: Exception) {
                    }
                    // The paid-event listener is attached before show, so paid events from this
                    // showing are sent to a dispatcher of kind 11 holding the ad state and the ad.
                    appOpenAd.setOnPaidEventListener(ListenerDispatcher(11, adRef, appOpenAd))
                    appOpenAd.show(adRef.activity)
                }
            }
            12 -> {
                val adHolder = first as app.ads.AdHolder
                val activity = second as android.app.Activity
                val adCallback = third as app.ads.InterstitialCallback?
                val loadingDialog = app.ads3.AdManager.loadingDialog
                val isLoaded = when (adHolder.kind) {
                    4 -> adHolder.loaded
                    else -> adHolder.loaded
                }
                if (isLoaded) {
                    // When the manager's h is set, i is raised too; when h is clear, i keeps
                    // whatever value it had.
                    if (com.doubleads.rikatech.dktlibrary.AppOpenManager.d().h) {
                        com.doubleads.rikatech.dktlibrary.AppOpenManager.d().i = true
                    }
                    // State is cleared, the observer removed and the dialog dismissed before
                    // onAdDismissed, so the callback sees the finished state. Nothing happens when
                    // the holder is not loading.
                    app.ads3.AdManager.isAdLoading = false
                    // The activity is cast to LifecycleOwner to remove only its observers from the
                    // holder's live data; an activity that does not implement it makes the cast
                    // throw.
                    adHolder.liveData().removeObservers(activity as androidx.lifecycle.LifecycleOwner)
                    app.ads3.AdManager.isFullScreenShowing = false
                    app.ads3.AdManager.dismissLoadingDialog()
                    // The dismissal callback is optional and runs only after the flags are cleared
                    // and the dialog is dismissed.
                    if (adCallback != null) {
                        adCallback.onAdDismissed()
                    }
                }
            }
            13 -> {
                val adCallback = first as app.ads.InterstitialCallback?
                val interstitialAd = second as com.google.android.gms.ads.interstitial.InterstitialAd
                val activity = third as android.app.Activity
                val loadingDialog = app.ads3.AdManager.loadingDialog
                // onAdShowed is called before show, so the callback runs before the interstitial
                // is actually put on screen.
                if (adCallback != null) {
                    adCallback.onAdShowed()
                }
                interstitialAd.show(activity)
            }
            14 -> {
                // The callable runs on whatever thread executes this runnable; only the
                // continuation runs on the given executor.
                val callable = first as java.util.concurrent.Callable<*>
                val executor = second as java.util.concurrent.Executor
                val source = third as com.google.android.gms.tasks.TaskCompletionSource<Any>
                val mExecutor = tasks.TaskExecutors.executor
                try {
                    // The callable must return a Task. The continuation (kind 1, holding source)
                    // then receives that task's outcome on the executor.
                    val task = callable.call() as com.google.android.gms.tasks.Task<Any?>
                    task.continueWith(executor, tasks.TaskContinuation(1, source))
                } catch (e: Exception) {
                    // Any Exception from call or from the cast fails the source instead of
                    // escaping run. Errors that are not Exceptions are not caught.
                    source.setException(e)
                }
            }
            15 -> {
                val handler = first as messaging.IntentHandler
                val intent = second as android.content.Intent?
                val completionSource = third as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                messaging.IntentHandler.flags.javaClass
                handler.javaClass
                try {
                    handler.handleIntent(intent)
                } finally {
                    // The finally completes the source with null whether handleIntent returns or
                    // throws, so a waiter is never left pending. An exception from handleIntent
                    // still propagates out of run afterwards.
                    completionSource.setResult(null)
                }
            }
            16 -> {
                val consumer = first as com.google.android.gms.common.util.BiConsumer<String?, sessiondata.SessionData?>
                // If either value is null, !! throws before accept is reached and the consumer is
                // not called.
                val key = second as String?
                val value = third as sessiondata.SessionData?
                sessiondata.SessionRegistry.mode.javaClass
                // The consumer takes no null key or value.
                consumer.accept(key!!, value!!)
            }
            17 -> {
                val adBridge = first as com.inmobi.ads.controllers.a_2
                val completionCallback = second as callbacks.AdCompletionCallback
                val resultCallback = third as app.functions.OneArgCallback
                com.inmobi.ads.controllers.a_2.a(adBridge, completionCallback, resultCallback)
            }
            18 -> {
                val adBridge = first as com.inmobi.ads.controllers.a_2
                val controller = second as com.inmobi.ads.controllers.e_2
                val requestStatus = third as com.inmobi.ads.InMobiAdRequestStatus
                com.inmobi.ads.controllers.e_2.v(adBridge, controller, requestStatus)
            }
            19 -> {
                val viewable = first as com.inmobi.media.a9_2
                val measurementAdController = second as com.inmobi.media.i9_2
                val container = third as android.view.ViewGroup?
                com.inmobi.media.a9_2.a(viewable, measurementAdController, container)
            }
            20 -> {
                // All three values may be null and are handed to b unchanged.
                val eventManager = first as String?
                val factory = second as Map<String, Any?>?
                val configResponse = third as com.inmobi.media.id_2?
                com.inmobi.media.fd_2.b(eventManager, factory, configResponse)
            }
            21 -> {
                val callback = first as com.inmobi.unifiedId.InMobiUnifiedIdInterface
                // Response and error are both optional; b receives them along with the callback,
                // which must not be null.
                val response = second as org.json.JSONObject?
                val error = third as Error?
                com.inmobi.media.fe_2.b(callback, response, error)
            }
            22 -> {
                val taskTimeoutConfig = first as com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig
                val i = second as com.inmobi.media.gf_2
                val context = third as android.content.Context?
                com.inmobi.media.gf_2.a(taskTimeoutConfig, i, context)
            }
            23 -> {
                val fbServerEventConfig = first as com.inmobi.media.k6_2
                val dataModel = second as com.inmobi.media.ub_2
                val context = third as android.content.Context?
                com.inmobi.media.k6_2.a(fbServerEventConfig, dataModel, context)
            }
            24 -> {
                val loadFuture = first as com.inmobi.media.k2_2
                val looperThread = second as com.inmobi.media.m2_2.b_2
                val handler = third as android.os.Handler?
                com.inmobi.media.m2_2.b_2.a(loadFuture, looperThread, handler)
            }
            25 -> {
                val baseAdView = first as com.inmobi.media.rb_2
                val m = second as com.inmobi.media.i7_2
                val customType = third as org.json.JSONObject?
                com.inmobi.media.rb_2.a(baseAdView, m, customType)
            }
            26 -> {
                val request = first as com.ironsource.ak
                // adData may be null, while the view binder may not.
                val adData = second as com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData?
                val viewBinder = third as com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
                com.ironsource.ak.P(request, adData, viewBinder)
            }
            27 -> {
                val c = first as com.ironsource.d4_2
                val channel = second as String?
                val baseView = third as com.ironsource.d4_2.d_2
                // The call goes through the nested c object, with the instance passed as its first
                // argument.
                com.ironsource.d4_2.c.c(c, channel, baseView)
            }
            28 -> {
                val error = first as com.ironsource.mediationsdk.logger.IronSourceError
                val adInfo = second as com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
                val session = third as com.ironsource.hi
                com.ironsource.hi.i(error, adInfo, session)
            }
            else -> {
                // This branch handles kind 29 and every other value not matched above, negatives
                // included. message must be non-null, while activity may be null.
                val adPlaying = first as com.ironsource.hi
                val message = second as String
                val activity = third as android.app.Activity?
                com.ironsource.hi.k(adPlaying, message, activity)
            }
        }
    }
}
