package vault.media

import coroutine.FlowWrapper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler
import scope.Preconditions

class StateProviderLambda(
    val owner: NetworkViewModel,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Kind 0 yields a NativeLoadHolder; any other kind yields a FlowWrapper.
     */
    override fun invoke(): Any = when (kind) {
        0 -> NativeLoadHolder(owner)
        else -> {
            // owner's scope context combined with its exception handler
            val service = Preconditions.scopeOf(owner)
            val create = service.coroutineContext
            // Reading value initializes repository; the cast throws unless it holds a
            // CoroutineExceptionHandler.
            val repository = owner.repository.value as CoroutineExceptionHandler
            val call = create + repository
            val flow = FlowWrapper(call)
            flow
        }
    }
}
