/*
 * Forwards its owner and throwable to NetworkViewModel.handleNetworkError when handle is called.
 */
package vault.media

class ErrorHandlingContinuation(
    val owner: NetworkViewModel,
    val throwable: Throwable
) {

    suspend fun handle() {
        NetworkViewModel.handleNetworkError(owner, throwable)
    }
}
