package vault.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class NetworkViewModel(application: Application) : AndroidViewModel(application) {
    val loading = lazy(ResultSupplier.loadingFlow)

    init {
        lazy(ResultSupplier.eventFlow)
        lazy(ResultSupplier.errorFlow)
    }

    val noConnection = lazy(ResultSupplier.noConnectionFlow)
    val timeout = lazy(ResultSupplier.timeoutFlow)
    val otherError = lazy(ResultSupplier.otherErrorFlow)
    val exceptionHandler = lazy(StateProviderLambda(this, 0))

    init {
        lazy(StateProviderLambda(this, 1))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun handleNetworkError(viewModel: NetworkViewModel, e: Throwable) {
            // Unknown host and failed connect both count as no connection. These shared flows have
            // no replay or buffer, so emit waits for active collectors and the event is lost if
            // none exist; loading is cleared afterward.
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
