/*
 * Runs the dot reset and its 500 ms pause on the main thread, whatever dispatcher the caller uses.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PasswordLaunchClearCoroutine(activity: CalculatorPasswordActivity) {
    withContext(Dispatchers.Main) {
        ClearDotsDelayCoroutine(activity)
    }
}
