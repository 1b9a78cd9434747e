/*
 * Handles the keyboard action on the security answer field in two modes chosen by the activity's
 * isAnswerMode flag. In answer mode the typed answer is compared with the one kept in the
 * package-named shared preferences: a match opens the password screen with the reset extra, and a
 * miss either lowers the attempt count or, when the limit is 0, returns result code 999 and
 * leaves. In the other mode a non-blank answer is saved with the chosen question position, then
 * the screen goes back to settings or starts the main screen. The keyboard is always hidden first,
 * and the action is always reported as handled.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import app.helper.ContentHelper
import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity

class SecurityQuestionEditorListener(private val activity: SecurityQuestionActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val edtAnswer = activity.binding.edtAnswer
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edtAnswer.windowToken, 0)

        val launcher = activity.resultLauncher

        when (activity.isAnswerMode) {
            true -> {
                val answer = activity.binding.edtAnswer.text.toString().trim()
                val savedAnswer = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).getString("answer_question", "").toString()

                // Both sides are trimmed, since the setup branch stores the trimmed text, and the
                // comparison is exact and case-sensitive.
                if (answer == savedAnswer) {
                    val intent = Intent(activity, CalculatorPasswordActivity::class.java).apply {
                        putExtra("KEY_PASSWORD", "RESSET_PASSWORD")
                    }
                    launcher.launch(intent)
                    // Finishing right after the launch takes this screen off the back stack.
                    activity.finish()
                } else {
                    val attemptsLimit = ContentHelper.getMaxAttempts(activity)

                    // The result code and the not_correct_answer extra are set before going back,
                    // so they reach whichever screen started this one.
                    if (attemptsLimit == 0) {
                        val intent = Intent(activity, CalculatorActivity::class.java).apply {
                            putExtra("not_correct_answer", true)
                        }

                        activity.setResult(999, intent)
                        activity.onBackPressedDispatcher.onBackPressed()
                    } else {
                        // The limit is read again and lowered by one; if getMaxAttempts returns 3,
                        // then 2 is stored under time_attempts_question.
                        val remainingAttempts = ContentHelper.getMaxAttempts(activity) - 1
                        activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                            .edit().putInt("time_attempts_question", remainingAttempts).apply()

                        ViewUtils.showToast(activity, activity.getString(R.string.try_again))
                    }
                }
            }
            else -> {

                // A blank or spaces-only answer is refused with a toast and nothing is saved.
                if (activity.binding.edtAnswer.text.toString().trim() != "") {
                    activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                        .edit().putBoolean("is_security_question", true).apply()

                    val targetPosition = activity.selectedQuestion
                    activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                        .edit().putInt("position_question", targetPosition).apply()
                    activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                        .edit().putString("answer_question", activity.binding.edtAnswer.text.toString().trim()).apply()

                    if (activity.fromSettings) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    } else {
                        // Clearing the task leaves the main screen as the only activity in it.
                        val intent = Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        launcher.launch(intent)
                    }
                } else {
                    Toast.makeText(
                        activity, activity.getString(R.string.cant_empty), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // True marks the action as consumed for every action ID, not only Done.
        return true
    }
}
