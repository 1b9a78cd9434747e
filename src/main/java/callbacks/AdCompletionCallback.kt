/*
 * A single-method callback that can be written as a lambda and returns any value, or null.
 */
package callbacks

/**
 * What runs when an ad flow or a confirm dialog is done.
 */
fun interface AdCompletionCallback {
    fun invoke(): Any?
}
