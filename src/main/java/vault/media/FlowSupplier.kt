/*
 * A zero-argument factory selected by kind: each invoke creates a fresh flow. Kinds 2 and 3 give a
 * MutableStateFlow<Boolean>, and every other kind gives a MutableSharedFlow<Unit>. The companion
 * holds one supplier per kind, not the flows themselves, so every call yields a new flow that no
 * earlier caller shares.
 */
package vault.media

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class FlowSupplier(val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Kinds 2 and 3 give a MutableStateFlow<Boolean> starting at false; every other kind, unknown
     * ones included, gives a new MutableSharedFlow<Unit>.
     */
    override fun invoke(): Any = when (kind) {
        0 -> newSharedFlow()
        1 -> newSharedFlow()
        2 -> MutableStateFlow(false)
        3 -> MutableStateFlow(false)
        4 -> newSharedFlow()
        else -> newSharedFlow()
    }

    /**
     * With default arguments the shared flow has no replay and no extra buffer, so an event
     * emitted while nobody collects is not kept.
     */
    fun newSharedFlow(): MutableSharedFlow<Unit> = MutableSharedFlow()
    companion object {
        val timeoutFlow = FlowSupplier(0)
        val eventFlow = FlowSupplier(1)
        val loadingFlow = FlowSupplier(2)
        val errorFlow = FlowSupplier(3)
        val noConnectionFlow = FlowSupplier(4)
        val otherErrorFlow = FlowSupplier(5)
    }
}
