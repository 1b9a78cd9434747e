/*
 * A zero-argument function whose result depends on kind. Kind 0 builds a NetworkErrorHandler for
 * the owner. Any other kind builds a CoroutineScope from the owner's viewModelScope context plus
 * its exception handler. The result is typed Any, so callers cast it.
 */
package vault.media

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class CoroutineSupplier(
    val owner: NetworkViewModel,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Kind 0 yields a NetworkErrorHandler; any other kind yields a CoroutineScope.
     */
    override fun invoke(): Any = when (kind) {
        0 -> NetworkErrorHandler(owner)
        else -> {
            // owner's scope context combined with its exception handler
            val scope = owner.viewModelScope
            val context = scope.coroutineContext
            // Reading value initializes exceptionHandler; the cast throws unless it holds a
            // CoroutineExceptionHandler.
            val handler = owner.exceptionHandler.value as CoroutineExceptionHandler
            val scopeContext = context + handler
            // The new scope keeps viewModelScope's Job, so its coroutines are cancelled along with
            // that scope, while uncaught failures go to the added handler.
            CoroutineScope(scopeContext)
        }
    }
}
