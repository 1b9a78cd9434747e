/*
 * Lets the user pick the wrong-PIN threshold. Back gets a RecoveryPasswordClickListener with index
 * 0, and the four rows get indices 1 to 4. On open, the stored time_attempts count is turned into
 * a row index and that row's listener runs once with a null view. The current choice is therefore
 * marked by the same code that marks a tap.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import app.ui.handlers.BaseActivity
import app.ui.handlers.RecoveryPasswordClickListener
import com.veldaren.vault.hide.photo.video.databinding.ActivityRecoveryPasswordBinding

/**
 * How many wrong PINs bring the forgot-password dialog: never, 3, 5 or 10 (time_attempts).
 */
class RecoveryPasswordActivity : BaseActivity() {
    val binding by lazy { ActivityRecoveryPasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(RecoveryPasswordClickListener(this, 0))
        binding.itemNever.setOnClickListener(RecoveryPasswordClickListener(this, 1))
        binding.item3Time.setOnClickListener(RecoveryPasswordClickListener(this, 2))
        binding.item5Time.setOnClickListener(RecoveryPasswordClickListener(this, 3))
        binding.item10Time.setOnClickListener(RecoveryPasswordClickListener(this, 4))

        // The saved choice (3 until one is made) shows ticked.
        val option = when (getSharedPreferences(packageName, MODE_PRIVATE).getInt("time_attempts", 3)) {
            // Worked mapping: a stored 0 gives row 1, 5 gives row 3 and 10 gives row 4, while 3
            // and any other value fall to row 2.
            0 -> 1
            5 -> 3
            10 -> 4
            else -> 2
        }
        RecoveryPasswordClickListener(this, option).onClick(null)
    }
}
