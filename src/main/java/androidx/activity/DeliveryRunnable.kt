/*
 * Wraps one deferred call as a Runnable so it can be posted to a handler or executor. The caller
 * packs a receiver, an int and an object, and kind picks which type target is cast to and which
 * method receives the int and the object. Cases 0 and 1 complete activity-result requests in a
 * result registry, cases 2 to 4 forward to browser and camera callbacks, and the rest hand off to
 * messaging, ad, listener and DRM dispatchers. target and value must have the types the chosen
 * case casts to, or run throws ClassCastException.
 */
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

// Delivers [code] and [value] to [target] in one of several ways, chosen by [kind].
class DeliveryRunnable(
    @JvmField val target: Any,
    @JvmField val code: Int,
    @JvmField val value: Any,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Same fields with code and value swapped in the parameter list, so either order can build
     * the same task.
     */
    constructor(target: Any, value: Any, code: Int, kind: Int) : this(target, code, value, kind)

    override fun run() {
        // Any kind not listed, including negatives and anything above 10, goes to the DRM
        // dispatcher branch.
        when (kind) {
            0 -> {
                val registry: ResultRegistry = target as p_2
                val resultHolder = value as ActivityResultContract.SynchronousResult<*>
                // resultHolder.value is the result the contract produced without launching
                // anything.
                val result = resultHolder.value
                // A request code with no key drops the result.
                val key = registry.requestCodeToKey[code] as String?
                if (key != null) {
                    // Example: code 7 maps to key "pick". With no registered callback,
                    // parsedResults["pick"] becomes the result. With a callback, the result is
                    // delivered only while "pick" is still in launchedKeys.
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
                val registry: ResultRegistry = target as p_2
                // value must be the SendIntentException raised while starting the intent sender,
                // and code is the request code the failure is dispatched under.
                val exception = value as IntentSender.SendIntentException
                // Result code 0 is Activity.RESULT_CANCELED. The exception travels as an extra on
                // an intent with the sender-request action.
                registry.dispatchResult(
                    code, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            2 -> {
                val callback = target as androidx.browser.customtabs.CustomTabsCallback
                val bundle = value as Bundle
                val sessionFlag = androidx.browser.customtabs.q_2.d
                // code and bundle reach the custom tabs callback unchanged.
                callback.onGreatestScrollPercentageIncreased(code, bundle)
            }
            3 -> {
                val wrapper = target as CaptureSessionCallbackWrapper
                val session = value as CameraCaptureSession
                // code is the aborted sequence id.
                wrapper.wrapped.onCaptureSequenceAborted(session, code)
            }
            4 -> {
                val wrapper = target as DeviceStateCallbackWrapper
                val device = value as CameraDevice
                // code is the camera error code.
                wrapper.wrapped.onError(device, code)
            }
            // Goes through the forwarder's target, whereas case 6 delivers to target directly.
            5 -> (target as MessageForwarder).target.deliver(code, value)
            6 -> (target as MessageTarget).deliver(code, value)
            // Argument order differs between cases: here code comes before value, while cases 8,
            // 10 and the default pass value before code.
            7 -> MaxAdPlacer.c(target as MaxAdPlacer, code, value as Collection<*>)
            8 -> p1_2.a(target as p1_2, value as ub_2, code)
            9 -> ListenerSet.b(target as CopyOnWriteArraySet<*>, code, value as ListenerSet.Event<*>)
            10 -> q0_2.g(target as q0_2, value as Pair<*, *>, code)
            else -> DrmSessionEventListener.EventDispatcher.a(
                target as DrmSessionEventListener.EventDispatcher,
                value as DrmSessionEventListener, code
            )
        }
    }
}
