package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PasswordLaunchVerifyCoroutine(activity: CalculatorPasswordActivity) {
    // The verify step (status faded, dots and entry cleared, input released) runs on the main
    // thread whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        ClearStatusDelayCoroutine(activity)
    }
}
