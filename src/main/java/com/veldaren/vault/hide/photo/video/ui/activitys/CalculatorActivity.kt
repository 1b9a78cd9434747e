package com.veldaren.vault.hide.photo.video.ui.activitys

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.veldaren.vault.hide.photo.video.R
import f.ActivityResultContracts
import f6.CalculatorBinding
import f6.ForgotPasswordBinding
import app.ui.handlers.CalculatorActivityAction
import app.ui.handlers.MultiActionClickListener
import app.ui.handlers.SettingBinding
import dialog.ForgotPasswordDialog
import java.util.regex.Pattern

/**
 * Calculator front screen; pressing "=" with any input opens the unlock screen.
 */
class CalculatorActivity : SettingBinding() {
    private val binding by lazy { CalculatorBinding.inflate(layoutInflater) }
    var hasDecimal = false
    var inputMode = 1
    var hasOperator = false
    var hasError = false
    private val forgotPasswordDialog by lazy { ForgotPasswordDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Builds the forgot-password dialog; its OK button runs onConfirm
        val onConfirm = CalculatorActivityAction(this, 2)
        // The dialog cannot be dismissed by back or an outside tap; only Cancel or OK close it.
        forgotPasswordDialog.dialog = Dialog(forgotPasswordDialog.context)
        forgotPasswordDialog.binding = ForgotPasswordBinding.inflate(LayoutInflater.from(forgotPasswordDialog.context))
        forgotPasswordDialog.dialog.setContentView(forgotPasswordDialog.binding.root)
        forgotPasswordDialog.dialog.setCancelable(false)
        forgotPasswordDialog.dialog.setCanceledOnTouchOutside(false)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        forgotPasswordDialog.dialog.window?.setLayout(-1, -2)
        forgotPasswordDialog.dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        forgotPasswordDialog.binding.btnCancel.setOnClickListener { forgotPasswordDialog.dialog.dismiss() }
        forgotPasswordDialog.binding.btnOk.setOnClickListener(MultiActionClickListener(8, onConfirm, forgotPasswordDialog))

        // The system keyboard stays hidden; text only arrives from the on-screen keys, while the
        // field still shows a caret for insertion.
        binding.etInput.showSoftInputOnFocus = false

        binding.btnDot.setOnClickListener { view: View ->
            insertText(".")
            hasDecimal = true
        }
        binding.btnOne.setOnClickListener { view: View -> insertText("1") }
        binding.btnTwo.setOnClickListener { view: View -> insertText("2") }
        binding.btnThree.setOnClickListener { view: View -> insertText("3") }
        binding.btnFour.setOnClickListener { view: View -> insertText("4") }
        binding.btnFive.setOnClickListener { view: View -> insertText("5") }
        binding.btnSix.setOnClickListener { view: View -> insertText("6") }
        binding.btnSeven.setOnClickListener { view: View -> insertText("7") }
        binding.btnEight.setOnClickListener { view: View -> insertText("8") }
        binding.btnNine.setOnClickListener { view: View -> insertText("9") }
        binding.btnZero.setOnClickListener { view: View -> insertText("0") }
        binding.btnPlus.setOnClickListener { view: View -> insertSymbol("+") }
        binding.btnMinus.setOnClickListener { view: View -> insertSymbol("-") }
        // Multiplication is entered as the letter "x", not "*".
        binding.btnMultiply.setOnClickListener { view: View -> insertSymbol("x") }
        binding.btnDivide.setOnClickListener { view: View -> insertSymbol("/") }
        binding.btnPercent.setOnClickListener { view: View? -> insertSymbol("%") }
        binding.btnPlusMinus.setOnClickListener { view: View? -> insertSymbol("±") }
        binding.btnDelete.setOnClickListener { view: View ->
            if (binding.etInput.selectionStart < 1 && binding.etInput.selectionEnd < 1) {
                binding.etInput.setText(String.format("0%s", binding.etInput.text.toString()))
            }
            val t1 = binding.etInput.selectionStart
            val t2 = binding.etInput.selectionEnd

            // A selected range is removed whole; otherwise the character before the caret is
            // removed, and the t1 >= 1 check skips deletion at index 0.
            if (t1 != t2) {
                binding.etInput.text.delete(t1, t2)
            } else {
                if (t1 >= 1) binding.etInput.text.delete(t1 - 1, t1)
            }
        }
        binding.btnEqual.setOnClickListener { view: View ->
            if (binding.etInput.text?.isNotEmpty() == true) openLaucher()

        }
        binding.btnClear.setOnClickListener { view: View ->
            binding.etInput.setText(
                ""
            )
        }
    }
    /**
     * Example: "12.500" becomes "12.5", and "3.000" becomes "3." and then "3".
     */
    private fun trimTrailingZeros(number: String?): String {
        val trailingZeros = Pattern.compile("0+$")
        var result = trailingZeros.matcher(number).replaceAll("")
        if (result.endsWith(".")) result = result.substring(0, result.length - 1)
        return result
    }

    /**
     * Registered as a field because registration must happen before the activity starts; the
     * result is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }


    private fun openLaucher() {
        // "type_pass" 0 opens the passcode screen; any other value, including the default 1, opens
        // the password screen.
        val t = preferences.getInt("type_pass", 1)
        if (t == 0) {
            resultLauncher.launch(Intent(this, PasscodeActivity::class.java))

        } else {
            resultLauncher.launch(Intent(this, PassWordActivity::class.java))
        }
    }

    /**
     * Inserts at the caret and moves it one past the insert, e.g. "12|3" plus "4" gives "124|3".
     * The +1 only fits single-character values.
     */
    private fun insertText(value: String) {
        val text = binding.etInput.text.toString()
        val start = binding.etInput.selectionStart
        val leftStr = text.substring(0, start)
        val rightStr = text.substring(start)
        if (binding.etInput.text.toString() == "") {
            binding.etInput.setText(value)
        } else {
            binding.etInput.setText(String.format("%s%s%s", leftStr, value, rightStr))
        }
        binding.etInput.setSelection(start + 1)
    }

    /**
     * Same insertion as insertText; "±" is one character, so the +1 caret step still holds.
     */
    private fun insertSymbol(value: String) {
        val text = binding.etInput.text.toString()
        val start = binding.etInput.selectionStart
        val leftStr = text.substring(0, start)
        val rightStr = text.substring(start)
        if (binding.etInput.text.toString() == "") {
            binding.etInput.setText(value)
        } else {
            binding.etInput.setText(String.format("%s%s%s", leftStr, value, rightStr))
        }
        binding.etInput.setSelection(start + 1)
    }
}
