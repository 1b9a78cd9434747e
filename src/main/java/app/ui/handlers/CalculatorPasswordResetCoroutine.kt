/*
 * Runs ClearPasswordDotsTask for the activity on the main dispatcher, suspending the caller until
 * that block returns.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.resetCalculatorPassword(activity: CalculatorPasswordActivity) {
    withContext(Dispatchers.Main) { ClearPasswordDotsTask(activity) }
}
