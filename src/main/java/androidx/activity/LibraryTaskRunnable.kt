/*
 * Packs one deferred action as a Runnable to post to a view, handler or executor; kind chooses how
 * target is cast and what is done to it. The actions cover activity drawing and recreation, camera
 * session, device and surface cleanup, capture cancellation, executor and thread shutdown, the
 * soft keyboard, fragment transitions, lifecycle event dispatch and an invalidation tracker
 * connection. target must have the type the chosen case casts to, or run throws
 * ClassCastException. Kinds not listed, such as 2, 7 and 21, fall to the tracker-connection
 * branch.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.Fragment
import androidx.fragment.app.n1_2
import androidx.lifecycle.n0_2
import camera.CameraCloser
import camera.CameraHolder
import capture.CameraStateTask
import capture.CaptureSession
import capture.CaptureSessionTask
import capture.DeviceStateCallback
import capture.ScheduledReopen
import capture.SessionController
import capture.SessionRegistry
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import core.CaptureProcessor
import core.CaptureRequest
import core.CaptureUseCase
import core.FrameProcessor
import core.PendingCapture
import core.SurfaceProcessor
import impl.PendingCallback
import invalidation.TrackerConnection
import preview.SurfaceRequestHandler
import recreation.ActivityHelper
import recreation.RecreateReflection
import recreation.RecreationCallbacks
import java.util.Arrays
import java.util.concurrent.ExecutorService

// Runs one of several small tasks against [target], chosen by [kind].
class LibraryTaskRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // This is the same step as FullyDrawnExecutor.onDraw, but it does not check the
                // reporter or detach the draw listener. FullyDrawnExecutor.execute posts it when
                // no listener is attached.
                val executor = target as FullyDrawnExecutor
                val pending = executor.currentRunnable
                // The runnable is cleared only after it runs.
                if (pending != null) {
                    pending.run()
                    executor.currentRunnable = null
                }
            }
            1 -> u_2.a(target as u_2)
            3 -> (target as PendingCallback).dispatch()
            4 -> {
                val reopen = target as ScheduledReopen
                // A cancelled reopen does nothing; otherwise shouldReset chooses between reset and
                // reopen, both passed true.
                if (!reopen.cancelled) {
                    // The reopen's callback must be a DeviceStateCallback. The camera's state is
                    // compared with 6 before the reset or reopen is chosen.
                    val callback = reopen.callback as DeviceStateCallback
                    com.facebook.appevents.m_2.h(null, callback.camera.state == 6)
                    if (callback.shouldReset()) {
                        callback.camera.reset(true)
                    } else {
                        callback.camera.reopen(true)
                    }
                }
            }
            5 -> (target as CaptureSessionTask).finish()
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val sessions = target as LinkedHashSet<CaptureSession>
                val registryCounter = SessionRegistry.counter
                // Each session is passed itself as the notifier argument.
                for (session in sessions) {
                    session.notifyClosed(session)
                }
            }
            8 -> {
                val session = target as CaptureSession
                // The session is again passed as its own notifier argument, as in case 6.
                session.notifyFinished(session)
            }
            9 -> SessionController.complete(target as SessionController)
            10 -> CameraCloser.close((target as CameraHolder).device)
            // Completes the future with null, so anything waiting on it sees success with no
            // value.
            11 -> (target as Completer<Any?>).set(null)
            12 -> {
                val processor = target as FrameProcessor
                // pending is cleared and the queued item is taken under processor.lock, and
                // process also runs while that lock is held.
                synchronized(processor.lock) {
                    processor.pending = null
                    val queued = processor.queued
                    // queued is cleared before processing, so one queued item is processed once
                    // even if process queues another.
                    if (queued != null) {
                        processor.queued = null
                        processor.process(queued)
                    }
                }
            }
            // Submitted tasks still run, but no new ones are accepted; this does not wait for
            // them.
            13 -> (target as ExecutorService).shutdown()
            14 -> {
                val request = target as CaptureRequest
                val config = CaptureUseCase.DEFAULT_CONFIG
                // callback must be set, or !! throws NullPointerException before any error is
                // reported.
                request.callback!!.onError(ImageCaptureException(0, "Request is canceled", null))
            }
            15 -> (target as CaptureProcessor).release()
            // Messages already due are still handled before the looper stops.
            16 -> (target as HandlerThread).quitSafely()
            17 -> {
                val processor = target as SurfaceProcessor
                synchronized(processor.lock) {
                    // The released flag makes this run at most once, but it is set only after
                    // every step succeeds. If one step throws, a later call repeats the earlier
                    // steps.
                    if (!processor.released) {
                        // The reader is cleared before it is closed, and the output surface is
                        // released before the release callback fires, so the callback sees both
                        // already gone.
                        processor.imageReader.clear()
                        processor.imageReader.close()
                        processor.outputSurface.release()
                        processor.releaseCallback.onReleased()
                        processor.released = true
                    }
                }
            }
            // cancel(true) can interrupt a capture already running as well as stopping one not yet
            // started.
            18 -> (target as PendingCapture).future.cancel(true)
            19 -> (target as Surface).release()
            20 -> {
                val task = target as CameraStateTask
                // Reopens only from state 2; any other state is left alone.
                if (task.camera.state == 2) {
                    // This passes false to reopen, whereas case 4 passes true.
                    task.camera.reopen(false)
                }
            }
            22 -> {
                val handler = target as SurfaceRequestHandler
                // The pending release runs once. Clearing the field afterwards means a second run
                // of this case finds null and does nothing.
                val pending = handler.pendingRelease
                if (pending != null) {
                    pending.execute()
                    handler.pendingRelease = null
                }
            }
            23 -> {
                val activity = target as Activity
                val helperState = ActivityHelper.state
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used.
                    if (sdk >= 28) {
                        val threadClass = RecreateReflection.activityThreadClass
                        activity.recreate()
                    } else {
                        val threadClass = RecreateReflection.activityThreadClass
                        val isApi27 = sdk == 27
                        val relaunchMethod = RecreateReflection.relaunchMethod
                        var recreated = false
                        // On API 27 the relaunch method must be present. Below 28 at least one
                        // stop method is also required.
                        if ((!isApi27 || relaunchMethod != null) &&
                            (RecreateReflection.stopMethod != null || RecreateReflection.legacyStopMethod != null)
                        ) {
                            try {
                                // token and mainThread are read from the activity by reflection. A
                                // reflection error lands in the catch and leads to a plain
                                // recreate.
                                val token = RecreateReflection.tokenField.get(activity)
                                val mainThread = if (token != null) RecreateReflection.mainThreadField.get(activity) else null
                                // Both the token and the main thread object are needed; if either
                                // is null, the plain recreate below is used.
                                if (token != null && mainThread != null) {
                                    val application = activity.application
                                    // RecreationCallbacks is registered on the application before
                                    // relaunching and is passed to both posted tasks: the first
                                    // with the token and kind 4, the second with the application
                                    // and kind 5.
                                    val callbacks = RecreationCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = RecreateReflection.mainHandler
                                    handler.post(androidx.browser.customtabs.d_2(callbacks, token, 4))
                                    // The second post is in finally, so it is queued even when the
                                    // relaunch or recreate throws.
                                    try {
                                        if (sdk == 27) {
                                            // The ten arguments must match the reflected method's
                                            // signature exactly, or invoke throws.
                                            relaunchMethod!!.invoke(
                                                mainThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(androidx.browser.customtabs.d_2(application, callbacks, 5))
                                    }
                                    // recreated is set only when nothing was thrown. A throw from
                                    // the relaunch or the recreate still ends in the plain
                                    // recreate below.
                                    recreated = true
                                }
                            } catch (e: Throwable) {
                                // Any failure here falls back to a plain recreate below
                            }
                        }
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            24 -> {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flags 0 ask for the
                // keyboard without the implicit or forced flags.
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            25 -> {
                val seekCancelLambda = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                // element may be null, and then nothing runs. Otherwise the stored function is
                // invoked and its result is dropped.
                val seekCancel = seekCancelLambda.element as Function0<*>?
                seekCancel?.invoke()
            }
            26 -> {
                val transitioningViews = target as ArrayList<*>
                n1_2.a(4, transitioningViews)
            }
            27 -> (target as Fragment).startPostponedEnterTransition()
            28 -> {
                val owner = target as n0_2
                val instance = n0_2.k
                // Pause is dispatched only when c is zero. Stop also needs b at zero and d set, so
                // stop never comes before a pause has been recorded.
                if (owner.c == 0) {
                    owner.d = true
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                // Example: c = 0 and b = 0 give ON_PAUSE then ON_STOP, and f becomes true. With c
                // = 1 and d already true from an earlier run, ON_STOP still fires when b = 0.
                if (owner.b == 0 && owner.d) {
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            else -> {
                val connection = target as TrackerConnection
                // The flags lock is taken inside the connection lock. Every state is reset and
                // needsSync is set, and closeable, if present, is closed while both are held.
                synchronized(connection.lock) {
                    connection.isOpen = false
                    val flags = connection.tableFlags
                    synchronized(flags) {
                        Arrays.fill(flags.states, false)
                        flags.needsSync = true
                    }
                    // If close throws, isOpen is already false and the flags are already reset,
                    // because those steps ran first.
                    connection.closeable?.close()
                }
            }
        }
    }
}
