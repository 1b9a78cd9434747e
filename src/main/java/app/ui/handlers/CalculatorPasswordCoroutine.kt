/*
 * Runs ClearPasswordDotsCoroutine for the activity on the main dispatcher, suspending the caller
 * until it returns.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun calculatorPasswordCoroutine(activity: CalculatorPasswordActivity) {
    withContext(Dispatchers.Main) { ClearPasswordDotsCoroutine(activity).run() }
}
