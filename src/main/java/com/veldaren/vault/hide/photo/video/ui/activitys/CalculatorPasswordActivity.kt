/*
 * Runs a four-digit PIN pad laid out like a calculator. onCreate reads the mode from the intent
 * and gives every key a PasswordPadClickListener with its own position number. Digit keys come
 * back to onDigitPressed, which lengthens enteredPassword and fills one dot per digit. The fields
 * hold the state the listener reads and changes: the mode, the entry and the flags that block
 * input.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.handlers.BaseActivity
import app.ui.handlers.PasswordPadClickListener
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.ActivityCaculatorPasswordBinding

/**
 * The 4-digit PIN pad: KEY_PASSWORD "SET_PASSWORD" and "RESSET_PASSWORD" take a new PIN twice,
 * "CHANGE_PASSWORD" asks for the current one first. PasswordPadClickListener does the work.
 */
class CalculatorPasswordActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityCaculatorPasswordBinding.inflate(layoutInflater) }
    /**
     * Holds the mode string from KEY_PASSWORD, not a PIN.
     */
    var password = ""
    /**
     * Starts empty; onDigitPressed asserts it is not null with !!.
     */
    var enteredPassword: String? = ""
    var lastInput = ""
    var isReady = false
    /**
     * While this is true, onDigitPressed ignores digit keys.
     */
    var isInputBlocked = false
    /**
     * One dot per digit, indexed by position in the entry, so the first digit fills pinBox0.
     */
    val dotViews by lazy { arrayOf<ImageView?>(binding.pinBox0, binding.pinBox1, binding.pinBox2, binding.pinBox3) }
    val shakeAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.shake) }
    val tapAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.tap) }
    /**
     * Null if the vibrator service is not available.
     */
    var vibrator: Vibrator? = null
    /**
     * Results from screens started through this launcher are ignored.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // orEmpty turns a missing extra into "", which matches none of the mode strings.
        password = intent.getStringExtra("KEY_PASSWORD").orEmpty()
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        if (password == "CHANGE_PASSWORD") binding.titleText.setText(R.string.enter_current_password)

        // The pad's positions, as PasswordPadClickListener's when gives them.
        binding.btnBack.setOnClickListener(PasswordPadClickListener(this, 0))
        binding.button9.setOnClickListener(PasswordPadClickListener(this, 1))
        binding.button0.setOnClickListener(PasswordPadClickListener(this, 2))
        binding.btnHtu.setOnClickListener(PasswordPadClickListener(this, 3))
        binding.buttonEquals.setOnClickListener(PasswordPadClickListener(this, 4))
        binding.btnDeleteBack.setOnClickListener(PasswordPadClickListener(this, 5))
        binding.button1.setOnClickListener(PasswordPadClickListener(this, 6))
        binding.button2.setOnClickListener(PasswordPadClickListener(this, 7))
        binding.button3.setOnClickListener(PasswordPadClickListener(this, 8))
        binding.button4.setOnClickListener(PasswordPadClickListener(this, 9))
        binding.button5.setOnClickListener(PasswordPadClickListener(this, 10))
        binding.button6.setOnClickListener(PasswordPadClickListener(this, 11))
        binding.button7.setOnClickListener(PasswordPadClickListener(this, 12))
        binding.button8.setOnClickListener(PasswordPadClickListener(this, 13))
    }

    /** A digit key: while input is open and fewer than 4 digits are in, its digit joins the entry. */
    fun onDigitPressed(view: View) {
        // The entry is read before it grows, so entry.length is the index of the dot to fill. With
        // "12" entered, pressing 3 gives "123" and fills dotViews[2].
        val entry = enteredPassword!!
        // Once four digits are in, further presses do nothing. This check also keeps the dotViews
        // index within 0 to 3.
        if (isInputBlocked || entry.length >= 4) return
        // The key's label is what gets appended, so each digit key must be a TextView whose text
        // is a single digit.
        enteredPassword = entry + (view as TextView).text
        dotViews[entry.length]?.setImageResource(R.drawable.filled_dot)
        // One animation object is loaded once and shared by every key.
        view.startAnimation(tapAnimation)
    }
}
