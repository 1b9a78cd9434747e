/*
 * The ActivityResult carries the returned code and any data intent.
 */
package app.listener

import androidx.activity.result.ActivityResult

/**
 * Told when a screen launched for a result comes back.
 */
interface ResultListener {
    fun onResult(result: ActivityResult)
}
