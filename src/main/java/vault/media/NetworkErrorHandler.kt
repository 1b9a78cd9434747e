/*
 * A coroutine exception handler keyed as CoroutineExceptionHandler, so it fills that slot in any
 * context it is added to. Each uncaught failure is handed to ErrorHandlingContinuation in a new
 * coroutine.
 */
package vault.media

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The owner's coroutine exception handler: a failure is reported on the owner's error flows.
 */
class NetworkErrorHandler(val owner: NetworkViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException is not a suspending function, so the handling is launched as a separate
        // coroutine in the owner's viewModelScope, apart from the coroutine that failed.
        owner.viewModelScope.launch { ErrorHandlingContinuation(owner, exception).handle() }
    }
}
