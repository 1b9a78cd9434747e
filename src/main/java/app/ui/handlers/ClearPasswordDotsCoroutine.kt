/*
 * Resets all four password dots to empty at once, then after a 500 ms pause clears isInputBlocked
 * and empties the entered password; a null dot view is skipped.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.delay

class ClearPasswordDotsCoroutine(
    private val activity: CalculatorPasswordActivity
) {
    suspend fun run() {
        activity.dotViews[0]?.setImageResource(R.drawable.empty_dot)
        activity.dotViews[1]?.setImageResource(R.drawable.empty_dot)
        activity.dotViews[2]?.setImageResource(R.drawable.empty_dot)
        activity.dotViews[3]?.setImageResource(R.drawable.empty_dot)
        delay(500L)
        activity.isInputBlocked = false
        activity.enteredPassword = ""
    }
}
