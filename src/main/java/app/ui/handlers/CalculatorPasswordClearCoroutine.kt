/*
 * Resets the calculator password entry: hides the status message, sets the first four dots to
 * empty_dot, clears enteredPassword, then after a 500 ms pause unblocks input.
 */
package app.ui.handlers

import app.extensions.invisible
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clearCalculatorPasswordDots(activity: CalculatorPasswordActivity) {
    activity.binding.statusMessage.invisible()

    activity.dotViews[0]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[1]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[2]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[3]?.setImageResource(R.drawable.empty_dot)

    activity.enteredPassword = ""
    // Input is unblocked only after this pause has passed.
    kotlinx.coroutines.delay(500)

    activity.isInputBlocked = false
}
