/*
 * Fades out the status message and empties the four dots and the typed password at once, and only
 * clears the input block after 500 ms.
 */
package app.ui.handlers

import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.delay

suspend fun ClearStatusDelayCoroutine(activity: CalculatorPasswordActivity) {
    ViewUtils.fadeOut(activity.binding.statusMessage)

    activity.dotViews[0]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[1]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[2]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[3]?.setImageResource(R.drawable.empty_dot)

    // Unlike the dots-only reset, the password is wiped before the pause here, not after it.
    activity.enteredPassword = ""

    delay(500L)
    activity.isInputBlocked = false
}
