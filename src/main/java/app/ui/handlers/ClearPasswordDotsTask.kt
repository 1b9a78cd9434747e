/*
 * Empties all four PIN dots, waits 500 ms, then unblocks input and clears the entered password so
 * the next entry starts fresh.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import kotlinx.coroutines.delay

  suspend fun ClearPasswordDotsTask(activity: CalculatorPasswordActivity) {

    (0..3).forEach { activity. dotViews[it]?.setImageResource(R.drawable.empty_dot) }
    delay(500)
      activity. isInputBlocked = false
      activity. enteredPassword = ""
}
