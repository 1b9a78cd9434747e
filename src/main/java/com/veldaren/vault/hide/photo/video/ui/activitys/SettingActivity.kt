/*
 * Builds the settings screen. It fills the language row's label from the saved position_language
 * and wires the four rows and back to SettingsClickListener with indices 0 to 4. resultLauncher,
 * whose callback is empty, is registered at construction so the listener can start screens from
 * it.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.helper.ContentHelper
import app.ui.handlers.BaseActivity
import app.ui.handlers.SettingsClickListener
import com.veldaren.vault.hide.photo.video.databinding.ActivitySettingBinding

/**
 * Settings: language, change PIN, recovery attempts, security question; SettingsClickListener
 * opens each.
 */
class SettingActivity : BaseActivity() {
    val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The language row names the current language (-1, none chosen yet, shows the first).
        val position = getSharedPreferences(packageName, MODE_PRIVATE).getInt("position_language", 0)
        // Only negatives are clamped, so a stored 2 shows item 2's name, but an index past the
        // list's end would throw.
        binding.tvNameLnaguage.text = ContentHelper.getLanguageItems(this)[maxOf(position, 0)].name

        binding.llItemLanguage.setOnClickListener(SettingsClickListener(this, 0))
        binding.llItemChangePassword.setOnClickListener(SettingsClickListener(this, 1))
        binding.llItemRestoreDefault.setOnClickListener(SettingsClickListener(this, 2))
        binding.llItemSecurityQuestion.setOnClickListener(SettingsClickListener(this, 3))
        binding.btnBack.setOnClickListener(SettingsClickListener(this, 4))
    }
}
