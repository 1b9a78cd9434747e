/*
 * Sets all four password dots to empty at once, then after a 500 ms pause clears the input block
 * and the typed password.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.delay

suspend fun ClearDotsDelayCoroutine(activity: CalculatorPasswordActivity) {
    activity.dotViews[0]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[1]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[2]?.setImageResource(R.drawable.empty_dot)
    activity.dotViews[3]?.setImageResource(R.drawable.empty_dot)

    // The entry and the block flag change only after this pause, not together with the dots.
    delay(500L)
    activity.isInputBlocked = false
    activity.enteredPassword = ""
}
