package com.veldaren.vault.hide.photo.video.ui.activitys

import app.adapter.AudioDocumentAdapter
import app.adapter.ImageAdapter
import app.ads.AdsHelper
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.handlers.BaseActivity
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import databinding.ActivityHideFileBinding
import decoration.GridSpacingItemDecoration
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rate.enabled
import rate.sampleSize
import rating.AppRater
import rating.RatingChoice
import rating.RatingDialog
import utils.addScaleAnimation
import utils.applyGradient

/**
 * Lists the hidden files of the single type named by the "TYPE_FILE" extra. Images and videos use
 * ImageAdapter in 3 columns, while audio and documents use AudioDocumentAdapter in 1 column. Only
 * the adapter for the current type is ever created.
 */
class HideFileActivity : BaseActivity() {
    private val viewModel: MainViewModel by viewModels()
    private var fileType = ""
    private var dialog: Dialog? = null

    private lateinit var adapterImage: ImageAdapter
    private lateinit var adapterAudioAndDocument: AudioDocumentAdapter
    val binding: ActivityHideFileBinding by lazy {
        ActivityHideFileBinding.inflate(layoutInflater)
    }

    private var isAudioOrDocument = false
    private var fromHome: Boolean = false

    /**
     * Reloads the files whenever FolderActivity returns, whatever its result code.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadFiles(fileType)
    }

    private val deleteDialog: ConfirmDeleteDialog by lazy {
        ConfirmDeleteDialog(this)
    }

    private val restoreDialog: RestoreDialog by lazy {
        RestoreDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes the string "null". It falls to the else branch below and no
        // adapter is created.
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        fromHome = intent.getBooleanExtra("fromHome", false)

        Log.e("AAAAAAAA", "onCreate: $fileType", )

        binding.imgBack.setImageResource(R.drawable.ic_back)
        binding.btnRight.setImageResource(R.drawable.ic_untick)
        binding.btnRight.isInvisible = true
        when (fileType) {
            "IMAGE" -> {
                binding.tvTitle.setText(R.string.photo)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_image)
                // These callbacks run on confirmation. Removal works from the current selection,
                // so selection mode is left only afterwards, and the reload drops the removed
                // items from the list.
                deleteDialog.showConfirm(title = getString(R.string.do_you_want_to_delete_the_nphoto_s)) {
                    adapterImage.removeSelectedImage()
                    adapterImage.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }

                // Restoring follows the same order as deleting: act on the selection, leave
                // selection mode, then reload.
                restoreDialog.showConfirm(title = getString(R.string.do_you_want_to_restore_the_photo)) {
                    adapterImage.restoreSelectedImage()
                    adapterImage.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }
            }

            "VIDEO" -> {
                binding.tvTitle.setText(R.string.video)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_video)

                deleteDialog.showConfirm(title = getString(R.string.do_you_want_to_delete_the_nvideo_s)) {
                    adapterImage.removeSelectedImage()
                    adapterImage.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }

                restoreDialog.showConfirm(title = getString(R.string.do_you_want_to_restore_the_video)) {
                    adapterImage.restoreSelectedImage()
                    adapterImage.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }

            }

            "DOCUMENT" -> {
                binding.tvTitle.setText(R.string.document)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_document)

                deleteDialog.showConfirm(title = getString(R.string.do_you_want_to_delete_the_ndocument_s)) {
                    adapterAudioAndDocument.removeSelectedAudioDocument()
                    adapterAudioAndDocument.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }

                restoreDialog.showConfirm(title = getString(R.string.do_you_want_to_restore_the_document)) {
                    adapterAudioAndDocument.restoreSelectedAudioDocument()
                    adapterAudioAndDocument.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }
            }

            "AUDIO" -> {
                binding.tvTitle.setText(R.string.audio)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_audio)

                deleteDialog.showConfirm(title = getString(R.string.do_you_want_to_delete_the_naudio_s)) {
                    adapterAudioAndDocument.removeSelectedAudioDocument()
                    adapterAudioAndDocument.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }

                restoreDialog.showConfirm(title = getString(R.string.do_you_want_to_restore_the_audio)) {
                    adapterAudioAndDocument.restoreSelectedAudioDocument()
                    adapterAudioAndDocument.disableSelectionMode()
                    viewModel.loadFiles(fileType)
                }
            }

            else -> {
                Log.e("AAAAAAAAAAA", "initView: $fileType")
            }
        }
        applyGradient(binding.llTool)
        binding.btnAddImage.addScaleAnimation()

        dialog = Dialog(this)
        when (fileType) {
            "IMAGE" -> {
                adapterImage = ImageAdapter()
                lifecycleScope.launch {
                    // On Android R and later the list comes through the view model. Below R, paths
                    // are collected on the IO dispatcher and submitted straight to the adapter.
                    if (isAndroidR()) {
                        viewModel.loadFiles(fileType)
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectImagePath()
                        }
                        // Reverses the collected order, so [a, b, c] is shown as [c, b, a].
                        imageList = imageList.reversed().toMutableList()
                        adapterImage.submitArray(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                    }
                }

                viewModel.loadFiles(fileType)

                // The flag tells whether the adapter is in selection mode, and btnRight is visible
                // only while it is.
                adapterImage.onItemClick = { isActionMode ->
                    binding.btnRight.isInvisible = !isActionMode
                }
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 3)
                binding.rcImage.adapter = adapterImage
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                // The tool bar shows only while something is selected. The title becomes the
                // count, so 3 selected items show "3", and it falls back to the type title when
                // the selection is empty.
                adapterImage.selectedItems.observe(this) { selected ->
                    binding.llTool.isVisible = selected.isNotEmpty()
                    if (selected.isEmpty()) binding.tvTitle.setText(R.string.photo)
                    else binding.tvTitle.text = selected.size.toString()
                }
            }

            "VIDEO" -> {
                adapterImage = ImageAdapter()
                lifecycleScope.launch {
                    if (isAndroidR()) {
                        viewModel.loadFiles(fileType)
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectVideoPath()
                        }
                        imageList = imageList.reversed().toMutableList()
                        adapterImage.submitArray(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                    }
                }

                viewModel.loadFiles(fileType)

                adapterImage.onItemClick = { isActionMode ->
                    binding.btnRight.isInvisible = !isActionMode
                }
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 3)
                binding.rcImage.adapter = adapterImage
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                adapterImage.selectedItems.observe(this) { selected ->
                    binding.llTool.isVisible = selected.isNotEmpty()
                    if (selected.isEmpty()) binding.tvTitle.setText(R.string.video)
                    else binding.tvTitle.text = selected.size.toString()
                }
            }

            "AUDIO" -> {
                // The boolean is the only difference between the audio and document adapters set
                // up here (true for audio, false for documents).
                adapterAudioAndDocument = AudioDocumentAdapter(true)
                lifecycleScope.launch {
                    if (isAndroidR() ) {
                        viewModel.loadFiles(fileType)
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectAudioPath()
                        }
                        imageList = imageList.reversed().toMutableList()
                        adapterAudioAndDocument.submitArray(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                    }
                }

                viewModel.loadFiles(fileType)

                adapterAudioAndDocument.onItemClick = { isActionMode ->
                    binding.btnRight.isInvisible = !isActionMode
                }
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 1)
                binding.rcImage.adapter = adapterAudioAndDocument
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                adapterAudioAndDocument.selectedItems.observe(this) { selected ->
                    binding.llTool.isVisible = selected.isNotEmpty()
                    if (selected.isEmpty()) binding.tvTitle.setText(R.string.audio)
                    else binding.tvTitle.text = selected.size.toString()
                }
            }

            "DOCUMENT" -> {
                adapterAudioAndDocument = AudioDocumentAdapter(false)
                lifecycleScope.launch {
                    if (isAndroidR() ) {
                        viewModel.loadFiles(fileType)
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectDocumentPath()
                        }
                        imageList = imageList.reversed().toMutableList()
                        adapterAudioAndDocument.submitArray(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                    }
                }

                viewModel.loadFiles(fileType)

                adapterAudioAndDocument.onItemClick = { isActionMode ->
                    binding.btnRight.isInvisible = !isActionMode
                }
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 1)
                binding.rcImage.adapter = adapterAudioAndDocument
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                adapterAudioAndDocument.selectedItems.observe(this) { selected ->
                    binding.llTool.isVisible = selected.isNotEmpty()
                    if (selected.isEmpty()) binding.tvTitle.setText(R.string.document)
                    else binding.tvTitle.text = selected.size.toString()
                }
            }
        }

        binding.imgBack.setOnClickListener {
            // Back leaves selection mode first and finishes only when no selection is active. The
            // isInitialized checks are needed because only one of the two lateinit adapters exists
            // for any type. Touching the other one would throw
            // UninitializedPropertyAccessException.
            if (::adapterImage.isInitialized && adapterImage.getIsActionMode()) {
                adapterImage.disableSelectionMode()
            } else if (::adapterAudioAndDocument.isInitialized && adapterAudioAndDocument.getIsActionMode()) {
                adapterAudioAndDocument.disableSelectionMode()
            } else {
                finish()
            }
        }
        binding.btnAddImage.setOnClickListener {
            resultLauncher.launch(
                Intent(
                    this,
                    FolderActivity::class.java
                ).putExtra(
                    "TYPE_FILE", fileType
                )
            )
        }

        // This button only leaves selection mode and does nothing otherwise.
        binding.btnRight.setOnClickListener {
            if (::adapterImage.isInitialized && adapterImage.getIsActionMode()) {
                adapterImage.disableSelectionMode()
            } else if (::adapterAudioAndDocument.isInitialized && adapterAudioAndDocument.getIsActionMode()) {
                adapterAudioAndDocument.disableSelectionMode()
            }
        }

        binding.imgRestore.setOnClickListener {
            try {
                if (fileType == "IMAGE" || fileType == "VIDEO") {
                    // A null selected map counts as empty through "== true", so the dialog opens
                    // only when at least one item is selected.
                    if (adapterImage.getSelectedMap()?.isNotEmpty() == true) {
                        restoreDialog.show()
                    }
                } else {
                    if (adapterAudioAndDocument.getSelectedMap()
                            ?.isNotEmpty() == true
                    ) {
                        restoreDialog.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.imgDelete.setOnClickListener {
            try {
                if (fileType == "IMAGE" || fileType == "VIDEO") {
                    if (adapterImage.getSelectedMap()?.isNotEmpty() == true) {
                        deleteDialog.show()
                    }
                } else {
                    if (adapterAudioAndDocument.getSelectedMap()
                            ?.isNotEmpty() == true
                    ) {
                        deleteDialog.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Ask for a rating once, when the counter of visits from home reaches 2
        if (fromHome) {
            // The dialog shows only when the counter is exactly 2 and the flag is still set. If
            // the counter is 2 but the flag is off, the counter is incremented to 3, and in this
            // method it only grows from there.
            if (sampleSize == 2 && enabled) {
                AdsHelper.interstitialHolderOne
                val rater = AppRater(this@HideFileActivity).apply {
                    setTitle(getString(R.string.app_name))
                    setMinimumDays(1)
                    setMinimumLaunchTimes(0)
                    setLogo(R.drawable.img_logo)
                    setEmail("support@vaultapp.example")
                    setShowLaunchCount(true)
                    setCancelable(true)
                    setShowNeverButton(false)
                    setOnRatingListener { }
                    // Picking REMIND also closes this screen.
                    setOnClickListener { choice: RatingChoice ->
                        if (choice === RatingChoice.REMIND) this@HideFileActivity.finish()
                    }
                    setNegativeButtonText("Maybe Later")
                    setNegativeButtonTextColor(R.color.black)
                }
                RatingDialog(this@HideFileActivity, rater).apply {
                    show()
                    setOnDismissListener { }
                }
                AppOpenManager.d().a(HideFileActivity::class.java)

                // Clearing the flag stops this branch from showing the dialog again.
                enabled = false
            } else {
                sampleSize++
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.d().b(HideFileActivity::class.java)
    }
}
