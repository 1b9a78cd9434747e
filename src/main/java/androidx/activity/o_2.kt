package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import camera.CaptureSessionCallbackWrapper
import camera.DeviceStateCallbackWrapper
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.p1_2
import com.inmobi.media.ub_2
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.q0_2
import messaging.MessageForwarder
import messaging.MessageTarget
import result.CallbackAndContract
import result.ResultRegistry
import java.util.concurrent.CopyOnWriteArraySet

// Delivers [d] and [f] to [c] in one of several ways, chosen by [b].
class o_2(
    @JvmField val c: Any,
    @JvmField val d: Int,
    @JvmField val f: Any,
    @JvmField val b: Int
) : Runnable {

    /**
     * Same fields with d and f swapped in the parameter list, so either order can build the same
     * task.
     */
    constructor(c: Any, f: Any, d: Int, b: Int) : this(c, d, f, b)

    override fun run() {
        when (b) {
            0 -> {
                val registry: ResultRegistry = c as p_2
                val resultHolder = f as ActivityResultContract.SynchronousResult<*>
                val result = resultHolder.value
                // A request code with no key drops the result.
                val key = registry.requestCodeToKey[d] as String?
                if (key != null) {
                    val callbackAndContract = registry.keyToCallback[key] as CallbackAndContract?
                    val callback = callbackAndContract?.callback
                    // With no callback the result is kept in parsedResults and leaves
                    // pendingResults for later delivery.
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults.put(key, result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val typedCallback = callback as ActivityResultCallback<Any?>
                        // Delivered only if the key was still launched; removing it means a repeat
                        // result for the same key is ignored.
                        if (registry.launchedKeys.remove(key)) {
                            typedCallback.onActivityResult(result)
                        }
                    }
                }
            }
            1 -> {
                val registry: ResultRegistry = c as p_2
                val exception = f as IntentSender.SendIntentException
                // Result code 0 is Activity.RESULT_CANCELED. The exception travels as an extra on
                // an intent with the sender-request action.
                registry.dispatchResult(
                    d, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            2 -> {
                val callback = c as androidx.browser.customtabs.t_2
                val bundle = f as Bundle
                val sessionFlag = androidx.browser.customtabs.q_2.d
                callback.onGreatestScrollPercentageIncreased(d, bundle)
            }
            3 -> {
                val wrapper = c as CaptureSessionCallbackWrapper
                val session = f as CameraCaptureSession
                // d is the aborted sequence id.
                wrapper.wrapped.onCaptureSequenceAborted(session, d)
            }
            4 -> {
                val wrapper = c as DeviceStateCallbackWrapper
                val device = f as CameraDevice
                // d is the camera error code.
                wrapper.wrapped.onError(device, d)
            }
            // Goes through the forwarder's target, whereas case 6 delivers to c directly.
            5 -> (c as MessageForwarder).target.deliver(d, f)
            6 -> (c as MessageTarget).deliver(d, f)
            // Argument order differs between cases: here d comes before f, while cases 8, 10 and
            // the default pass f before d.
            7 -> MaxAdPlacer.c(c as MaxAdPlacer, d, f as Collection<*>)
            8 -> p1_2.a(c as p1_2, f as ub_2, d)
            9 -> ListenerSet.b(c as CopyOnWriteArraySet<*>, d, f as ListenerSet.Event<*>)
            10 -> q0_2.g(c as q0_2, f as Pair<*, *>, d)
            else -> DrmSessionEventListener.EventDispatcher.a(
                c as DrmSessionEventListener.EventDispatcher,
                f as DrmSessionEventListener, d
            )
        }
    }
}
