package vault.media

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class StateProviderLambda(
    val owner: NetworkViewModel,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Kind 0 yields a NativeLoadHolder; any other kind yields a CoroutineScope.
     */
    override fun invoke(): Any = when (kind) {
        0 -> NativeLoadHolder(owner)
        else -> {
            // owner's scope context combined with its exception handler
            val service = owner.viewModelScope
            val create = service.coroutineContext
            // Reading value initializes exceptionHandler; the cast throws unless it holds a
            // CoroutineExceptionHandler.
            val repository = owner.exceptionHandler.value as CoroutineExceptionHandler
            val call = create + repository
            val flow = CoroutineScope(call)
            flow
        }
    }
}
