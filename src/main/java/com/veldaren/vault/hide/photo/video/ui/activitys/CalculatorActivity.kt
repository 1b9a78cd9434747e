/*
 * Calculator screen with a hidden vault entrance. onCreate inflates the layout and assembles the
 * forgot-password dialog by hand. It sends every key to CalculatorKeyListener, which acts by an
 * index. The public flags and counters hold state for those handlers. insertText and insertSymbol
 * splice input at the cursor, trimTrailingZeros formats numbers, and openLaucher starts
 * CalculatorPasswordActivity through resultLauncher.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veldaren.vault.hide.photo.video.R
import androidx.activity.result.contract.ActivityResultContracts
import com.veldaren.vault.hide.photo.video.databinding.ActivityCalculatorBinding
import com.veldaren.vault.hide.photo.video.databinding.ForgotPasswordBinding
import app.ui.handlers.CalculatorActivityAction
import app.ui.handlers.CalculatorKeyListener
import app.ui.handlers.MultiActionClickListener
import app.ui.handlers.PreferencesActivity
import dialog.ForgotPasswordDialog
import java.util.regex.Pattern

/**
 * Calculator front screen; "=" computes, and the saved PIN followed by "=" opens the vault.
 */
class CalculatorActivity : PreferencesActivity() {
    val binding by lazy { ActivityCalculatorBinding.inflate(layoutInflater) }
    var isNegative = false
    /**
     * The counter starts at 1, not 0.
     */
    var wrongAttempts = 1
    var hasSecurityQuestion = false
    var awaitingResetCode = false
    /**
     * The dialog object is made on first access, which happens in onCreate.
     */
    val forgotPasswordDialog = lazy { ForgotPasswordDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This local shadows the lazy property for the rest of onCreate.
        val forgotPasswordDialog = forgotPasswordDialog.value

        // Builds the forgot-password dialog; its OK button runs onConfirm
        val onConfirm = CalculatorActivityAction(this, 2)
        // The dialog is not cancelable, not even by touching outside it, so only Cancel or the OK
        // handler can close it.
        forgotPasswordDialog.dialog = Dialog(forgotPasswordDialog.context)
        forgotPasswordDialog.binding = ForgotPasswordBinding.inflate(LayoutInflater.from(forgotPasswordDialog.context))
        forgotPasswordDialog.dialog.setContentView(forgotPasswordDialog.binding.root)
        forgotPasswordDialog.dialog.setCancelable(false)
        forgotPasswordDialog.dialog.setCanceledOnTouchOutside(false)
        // It fills the screen width and wraps its height; the transparent window lets the layout's
        // own background show.
        forgotPasswordDialog.dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        forgotPasswordDialog.dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        forgotPasswordDialog.binding.btnCancel.setOnClickListener { forgotPasswordDialog.dialog.dismiss() }
        // OK hands onConfirm and the dialog to MultiActionClickListener under index 8.
        forgotPasswordDialog.binding.btnOk.setOnClickListener(MultiActionClickListener(8, onConfirm, forgotPasswordDialog))

        // The display keeps its cursor, but the soft keyboard stays closed, so only the on-screen
        // keys edit it.
        binding.display.showSoftInputOnFocus = false

        // The keys are CalculatorKeyListener's, by the key ids its when gives.
        binding.btnDeleteBack.setOnClickListener(CalculatorKeyListener(this, 0))
        binding.button9.setOnClickListener(CalculatorKeyListener(this, 1))
        binding.button0.setOnClickListener(CalculatorKeyListener(this, 2))
        binding.buttonAdd.setOnClickListener(CalculatorKeyListener(this, 3))
        binding.buttonMultiply.setOnClickListener(CalculatorKeyListener(this, 4))
        binding.buttonDecimal.setOnClickListener(CalculatorKeyListener(this, 5))
        binding.buttonDivide.setOnClickListener(CalculatorKeyListener(this, 6))
        binding.buttonFactorial.setOnClickListener(CalculatorKeyListener(this, 7))
        binding.buttonPara1.setOnClickListener(CalculatorKeyListener(this, 8))
        binding.buttonSubtract.setOnClickListener(CalculatorKeyListener(this, 9))
        binding.buttonClear.setOnClickListener(CalculatorKeyListener(this, 10))
        binding.buttonEquals.setOnClickListener(CalculatorKeyListener(this, 11))
        binding.button1.setOnClickListener(CalculatorKeyListener(this, 12))
        binding.button2.setOnClickListener(CalculatorKeyListener(this, 13))
        binding.button3.setOnClickListener(CalculatorKeyListener(this, 14))
        binding.button4.setOnClickListener(CalculatorKeyListener(this, 15))
        binding.button5.setOnClickListener(CalculatorKeyListener(this, 16))
        binding.button6.setOnClickListener(CalculatorKeyListener(this, 17))
        binding.button7.setOnClickListener(CalculatorKeyListener(this, 18))
        binding.button8.setOnClickListener(CalculatorKeyListener(this, 19))
    }
    /**
     * Being in the companion, the function can be called without an instance.
     */
    companion object {
    /**
     * Example: "12.500" becomes "12.5", and "3.000" becomes "3." and then "3". A number without a
     * fraction ("100", "1.0E10") keeps its zeros.
     */
    fun trimTrailingZeros(number: String?): String {
        // A null argument throws NullPointerException. Strings in exponent form are returned
        // unchanged. The pattern only removes zeros at the very end: "0.0" becomes "0." and then
        // "0", "10.50" becomes "10.5", and ".0" comes back empty.
        if (!number!!.contains(".") || number.contains("E")) return number
        val trailingZeros = Pattern.compile("0+$")
        var result = trailingZeros.matcher(number).replaceAll("")
        if (result.endsWith(".")) result = result.substring(0, result.length - 1)
        return result
    }
    }

    /**
     * Registering in a property initializer sets the launcher up before the activity starts. The
     * empty callback ignores any result.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }


    /**
     * Whatever type_pass holds (default 1), both branches launch CalculatorPasswordActivity.
     */
    private fun openLaucher() {
        val typePass = preferences.getInt("type_pass", 1)
        if (typePass == 0) {
            resultLauncher.launch(Intent(this, CalculatorPasswordActivity::class.java))

        } else {
            resultLauncher.launch(Intent(this, CalculatorPasswordActivity::class.java))
        }
    }

    /**
     * The value is placed at the cursor. Example: display "12", cursor 1, value "5" gives "152"
     * with the cursor at 2. On an empty display the value replaces the text and the cursor goes to
     * 1.
     */
    fun insertText(value: String) {
        val text = binding.display.text.toString()
        val start = binding.display.selectionStart
        val leftStr = text.substring(0, start)
        val rightStr = text.substring(start)
        if (binding.display.text.toString() == "") {
            binding.display.setText(value)
        } else {
            binding.display.setText(String.format("%s%s%s", leftStr, value, rightStr))
        }
        // The cursor moves on by exactly one, so a value longer than one character leaves the
        // cursor inside it.
        binding.display.setSelection(start + 1)
    }

    /**
     * It splices at the cursor exactly as insertText does, with the same one-step cursor move.
     */
    fun insertSymbol(value: String) {
        val text = binding.display.text.toString()
        val start = binding.display.selectionStart
        val leftStr = text.substring(0, start)
        val rightStr = text.substring(start)
        if (binding.display.text.toString() == "") {
            binding.display.setText(value)
        } else {
            binding.display.setText(String.format("%s%s%s", leftStr, value, rightStr))
        }
        binding.display.setSelection(start + 1)
    }
}
