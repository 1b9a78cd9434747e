/*
 * Shows the usage guide. The back arrow and the confirm button each get their own
 * HowToUseBackListener on this activity, and the two are told apart only by the index, 0 or 1,
 * that each one carries.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import app.ui.handlers.BaseActivity
import app.ui.handlers.HowToUseBackListener
import com.veldaren.vault.hide.photo.video.databinding.ActivityHowToUseBinding

/**
 * How to open the vault and reset the PIN; back and "Got it" return.
 */
class HowToUseActivity : BaseActivity() {
    val binding by lazy { ActivityHowToUseBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(HowToUseBackListener(this, 0))
        binding.btnGotIt.setOnClickListener(HowToUseBackListener(this, 1))
    }
}
