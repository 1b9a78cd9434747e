/*
 * Handles key presses on CalculatorActivity: each listener is tied to one keyId, and its clicks
 * either edit the display, toggle a leading minus, clear it, or run the equals logic. The equals
 * logic also works as a lock screen. A four-character entry with no operators is compared with the
 * stored password, and misses are counted in the activity's wrongAttempts until the stored limit
 * is reached, after which the forgot-password dialog is shown. While the activity's
 * awaitingResetCode is set, an eight-character entry is checked against a fixed reset code. Any
 * other entry is evaluated as arithmetic with mXparser and written back to the display.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import app.helper.ContentHelper
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity
import java.util.regex.Pattern
import org.mariuszgromada.math.mxparser.Expression

/**
 * keyId is fixed at construction and picks the action in onClick; any id outside 0..18 falls
 * through to inserting "8".
 */
class CalculatorKeyListener(
    private val calculator: CalculatorActivity,
    private val keyId: Int
) : View.OnClickListener {
    
    /**
     * Inside with(calculator), binding, insertSymbol and insertText resolve against the activity,
     * so every key writes to that activity's display.
     */
    override fun onClick(v: View) {
        with(calculator) {
            when (keyId) {
                0 -> {
                    // Backspace: remove the character before the cursor
                    val selectionStart = binding.display.selectionStart
                    val length = binding.display.text.length
                    // Nothing happens when the cursor is at 0 or the display is empty, so replace
                    // never gets a negative start.
                    if (selectionStart != 0 && length != 0) {
                        val builder = binding.display.text as SpannableStringBuilder
                        val start = selectionStart - 1
                        // With the cursor at 3 in "123", start is 2 and the "3" is removed in
                        // place.
                        builder.replace(start, selectionStart, "")
                        binding.display.setText(builder)
                        // setText resets the selection, so the cursor is put back one place left
                        // of where it was.
                        binding.display.setSelection(start)
                    }
                }
                1 -> insertSymbol("9")
                2 -> insertSymbol("0")
                3 -> insertText("+")
                // The × and ÷ signs are shown to the user; handleEqualsKey maps them to * and /
                // before evaluating.
                4 -> insertText("\u00d7")
                5 -> insertSymbol(".")
                6 -> insertText("\u00f7")
                7 -> insertText("%")
                8 -> handleReverseKey(this)
                9 -> insertText("-")
                10 -> binding.display.text.clear()
                11 -> handleEqualsKey(this)
                12 -> insertSymbol("1")
                13 -> insertSymbol("2")
                14 -> insertSymbol("3")
                15 -> insertSymbol("4")
                16 -> insertSymbol("5")
                17 -> insertSymbol("6")
                18 -> insertSymbol("7")
                else -> insertSymbol("8")
            }
        }
    }
    
    /**
     * The result depends on awaitingResetCode and the shape of the entry: a password check, a
     * reset-code check, or arithmetic.
     */
    private fun handleEqualsKey(activity: CalculatorActivity) {
        with(activity) {
            // In normal mode, a trimmed four-character entry counts as a password attempt only
            // when getMaxAttempts is nonzero.
            if (!awaitingResetCode) {
                if (binding.display.text.toString().trim().length == 4 &&
                    ContentHelper.getMaxAttempts(activity) != 0
                ) {
                    // Removing the six operator characters and still getting length 4 means the
                    // entry had no operator. For example, "1234" is an attempt, while "12+4" drops
                    // to 3 characters and is evaluated as 16.
                    if (binding.display.text.toString().trim().replace("\u00f7", "").replace("\u00d7", "").replace("-", "")
                            .replace("+", "").replace("%", "").replace(".", "").length == 4
                    ) {
                        // Compared with current_password, read from the SharedPreferences file
                        // named after the package.
                        if (binding.display.text.toString() == getSharedPreferences(packageName, Context.MODE_PRIVATE).getString("current_password", "")
                                .toString()
                        ) {
                            // Open app
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.putExtra("from_calculator", true)
                            // NEW_TASK together with CLEAR_TASK starts the splash screen in a
                            // fresh task, and finish() closes the calculator.
                            intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            resultLauncher.launch(intent)
                            finish()
                        } else {
                            // Each miss increments wrongAttempts until it equals time_attempts
                            // (default 3). From then on, every miss shows the dialog instead of
                            // counting.
                            if (wrongAttempts == getSharedPreferences(packageName, Context.MODE_PRIVATE).getInt(
                                    "time_attempts",
                                    3
                                )
                            ) {
                                Log.e("AAAAAA", "equalsBtn:wrongCount ")
                                // is_security_question chooses between a reset prompt and a
                                // message asking for the reset code; hasSecurityQuestion records
                                // which of the two was shown.
                                if (getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(
                                        "is_security_question",
                                        false
                                    )
                                ) {
                                    hasSecurityQuestion = true
                                    calculator.forgotPasswordDialog.value.showMessage(
                                        R.string.did_you_forget_password_and_want_to_reset,
                                        R.string.reset
                                    )
                                } else {
                                    hasSecurityQuestion = false
                                    calculator.forgotPasswordDialog.value.showMessage(
                                        R.string.you_have_forgotten_your_password_nenter_00224466_to_reset_password,
                                        R.string.ok
                                    )
                                }
                            } else {
                                wrongAttempts += 1
                            }
                        }
                    } else {
                        var input = binding.display.text.toString()
                        if (input == "") {
                            input = "0"
                        }
                        // Display symbols become mXparser operators, e.g. "6÷4" becomes "6/4" and
                        // calculates to 1.5.
                        val expression: String = input
                            .replace("\u00f7".toRegex(), "/").replace("\u00d7".toRegex(), "*")
                        // mXparser's calculate returns a Double, and an expression it cannot parse
                        // gives NaN, which is then shown as text.
                        val result: String = Expression(expression).calculate().toString()
                        binding.display.setText(CalculatorActivity.trimTrailingZeros(result))
                        // The cursor is placed after the trimmed result, so the next key appends
                        // to it.
                        binding.display.setSelection(CalculatorActivity.trimTrailingZeros(result).length)
                    }
                } else {
                    // Reached for any entry not four characters long, or when getMaxAttempts is 0.
                    // In the second case even the correct password is just calculated.
                    var input = binding.display.text.toString()
                    if (input == "") {
                        input = "0"
                    }
                    val expression: String = input
                        .replace("\u00f7".toRegex(), "/").replace("\u00d7".toRegex(), "*")
                    val result: String =
                        Expression(expression).calculate().toString()
                    binding.display.setText(CalculatorActivity.trimTrailingZeros(result))
                    binding.display.setSelection(CalculatorActivity.trimTrailingZeros(result).length)
                    Log.e("AAAAAAA", "equalsBtn:result $result")
                }
            } else {
                // In reset mode the length is measured after removing operators; eight remaining
                // characters makes the entry a reset-code attempt.
                if (binding.display.text.toString().trim().replace("\u00f7", "").replace("\u00d7", "").replace("-", "")
                        .replace("+", "").replace("%", "").replace(".", "").length == 8
                ) {
                    // The fixed code opens CalculatorPasswordActivity with KEY_PASSWORD set to
                    // SET_PASSWORD. Any other eight-character entry leaves reset mode and clears
                    // hasSecurityQuestion.
                    if (binding.display.text.toString() == "00224466") {
                        val newIntent = Intent(activity, CalculatorPasswordActivity::class.java)
                        newIntent.putExtra("KEY_PASSWORD", "SET_PASSWORD")
                        resultLauncher.launch(newIntent)
                    } else {
                        Log.e("AAAAAAAAAAAA", "equalsBtn: change state")
                        awaitingResetCode = false
                        hasSecurityQuestion = false
                    }
                } else if (binding.display.text.toString().replace("\u00f7", "").replace("\u00d7", "").replace("-", "")
                        .replace("+", "").replace("%", "").replace(".", "").length == 4
                ) {
                    // Four-character entries in reset mode still go through the attempt counter
                    // but are never compared with the stored password, so they cannot unlock.
                    if (wrongAttempts == getSharedPreferences(packageName, Context.MODE_PRIVATE).getInt(
                            "time_attempts",
                            3
                        )
                    ) {
                        if (getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(
                                "is_security_question",
                                false
                            )
                        ) {
                            hasSecurityQuestion = true
                            forgotPasswordDialog.value.showMessage(
                                R.string.did_you_forget_password_and_want_to_reset,
                                R.string.reset
                            )
                        } else {
                            hasSecurityQuestion = false
                            forgotPasswordDialog.value.showMessage(
                                R.string.you_have_forgotten_your_password_nenter_00224466_to_reset_password,
                                R.string.ok
                            )
                        }
                    } else {
                        wrongAttempts += 1
                    }
                } else {
                    // Everything else in reset mode is evaluated as arithmetic, the same way as in
                    // normal mode.
                    var input = binding.display.text.toString()
                    if (input == "") {
                        input = "0"
                    }
                    val expression: String = input
                        .replace("\u00f7".toRegex(), "/").replace("\u00d7".toRegex(), "*")
                    val result: String = Expression(expression).calculate().toString()
                    binding.display.setText(CalculatorActivity.trimTrailingZeros(result))
                    binding.display.setSelection(CalculatorActivity.trimTrailingZeros(result).length)
                }
            }
        }
    }
    
    // Toggles a leading minus sign
    private fun handleReverseKey(activity: CalculatorActivity) {
        // isNegative tracks whether the display now starts with "-". For example, "-12" becomes
        // "12" and "12" becomes "-12", with the cursor moved to the end either way.
        with(activity) {
            if (binding.display.text.startsWith("-")) {
                isNegative = false
                binding.display.text.delete(0, 1)
                binding.display.setSelection(binding.display.text.toString().length)
            } else {
                isNegative = true
                binding.display.text.insert(0, "-")
                binding.display.setSelection(binding.display.text.toString().length)
            }
        }
    }
}
