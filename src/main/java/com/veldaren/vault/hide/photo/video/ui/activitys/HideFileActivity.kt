/*
 * Lists the hidden files of one kind, given by the TYPE_FILE extra, and lets the user select,
 * restore, delete or add to them. onCreate first sets the texts and confirm callbacks for that
 * kind. It then builds either a three-column grid for photos and videos or a one-column list for
 * audio and documents. The list is filled from the view model or, below Android R, from paths
 * gathered on the IO dispatcher, and the selection count is hooked to the title. Once read, the
 * kind is fixed, and the result launcher reloads with it. Visits that start from home also drive a
 * counter that decides when a rating dialog appears.
 */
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
import app.ui.handlers.FileAction
import app.ui.handlers.HideFileActionLambda
import app.ui.handlers.HideFileClickListener
import app.ui.handlers.HideFileListCallback
import app.ui.handlers.HideFileSelectionAction
import app.ui.handlers.collectHideFiles
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.veldaren.vault.hide.photo.video.databinding.ActivityPhotoBinding
import decoration.GridSpacingItemDecoration
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.helper.ContentHelper.Companion.enabled
import app.helper.ContentHelper.Companion.sampleSize
import rating.AppRater
import rating.RatingChoice
import rating.RatingDialog
import utils.addScaleAnimation
import utils.applyGradient

class HideFileActivity : BaseActivity() {
    val viewModel: MainViewModel by viewModels()
    /**
     * Empty until onCreate reads the extra. The result launcher below reads it only when a result
     * arrives, so it sees the value set there.
     */
    var fileType = ""
    lateinit var dialog: Dialog

    lateinit var adapterImage: ImageAdapter
    lateinit var adapterAudioAndDocument: AudioDocumentAdapter
    /**
     * Built on first use, which is the setContentView call in onCreate. Every view access below
     * relies on that happening first.
     */
    val binding: ActivityPhotoBinding by lazy {
        HideFileActionLambda(this, 0)() as ActivityPhotoBinding
    }

    var isSelectAll = false
    /**
     * True only when the caller passed fromHome, and only then does the rating counter below
     * change.
     */
    private var fromHome: Boolean = false

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Any result code, including a cancel, triggers a reload of the current kind.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadFiles(fileType)
    }

    /**
     * Created on first access, inside the kind switch in onCreate. The restore dialog below works
     * the same way.
     */
    val deleteDialog: ConfirmDeleteDialog by lazy {
        HideFileActionLambda(this, 1)() as ConfirmDeleteDialog
    }

    val restoreDialog: RestoreDialog by lazy {
        HideFileActionLambda(this, 2)() as RestoreDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes the text "null". It falls to the else branch below and matches
        // no case in the second switch, so no adapter is built and no load is started here.
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        fromHome = intent.getBooleanExtra("fromHome", false)

        Log.e("AAAAAAAA", "onCreate: $fileType", )

        // Selection controls start in their unselected state, with the right button hidden but
        // keeping its place.
        binding.btnBack.setImageResource(R.drawable.ic_back)
        binding.btnRight.setImageResource(R.drawable.ic_untick)
        binding.btnRight.isInvisible = true
        // Photos and videos share callback kinds 3 and 6, while audio and documents share 10 and
        // 8. This is the same grouping as the two adapter types built in the second switch.
        when (fileType) {
            "IMAGE" -> {
                binding.tvTitle.setText(R.string.photo)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_image)
                // These callbacks run on confirmation: each acts on the selection, reloads the
                // list, then leaves selection mode.
                deleteDialog.showConfirm(getString(R.string.do_you_want_to_delete_the_nphoto_s), HideFileActionLambda(this, 3))

                // Restoring follows the same order as deleting.
                restoreDialog.showConfirm(getString(R.string.do_you_want_to_restore_the_photo), HideFileActionLambda(this, 6))
            }

            "VIDEO" -> {
                binding.tvTitle.setText(R.string.video)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_video)

                deleteDialog.showConfirm(getString(R.string.do_you_want_to_delete_the_nvideo_s), HideFileActionLambda(this, 3))

                restoreDialog.showConfirm(getString(R.string.do_you_want_to_restore_the_video), HideFileActionLambda(this, 6))

            }

            "DOCUMENT" -> {
                binding.tvTitle.setText(R.string.document)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_document)

                deleteDialog.showConfirm(getString(R.string.do_you_want_to_delete_the_ndocument_s), HideFileActionLambda(this, 10))

                restoreDialog.showConfirm(getString(R.string.do_you_want_to_restore_the_document), HideFileActionLambda(this, 8))
            }

            "AUDIO" -> {
                binding.tvTitle.setText(R.string.audio)
                binding.tvEmpty.setText(R.string.click_button_to_add_some_audio)

                deleteDialog.showConfirm(getString(R.string.do_you_want_to_delete_the_naudio_s), HideFileActionLambda(this, 10))

                restoreDialog.showConfirm(getString(R.string.do_you_want_to_restore_the_audio), HideFileActionLambda(this, 8))
            }

            else -> {
                Log.e("AAAAAAAAAAA", "initView: $fileType")
            }
        }
        applyGradient(binding.llTool)
        binding.btnAddImage.addScaleAnimation()

        dialog = Dialog(this)
        // Each branch follows the same order. It makes the adapter, starts filling it and calls
        // loadFiles, then attaches the click listener, layout manager, adapter, spacing and
        // selection observer to the one shared RecyclerView.
        when (fileType) {
            "IMAGE" -> {
                adapterImage = ImageAdapter()
                lifecycleScope.launch {
                    // On Android R and later the list comes through the view model, collected into
                    // the adapter. Below R, paths are collected on the IO dispatcher and submitted
                    // straight to the adapter, and the view model's list is then collected too, so
                    // reloads show on every version. Either way the newest is shown first.
                    if (isAndroidR()) {
                        viewModel.loadFiles(fileType)
                        collectHideFiles(this@HideFileActivity)
                    } else {
                        // Reading the paths runs off the main thread. The coroutine resumes on the
                        // main thread before the list is handed on.
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectImagePath()
                        }
                        // List callback kind 0 is used in the photo and video branches, while the
                        // audio and document branches use kind 1.
                        HideFileListCallback(this@HideFileActivity, 0).emit(imageList)
                        // Below R the empty text is set once from this first list, so a kind with
                        // no hidden files shows it right away.
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                        collectHideFiles(this@HideFileActivity)
                    }
                }

                viewModel.loadFiles(fileType)

                // Kind 0 opens a photo in the photo viewer.
                adapterImage.listener = FileAction(this, 0)
                // Three columns for photo and video items; audio and documents use a single
                // column.
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 3)
                binding.rcImage.adapter = adapterImage
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                // While something is selected the title shows the count, and it falls back to the
                // type title when the selection is empty.
                adapterImage.selectedCount.observe(this, HideFileSelectionAction(this, 1))
            }

            "VIDEO" -> {
                adapterImage = ImageAdapter()
                lifecycleScope.launch {
                    if (isAndroidR()) {
                        viewModel.loadFiles(fileType)
                        collectHideFiles(this@HideFileActivity)
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectVideoPath()
                        }
                        HideFileListCallback(this@HideFileActivity, 0).emit(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                        collectHideFiles(this@HideFileActivity)
                    }
                }

                viewModel.loadFiles(fileType)

                adapterImage.listener = FileAction(this, 1)
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 3)
                binding.rcImage.adapter = adapterImage
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                adapterImage.selectedCount.observe(this, HideFileSelectionAction(this, 2))
            }

            "AUDIO" -> {
                // Audio passes true here and documents pass false. Apart from that, both kinds
                // share this adapter type and the same code path.
                adapterAudioAndDocument = AudioDocumentAdapter(true)
                lifecycleScope.launch {
                    if (isAndroidR() ) {
                        viewModel.loadFiles(fileType)
                        // Audio and documents collect through action kind 9 instead of
                        // collectHideFiles, on both sides of the version check.
                        HideFileActionLambda(this@HideFileActivity, 9)()
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectAudioPath()
                        }
                        HideFileListCallback(this@HideFileActivity, 1).emit(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                        HideFileActionLambda(this@HideFileActivity, 9)()
                    }
                }

                viewModel.loadFiles(fileType)

                adapterAudioAndDocument.listener = FileAction(this, 1)
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 1)
                binding.rcImage.adapter = adapterAudioAndDocument
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                adapterAudioAndDocument.selectedCount.observe(this, HideFileSelectionAction(this, 3))
            }

            "DOCUMENT" -> {
                adapterAudioAndDocument = AudioDocumentAdapter(false)
                lifecycleScope.launch {
                    if (isAndroidR() ) {
                        viewModel.loadFiles(fileType)
                        HideFileActionLambda(this@HideFileActivity, 9)()
                    } else {
                        var imageList = withContext(Dispatchers.IO) {
                            Vault.collectDocumentPath()
                        }
                        HideFileListCallback(this@HideFileActivity, 1).emit(imageList)
                        binding.tvEmpty.isVisible = imageList.isEmpty()
                        HideFileActionLambda(this@HideFileActivity, 9)()
                    }
                }

                viewModel.loadFiles(fileType)

                adapterAudioAndDocument.listener = FileAction(this, 0)
                binding.rcImage.layoutManager =
                    GridLayoutManager(this, 1)
                binding.rcImage.adapter = adapterAudioAndDocument
                binding.rcImage.addItemDecoration(GridSpacingItemDecoration(10, 10, 10, 10))
                adapterAudioAndDocument.selectedCount.observe(this, HideFileSelectionAction(this, 0))
            }
        }

        // Back leaves selection mode first; select all, restore and delete act on the selection.
        binding.btnBack.setOnClickListener(HideFileClickListener(this, 0))
        binding.btnAddImage.setOnClickListener(HideFileClickListener(this, 1))
        binding.btnRight.setOnClickListener(HideFileClickListener(this, 2))
        binding.btnUnhide.setOnClickListener(HideFileClickListener(this, 3))
        binding.btnDelete.setOnClickListener(HideFileClickListener(this, 4))

        // Ask for a rating once, when the counter of visits from home reaches 2
        if (fromHome) {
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
                    // Only the remind choice closes this screen; any other choice leaves it open.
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
                // Called after the dialog is shown, with this activity's class. onResume passes
                // the same class to the other call on the same object.
                AppOpenManager.d().a(HideFileActivity::class.java)

                // Clearing the flag stops the dialog from showing again. Later visits from home
                // then fall to the else branch and keep raising sampleSize past 2.
                enabled = false
            } else {
                sampleSize++
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate and each return from a
        // launched screen.
        AppOpenManager.d().b(HideFileActivity::class.java)
    }
}
