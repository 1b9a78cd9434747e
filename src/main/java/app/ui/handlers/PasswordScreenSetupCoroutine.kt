/*
 * Switches to Dispatchers.Main and constructs a ClearStatusDelayCoroutine for the password
 * activity there, returning once that block completes.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordScreenSetupCoroutine(
    private val activity: CalculatorPasswordActivity
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            ClearStatusDelayCoroutine(activity)
        }
    }
}
