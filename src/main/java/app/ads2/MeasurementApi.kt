/*
 * Wraps the platform MeasurementManager's callback-style calls as suspend functions.
 * getMeasurementApiStatus, registerTrigger and registerSource each suspend a cancellable coroutine
 * and hand the manager a direct executor plus an OutcomeReceiverAdapter built on that
 * continuation, which resumes the caller. The manager is looked up once at construction and shared
 * by every call.
 */
package app.ads2

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.measurement.MeasurementBase
import app.os.OutcomeReceiverAdapter
import com.applovin.impl.sdk.d0_2
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementApi(context: Context) : MeasurementBase() {
    /**
     * Fetched once from the Context given to the constructor and reused for the life of this
     * instance.
     */
    val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    /**
     * Runnable::run runs the callback on whatever thread the manager delivers it, with no thread
     * hop; the adapter built on cont is what resumes this coroutine with the status.
     */
    override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(Runnable::run, OutcomeReceiverAdapter(cont))
    }

    suspend fun registerWebSource(
        request: WebSourceRegistrationRequest
    ): Unit = suspendCancellableCoroutine {
        d0_2.y()
        throw NullPointerException()
    }

    override suspend fun registerTrigger(
        trigger: Uri
    ) {
        // The result value is dropped, so this returns Unit once the adapter resumes the
        // continuation.
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerTrigger(trigger, Runnable::run, OutcomeReceiverAdapter(cont))
        }
    }

    suspend fun registerWebTrigger(
        request: WebTriggerRegistrationRequest
    ): Unit = suspendCancellableCoroutine {
        d0_2.A()
        throw NullPointerException()
    }

    override suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        // A null inputEvent is passed through unchanged together with the source Uri.
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerSource(attributionSource, inputEvent, Runnable::run, OutcomeReceiverAdapter(cont))
        }
    }

    suspend fun deleteRegistrations(
        deletionRequest: DeletionRequest
    ): Unit = suspendCancellableCoroutine {
        d0_2.n()
        throw NullPointerException()
    }
}
