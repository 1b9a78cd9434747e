/*
 * Shows the device folders that hold one kind of file, chosen by the TYPE_FILE extra, so the user
 * can pick one. onCreate sets the title and empty text for that kind, asks the shared view model
 * to load folders, and then wires the adapter and the list observer. Results from the first load,
 * from pull-to-refresh and from a return through the launcher all reach the screen through the
 * view model's folder LiveData.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import app.adapter.FolderAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.BindingFactory
import app.ui.handlers.BaseActivity
import app.ui.handlers.FolderResultHandler
import app.ui.handlers.FolderSelectionAction
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import com.veldaren.vault.hide.photo.video.databinding.ActivityFolderBinding
import decoration.GridSpacingItemDecoration

class FolderActivity : BaseActivity() {
    /**
     * Holds the Lazy delegate itself rather than a delegated property, so each use reads .value.
     * The view model is first created by the load call in onCreate.
     */
    val viewModel = viewModels<MainViewModel>()
    lateinit var adapterFolder: FolderAdapter
    var fileType: String = ""
    val binding: ActivityFolderBinding by lazy {
        BindingFactory(this, 8).invoke() as ActivityFolderBinding
    }

    /**
     * Reloads the folder list whenever ChooseFileDeviceActivity returns, whatever its result code.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), FolderResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes the text "null" here. That matches no branch below, so the
        // layout's own title and empty texts stay, and "null" is passed as the file type to every
        // load.
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        when (fileType) {
            "IMAGE" -> {
                binding.tvTitle.setText(R.string.select_photo)
                binding.tvEmpty.setText(R.string.no_photo)
            }

            "VIDEO" -> {
                binding.tvTitle.setText(R.string.select_video)
                binding.tvEmpty.setText(R.string.no_video)
            }

            "DOCUMENT" -> {
                binding.tvTitle.setText(R.string.select_document)
                binding.tvEmpty.setText(R.string.no_document)
            }

            "AUDIO" -> {
                binding.tvTitle.setText(R.string.select_audio)
                binding.tvEmpty.setText(R.string.no_audio)
            }
        }

        binding.btnLeft.setOnClickListener {
            finish()
        }

        // The load starts before the observer is attached. LiveData hands its latest value to an
        // observer once it becomes active, so a fast result is not lost.
        viewModel.value.loadFolders(this, fileType)
        // Until the first emission the spinner runs, and the list is hidden but keeps its space in
        // the layout.
        binding.refeshView.isRefreshing = true
        binding.rcvFolder.isInvisible = true
        // A tapped folder opens its files in ChooseFileDeviceActivity.
        adapterFolder = FolderAdapter(FolderSelectionAction(this, 0))
        // Every emission, including ones from pull-to-refresh, fills the list, then stops the
        // spinner and shows the list. The empty text is shown only when the list is empty.
        viewModel.value.folders.observe(this, FolderSelectionAction(this, 1))
        binding.rcvFolder.adapter = adapterFolder
        binding.rcvFolder.addItemDecoration(
            GridSpacingItemDecoration(16, 16, 16, 16),
        )
        binding.refeshView.setOnRefreshListener { reloadData() }
    }

    /**
     * Reuses the type read in onCreate, so a refresh reloads the same kind of folders.
     */
    private fun reloadData() {
        viewModel.value.loadFolders(this, fileType)
    }
}
