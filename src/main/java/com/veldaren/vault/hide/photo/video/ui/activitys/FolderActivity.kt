package com.veldaren.vault.hide.photo.video.ui.activitys

import app.adapter.FolderAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.handlers.BaseActivity
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import databinding.ActivityFolderBinding
import decoration.GridSpacingItemDecoration

class FolderActivity : BaseActivity() {
    private val viewModel: MainViewModel by viewModels()
    private lateinit var adapterFolder: FolderAdapter
    private var fileType: String = ""
    private val binding: ActivityFolderBinding by lazy {
        ActivityFolderBinding.inflate(layoutInflater)
    }

    /**
     * Reloads the folder list whenever ImageFolderActivity returns, whatever its result code.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { reloadData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra turns into the string "null", which matches no branch below, so the
        // title and empty text keep their layout values.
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

        binding.imgBack.setOnClickListener {
            finish()
        }

        // The load starts before the observer is attached. The spinner stays on and the list stays
        // hidden until the first emission.
        viewModel.loadFolders(this, fileType)
        binding.swipeLayout.isRefreshing = true
        binding.rcvFolder.isInvisible = true
        // The type is passed under "IMAGE_FILE", not "TYPE_FILE", so ImageFolderActivity has to
        // read that key.
        adapterFolder = FolderAdapter { folder ->
            resultLauncher.launch(
                Intent(this, ImageFolderActivity::class.java).putExtra(
                    "IMAGE_FILE", fileType
                ).putExtra(
                    "FOLDER_NAME", folder.name
                )
            )
        }
        // Every emission, including ones from pull-to-refresh, stops the spinner and shows the
        // list. tvEmpty is shown only when the list is empty.
        viewModel.folders.observe(this) { folders ->
            adapterFolder.submitArray(folders)
            binding.tvEmpty.isVisible = folders.isEmpty()
            binding.swipeLayout.isRefreshing = false
            binding.rcvFolder.isVisible = true
        }
        binding.rcvFolder.adapter = adapterFolder
        binding.rcvFolder.addItemDecoration(
            GridSpacingItemDecoration(16, 16, 16, 16),
        )
        binding.swipeLayout.setOnRefreshListener { reloadData() }
    }

    private fun reloadData() {
        viewModel.loadFolders(this, fileType)
    }
}
