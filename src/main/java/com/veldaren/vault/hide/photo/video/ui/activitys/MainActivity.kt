/*
 * Home screen that shows a warning row unless the "is_security_question" preference is true. It
 * wires the settings button, four media items and the warning row to MainMenuClickListener
 * instances built with this activity. MainViewModel.loadData runs in the view model's scope, and
 * its liveData is observed through LiveDataCallbackWrapper with a MainObserverAction. When
 * launched with "NEXT_ACTIVITY_MAIN", onStart forwards once to HideFileActivity or
 * PermissionActivity through activityLauncher, carrying "TYPE_FILE". Results from those screens go
 * to ActivityResultHandler.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import actions.MainObserverAction
import app.ads.AdsHelper
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import config.AdConfig
import com.veldaren.vault.hide.photo.video.databinding.ActivityMainBinding
import dispatch.ActivityResultHandler
import app.ui.handlers.BaseActivity
import app.ui.handlers.LiveDataCallbackWrapper
import app.ui.handlers.MainMenuClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ViewUtils

class MainActivity : BaseActivity(10) {
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    val viewModel: MainViewModel by viewModels()
    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Initialising
     * the launcher as a property meets that requirement.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 22)
    )
    /**
     * onStart runs again every time the activity returns to view, so this flag limits the
     * forwarding in onStart to once per instance.
     */
    private var isStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvTitle.isSelected = true

        val isSecurityQuestion =
            getSharedPreferences(this.packageName, MODE_PRIVATE).getBoolean(
                "is_security_question",
                false
            )

        if (isSecurityQuestion) {
            ViewUtils.hide(binding.llWarningContainer)
        } else {
            ViewUtils.show(binding.llWarningContainer)
        }

        binding.btnSetting.setOnClickListener(MainMenuClickListener(this, 0))
        binding.itemPhoto.setOnClickListener(MainMenuClickListener(this, 1))
        binding.itemAudio.setOnClickListener(MainMenuClickListener(this, 2))
        binding.itemDocument.setOnClickListener(MainMenuClickListener(this, 3))
        binding.itemVideo.setOnClickListener(MainMenuClickListener(this, 4))
        binding.llWarningContainer.setOnClickListener(MainMenuClickListener(this, 5))

        // Launched in viewModelScope on the main dispatcher, so the work is tied to the view
        // model's lifetime and not to the activity's.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.loadData()
        }

        viewModel.liveData.observe(this, LiveDataCallbackWrapper(3, MainObserverAction(this, 7)))

        // The banner is not loaded at creation when the activity is about to forward to another
        // screen. onRestart loads it on return whatever the extra says.
        if (!intent.getBooleanExtra("NEXT_ACTIVITY_MAIN", false)) {
            if (AdConfig.mainBannerAdType == "1") AdsHelper.loadBannerAd(
                this, AdsHelper.bannerHolderTwo, binding.flBanner, binding.line
            )
            else {
                ViewUtils.hide(binding.line)
                ViewUtils.hide(binding.flBanner)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (AdConfig.mainBannerAdType == "1") AdsHelper.loadBannerAd(
            this, AdsHelper.bannerHolderTwo, binding.flBanner, binding.line
        )
        else {
            ViewUtils.hide(binding.line)
            ViewUtils.hide(binding.flBanner)
        }
    }

    override fun onStart() {
        super.onStart()
        // toString on a null String? gives the text "null", so a missing extra is passed on as
        // "null" and not as an empty string.
        val fileType = (intent.getStringExtra("TYPE_FILE") as String?).toString()
        if (!isStarted) {
            isStarted = true
            if (intent.getBooleanExtra("NEXT_ACTIVITY_MAIN", false)) {
                val hasStoragePermission = ViewUtils.hasStoragePermission(this)
                // With storage permission already granted, PermissionActivity is skipped and
                // HideFileActivity opens directly.
                if (hasStoragePermission) {
                    val intent = Intent(this, HideFileActivity::class.java)
                    intent.putExtra("TYPE_FILE", fileType)
                    activityLauncher.launch(intent)
                } else {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.putExtra("TYPE_FILE", fileType)
                    activityLauncher.launch(intent)
                }
            }
        }
    }
}
