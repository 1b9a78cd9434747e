/*
 * Base view model whose handleNetworkError sorts a thrown error into one signal: noConnection for
 * UnknownHostException or ConnectException, timeout for SocketTimeoutException and otherError for
 * anything else, then sets loading to false.
 */
package vault.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class NetworkViewModel(application: Application) : AndroidViewModel(application) {
    val loading = lazy(FlowSupplier.loadingFlow)

    init {
        lazy(FlowSupplier.eventFlow)
        lazy(FlowSupplier.errorFlow)
    }

    val noConnection = lazy(FlowSupplier.noConnectionFlow)
    val timeout = lazy(FlowSupplier.timeoutFlow)
    val otherError = lazy(FlowSupplier.otherErrorFlow)
    val exceptionHandler = lazy(CoroutineSupplier(this, 0))

    init {
        lazy(CoroutineSupplier(this, 1))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun handleNetworkError(viewModel: NetworkViewModel, e: Throwable) {
            // Each flow is cast before emitting, so the values from FlowSupplier must be a
            // MutableSharedFlow of Unit, or the cast throws.
            when (e) {
                is UnknownHostException -> (viewModel.noConnection.value as MutableSharedFlow<Unit>).emit(Unit)
                is ConnectException -> (viewModel.noConnection.value as MutableSharedFlow<Unit>).emit(Unit)
                is SocketTimeoutException -> (viewModel.timeout.value as MutableSharedFlow<Unit>).emit(Unit)
                else -> (viewModel.otherError.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            (viewModel.loading.value as MutableStateFlow<Boolean>).value = false
        }
    }
}
