/*
 * Handles taps on the security question screen, where the constructor's option picks the action
 * and isAnswerMode chooses between checking a saved answer and setting a new one. A matching
 * answer opens CalculatorPasswordActivity with a reset extra. A miss either returns a 999 result
 * or writes a lowered count under "time_attempts_question". Setting saves the flag, question
 * position and answer, then leaves.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.extensions.hide
import app.extensions.showMessage
import app.extensions.show
import app.helper.ContentHelper.Companion.getMaxAttempts
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity

class SecurityQuestionClickListener(
    private val activity: SecurityQuestionActivity,
    private val option: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // The picker toggles only while a question is being set. isPickerOpen true means the
                // picker is open, and it flips after the views are swapped.
                if (!activity.isAnswerMode) {
                    if (!activity.isPickerOpen) {
                        activity.binding.ivArrow.setImageResource(R.drawable.ic_up)
                        activity.binding.cardQuest.show()
                        activity.binding.llEditAnswer.hide()
                        activity.binding.btnFinish.hide()

                    } else {
                        activity.binding.ivArrow.setImageResource(R.drawable.ic_down)
                        activity.binding.cardQuest.hide()
                        activity.binding.llEditAnswer.show()
                        activity.binding.btnFinish.show()
                    }
                    activity.isPickerOpen = !activity.isPickerOpen
                }
            }

            2 -> {
                if (activity.isAnswerMode) {
                    // Only the typed answer is trimmed before the comparison, so a match needs the
                    // stored answer to have been saved trimmed, as the save branch below does.
                    if (activity.binding.edtAnswer.text.toString()
                            .trim() == activity.getSharedPreferences(
                            activity.packageName,
                            Context.MODE_PRIVATE
                        ).getString("answer_question", "").toString()
                    ) {
                        // finish() follows the launch at once, so this screen does not stay on the
                        // back stack behind the password screen.
                        activity.resultLauncher.launch(
                            Intent(
                                activity,
                                CalculatorPasswordActivity::class.java
                            ).apply {
                                putExtra("KEY_PASSWORD", "RESSET_PASSWORD")
                            })
                        activity.finish()
                    } else {
                        // A value of 0 ends the screen. Any other value, say 3, is written back as
                        // 2 and the user is asked to try again.
                        if (getMaxAttempts(activity) == 0) {
                            // The result carries "not_correct_answer" true with code 999. It is
                            // set before back handling so it is in place if the activity finishes.
                            activity.setResult(999, Intent(activity, CalculatorActivity::class.java).apply {
                                putExtra("not_correct_answer", true)
                            })
                            activity.onBackPressedDispatcher.onBackPressed()
                        } else {
                            activity.getSharedPreferences(
                                activity.packageName,
                                Context.MODE_PRIVATE
                            ).edit()
                                .putInt("time_attempts_question", getMaxAttempts(activity) - 1)
                                .apply()
                            showMessage(activity, activity.getString(R.string.try_again))
                        }
                    }
                } else {
                    // Blank or whitespace-only input is rejected, so this branch never stores an
                    // empty answer.
                    if (activity.binding.edtAnswer.text.toString().trim() != "") {

                        // Three separate edits each call apply(), so the flag, position and answer
                        // are written independently rather than as one batch.
                        activity.getSharedPreferences(
                            activity.packageName,
                            Context.MODE_PRIVATE
                        ).edit().putBoolean("is_security_question", true).apply()

                        activity.getSharedPreferences(
                            activity.packageName,
                            Context.MODE_PRIVATE
                        ).edit().
                        putInt("position_question", activity.selectedQuestion).
                        apply()

                        val answer = activity.binding.edtAnswer.text.toString().trim()
                        activity.getSharedPreferences(
                            activity.packageName,
                            Context.MODE_PRIVATE
                        ).edit().
                        putString("answer_question", answer).
                        apply()

                        // fromSettings decides the exit: back handling returns to the caller,
                        // otherwise MainActivity becomes the root of a fresh task.
                        if (activity.fromSettings) {
                            activity.onBackPressedDispatcher.onBackPressed()
                        } else {
                            activity.resultLauncher.launch(
                                Intent(activity, MainActivity::class.java).apply {
                                    // NEW_TASK with CLEAR_TASK clears every activity in the task
                                    // before MainActivity starts, so back from there does not
                                    // return here.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                            )
                        }
                    } else {

                        // Empty input only shows a short toast. Nothing is saved and the screen
                        // stays as it is.
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.cant_empty),
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }

            }

            else -> {
                // Any option above 2, or a negative one, skips saving and leaves the same way a
                // successful save does.
                if (activity.fromSettings) {
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    activity.resultLauncher.launch(
                        Intent(activity, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            }
        }
    }

}
