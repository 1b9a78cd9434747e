/*
 * Confirmation screen shown after files are hidden. It reads TYPE_FILE into fileType, which is
 * public so that the three SuccessfulClickHandler instances can reach it through this activity;
 * they carry indices 0 to 2, one per button.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import app.binding.BindingFactory
import app.ui.handlers.BaseActivity
import app.ui.handlers.SuccessfulClickHandler
import com.veldaren.vault.hide.photo.video.databinding.ActivitySuccessfullyBinding

/**
 * Shown after files of type "TYPE_FILE" were hidden: back returns to the folder's files, close goes
 * home, and "View files" opens the vault list of that type.
 */
class SuccessfullyActivity : BaseActivity() {
    val binding by lazy { BindingFactory(this, 15).invoke() as ActivitySuccessfullyBinding }
    var fileType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // toString turns a missing extra into the text "null", so fileType is never null but may
        // hold that word.
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        binding.btnLeft.setOnClickListener(SuccessfulClickHandler(this, 0))
        binding.btnRight.setOnClickListener(SuccessfulClickHandler(this, 1))
        binding.btnNext.setOnClickListener(SuccessfulClickHandler(this, 2))
    }
}
