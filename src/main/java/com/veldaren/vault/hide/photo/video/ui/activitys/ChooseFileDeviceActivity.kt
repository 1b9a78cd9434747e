/*
 * Lists one device folder's files of one type so they can be picked and hidden. onCreate reads the
 * folder and type from the intent and builds either the image grid or the audio/document list. It
 * hooks the chosen view to ChooseFileListCallback by mode and starts the first load. The view
 * model's deviceFiles then feeds whichever adapter was built.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.FileAdapter
import app.adapter.ImagePickAdapter
import app.ui.handlers.BaseActivity
import app.ui.handlers.ChooseFileCallback
import app.ui.handlers.ChooseFileListCallback
import app.ui.handlers.ChooseFileClickListener
import com.veldaren.vault.hide.photo.video.databinding.ActivityChooseFileDeviceBinding
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import dialog.LoadingDialog

/**
 * The files of one device folder ("NAME_FOLDER") of one type ("TYPE_FILE"): photos and videos in a
 * grid, audio and documents in a list. A tap selects, the tick selects all, and Hide moves the
 * selection into the vault behind the loading dialog, then opens SuccessfullyActivity.
 */
class ChooseFileDeviceActivity : BaseActivity() {
    val binding by lazy { ActivityChooseFileDeviceBinding.inflate(layoutInflater) }
    val viewModel: MainViewModel by viewModels()
    /**
     * Set from the intent in onCreate; until then it is an empty string.
     */
    var folderName = ""
    var fileType = ""
    /**
     * Only one of the two adapters is ever set, chosen by fileType, and reading the other throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterImage: ImagePickAdapter
    lateinit var adapterImportAudioAndDoc: FileAdapter
    var isLoading = false
    var isSelectAll = false
    /**
     * A Lazy rather than a delegate, so callers use loadingDialog.value; the dialog is built on
     * first access.
     */
    val loadingDialog = lazy { LoadingDialog(this).apply { createDialog() } }

    /** Coming back from the success screen reloads the folder's files and clears the selection. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ChooseFileCallback(this).onResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // toString on a missing extra gives the text "null", not an empty string.
        folderName = intent.getStringExtra("NAME_FOLDER").toString()
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        binding.tvTitle.text = folderName

        // Taps reach the adapter through its callback (even modes); the selected count drives the
        // header (odd modes).
        if (fileType == "IMAGE" || fileType == "VIDEO") {
            // Modes 0 and 1 serve the grid. Any type other than IMAGE or VIDEO, including an
            // unknown one, gets the list with modes 4 and 5.
            adapterImage = ImagePickAdapter(ChooseFileListCallback(this, 0))
            adapterImage.selectedCount.observe(this, ChooseFileListCallback(this, 1))
            // Three thumbnails per row.
            binding.rcvListFile.layoutManager = GridLayoutManager(this, 3)
            binding.rcvListFile.adapter = adapterImage
        } else {
            // The second argument is true only for AUDIO, so documents get false.
            adapterImportAudioAndDoc = FileAdapter(ChooseFileListCallback(this, 4), fileType == "AUDIO")
            adapterImportAudioAndDoc.selectedCount.observe(this, ChooseFileListCallback(this, 5))
            binding.rcvListFile.adapter = adapterImportAudioAndDoc
        }
        // Mode 8 receives the folder's files, whichever adapter is in use.
        viewModel.deviceFiles.observe(this, ChooseFileListCallback(this, 8))

        binding.ivBack.setOnClickListener(ChooseFileClickListener(this, 0))
        binding.ivSelectAll.setOnClickListener(ChooseFileClickListener(this, 1))
        binding.btnHide.setOnClickListener(ChooseFileClickListener(this, 2))
        // A pull reloads the same folder and type.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadFiles(this, folderName, fileType) }

        // The spinner is switched on by hand for the first load, because no pull started it.
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadFiles(this, folderName, fileType)
    }
}
