/*
 * Handles one key of the calculator-style PIN pad, where each listener's fixed position selects
 * back, confirm, delete, help or a digit. All state lives on CalculatorPasswordActivity, which
 * this listener reads and changes: enteredPassword holds the digits typed, lastInput holds a first
 * entry awaiting confirmation, isReady marks a verified current PIN, and isInputBlocked pauses the
 * pad while a background coroutine resets the screen. The activity's password value picks between
 * changing an existing PIN and setting a new one. Confirmed PINs are stored as current_password in
 * the package-named shared preferences.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HowToUseActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity
import app.extensions.hide
import app.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * position is the pad slot this instance was created for and never changes, so each key needs its
 * own listener.
 */
class PasswordPadClickListener(val activity: CalculatorPasswordActivity ,  val position: Int ) : View.OnClickListener {
    override fun onClick(v: View) {

        when (position) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            // Confirm key: check the current password, then collect and confirm the new one
            4 -> {
                Log.e("AAAAAAAAAAA", "initView")
                // Confirm acts only when exactly four digits are entered; any other length leaves
                // all state untouched, and a null enteredPassword makes the !! throw.
                if (activity.enteredPassword!!.length == 4) {
                    if (activity. password == "CHANGE_PASSWORD") {
                        // First step of a change: the typed PIN must match the stored
                        // current_password, which reads as an empty string when none is saved,
                        // before a new PIN is accepted.
                        if (!activity. isReady) {
                            Log.e("AAAAAAAA", "kick: enter curent password" )
                            if (activity. enteredPassword  == activity.getSharedPreferences(  activity.packageName,      MODE_PRIVATE).getString(         "current_password", ""       ).toString()) {
                                Log.e("AAAAAAAA", "kick: correct password" )
                                activity. binding. statusMessage.show()
                                activity. binding.titleText.setText(R.string.create_new_pass)
                                activity. isReady = true
                                // The reset is launched on IO and not awaited, so the click
                                // returns at once.
                                CoroutineScope(Dispatchers.IO).launch {
                                    resetCalculatorPassword(activity)
                                }

                            } else {
                                Log.e("AAAAAAAA", "kick: enter incurent password" )

                                // On a wrong current PIN the entry is discarded and all four dots
                                // are emptied, while isReady stays false so the user can retry.
                                activity.binding.statusMessage.hide()
                                activity.enteredPassword = ""
                                activity. dotViews[0]!!.setImageResource(com.veldaren.vault.hide.photo.video.R.drawable.empty_dot)
                                activity. dotViews[1]!!.setImageResource(com.veldaren.vault.hide.photo.video.R.drawable.empty_dot)
                                activity. dotViews[2]!!.setImageResource(com.veldaren.vault.hide.photo.video.R.drawable.empty_dot)
                                activity. dotViews[3]!!.setImageResource(com.veldaren.vault.hide.photo.video.R.drawable.empty_dot)
                            }

                        } else if (activity. lastInput.length != 4) {

                            // isInputBlocked is set before the verify coroutine starts, so the
                            // delete key stays inactive until the flag is cleared again.
                            activity.isInputBlocked = true
                            CoroutineScope(Dispatchers.IO).launch {
                                PasswordLaunchVerifyCoroutine( activity )
                            }
                            activity. binding.titleText.setText(R.string.confirm_password)
                            activity.lastInput = activity.enteredPassword!!

                        } else {

                            // If the second entry matches, the new PIN is written with apply(),
                            // which saves in the background, and a success dialog appears. If it
                            // does not match, lastInput is kept so only the confirmation is
                            // retried.
                            if (activity. enteredPassword ==  activity.lastInput) {

                                activity.isInputBlocked = true
                                val passwordToSave = activity.lastInput
                                activity. getSharedPreferences(activity.packageName, MODE_PRIVATE) .edit() .putString("current_password", passwordToSave) .apply()
                                // The dialog cannot be dismissed by touching outside it; it fills
                                // the screen width and wraps its content height.
                                val dialog =  Dialog(activity)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setContentView(com.veldaren.vault.hide.photo.video.R.layout.layout_dialog_success)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
                                val txtChangePass = dialog.findViewById<TextView>(R.id.txt_change_pass)
                                txtChangePass.setText( activity.getString(R.string.change_password_sucessfully))
                                // Only OK closes the dialog, and it also finishes the activity,
                                // which ends the change flow.
                                btnOk.setOnClickListener {
                                    dialog.dismiss()
                                    activity.finish()
                                }
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.show()
                                activity.enteredPassword = ""

                            } else {

                                activity.binding.lnPass.startAnimation( activity.shakeAnimation)
                                activity.binding.statusMessage.hide()
                                activity.binding.titleText.setText(R.string.confirm_password)
                                activity.isInputBlocked = true
                                CoroutineScope(Dispatchers.IO).launch { PasswordLaunchClearCoroutine( activity ) }
                            }
                        }
                    } else {

                        // The set or reset flow uses the same two-entry pattern but skips checking
                        // an existing PIN.
                        if (activity. lastInput.length != 4) {
                            Log.e("AAAAAAAAAA", "kick: dfsdfasdfa")
                            activity.isInputBlocked = true
                            CoroutineScope(Dispatchers.IO).launch {
                                PasswordScreenSetupCoroutine( activity ).run()
                            }
                            activity. binding.titleText.setText(R.string.confirm_password)
                            activity. lastInput = activity.enteredPassword!!
                        } else {
                            if (activity. enteredPassword  == activity. lastInput) {
                                activity.isInputBlocked = true
                                val passwordToSave = activity.lastInput
                                activity. getSharedPreferences(activity.packageName,  MODE_PRIVATE)  .edit().putString("current_password", passwordToSave) .apply()

                                Log.e("AAAAAAAAA", "kick: current password")
                                // RESSET_PASSWORD goes to MainActivity with NEW_TASK and
                                // CLEAR_TASK, which clears the existing back stack. Otherwise the
                                // user continues to SecurityQuestionActivity and this screen
                                // finishes.
                                if ( activity. password == "RESSET_PASSWORD") {
                                    Intent(activity, MainActivity::class.java).setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK  or Intent.FLAG_ACTIVITY_CLEAR_TASK).apply { activity.resultLauncher.launch(this)}
                                } else {Intent(activity, SecurityQuestionActivity::class.java).apply { activity.resultLauncher.launch(this) }
                                    activity.finish()
                                }

                            } else  {

                                activity.binding.lnPass.startAnimation( activity.shakeAnimation)
                                activity.binding.statusMessage.hide()
                                activity.binding.titleText.setText(R.string.confirm_password)
                                activity.isInputBlocked = true
                                CoroutineScope(Dispatchers.IO).launch {
                                    calculatorPasswordCoroutine( activity )
                                }
                            }


                        }

                    }

                }

            }


            // Delete key: remove the last entered digit
            5 -> {
                // Delete does nothing while input is blocked or when no digit has been typed.
                if (!activity. isInputBlocked && activity.enteredPassword!!.isNotEmpty()) {
                    activity.binding.btnDeleteBack.setAnimation(activity.tapAnimation)
                    try {
                        // After dropping the last digit, the new length is the index of the dot to
                        // empty: "123" becomes "12" and dot 2 is cleared. Any exception in this
                        // block, including a null vibrator, is swallowed.
                        activity.enteredPassword = activity.enteredPassword!!.substring(0, activity.enteredPassword!!.length - 1)
                        activity.dotViews[activity.enteredPassword!!.length]!!.setImageResource(R.drawable.empty_dot)
                        activity.vibrator!!.vibrate(20)
                    } catch (_: Exception) {}

                }
            }


            // Positions map to digits this way: 1 to button9, 2 to button0, 6 through 12 to
            // button1 through button7, and any other position to button8.
            1 -> activity.onDigitPressed(activity.binding.button9)
            2 -> activity.onDigitPressed(activity.binding.button0)
            3 -> (Intent(activity, HowToUseActivity::class.java)).apply { activity.resultLauncher.launch(this) }
            6 -> activity.onDigitPressed(activity.binding.button1)
            7 -> activity.onDigitPressed(activity.binding.button2)
            8 -> activity.onDigitPressed(activity.binding.button3)
            9 -> activity.onDigitPressed(activity.binding.button4)
            10 -> activity.onDigitPressed(activity.binding.button5)
            11 -> activity.onDigitPressed(activity.binding.button6)
            12 -> activity.onDigitPressed(activity.binding.button7)
            else -> {
                activity.onDigitPressed(activity.binding.button8)
            }
        }

    }

}
