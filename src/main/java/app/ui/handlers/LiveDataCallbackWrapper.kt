/*
 * Adapts a lambda into a LiveData Observer that hands each value straight to it.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataCallbackWrapper(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {


    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers of one lambda count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                callback == (other as LiveDataCallbackWrapper).callback
    }

    override fun hashCode() = callback.hashCode()
}
