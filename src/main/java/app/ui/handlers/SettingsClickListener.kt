/*
 * Routes settings clicks by the action code fixed at construction: 0 opens language selection, 1
 * the calculator password screen in change mode, 2 password recovery, 3 the security question
 * screen, and any other code acts as Back. The four screens are started through the activity's
 * resultLauncher, so their results come back to SettingActivity.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.LanguageActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.RecoveryPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SettingActivity

class SettingsClickListener(
    val activity: SettingActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                activity.resultLauncher.launch(intent)
            }
            1 -> {
                val intent = Intent(
                    activity,
                    CalculatorPasswordActivity::class.java
                )
                intent.putExtra("KEY_PASSWORD", "CHANGE_PASSWORD")
                activity.resultLauncher.launch(intent)
            }
            2 -> {
                val intent = Intent(
                    activity,
                    RecoveryPasswordActivity::class.java
                )
                activity.resultLauncher.launch(intent)
            }
            3 -> {
                val intent = Intent(
                    activity,
                    SecurityQuestionActivity::class.java
                )
                // Only this intent carries extras besides the password one; both flags are sent as
                // true.
                intent.putExtra("Settings_extra", true)
                intent.putExtra("change_question", true)
                activity.resultLauncher.launch(intent)
            }
            else -> {
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the activity's default back behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
