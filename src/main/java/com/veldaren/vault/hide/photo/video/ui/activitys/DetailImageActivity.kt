/*
 * Shows one hidden photo full screen, with back, restore, delete and share, and a tap that toggles
 * the tool bars. The item comes from the intent. Each button gets a listener with its own
 * position, and delete and restore go through confirm dialogs whose actions are
 * DetailImageActionLauncher positions 0 and 1.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.handlers.BaseActivity
import app.ui.handlers.DetailImageActionLauncher
import app.ui.handlers.DetailImageClickListener
import app.ui.handlers.DetailImageLazyFactory
import app.ui.handlers.MultiActionClickListener
import com.bumptech.glide.Glide
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.ActivityDetailImageBinding
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import model.FileItem

/**
 * One hidden photo ("KEY_DATA") full screen. A tap on it hides or shows the tool bars; share sends
 * it through the FileProvider; restore and delete act after their dialogs and go back to the list,
 * which reloads.
 */
class DetailImageActivity : BaseActivity() {
    /**
     * DetailImageLazyFactory returns Any by position: 0 is the binding, 1 the delete dialog and 2
     * the restore dialog.
     */
    val binding by lazy { DetailImageLazyFactory(this, 0)() as ActivityDetailImageBinding }
    /**
     * These are Lazy objects rather than delegates, so they are read through value.
     */
    val deleteDialog = lazy { DetailImageLazyFactory(this, 1)() as ConfirmDeleteDialog }
    val restoreDialog = lazy { DetailImageLazyFactory(this, 2)() as RestoreDialog }
    val viewModel: MainViewModel by viewModels()
    /**
     * Set in onCreate before any listener can fire; the restore step reads it from here.
     */
    lateinit var item: FileItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the extra is missing, !! throws at once.
        item = intent.getParcelableExtra("KEY_DATA")!!
        // Glide loads the image straight from the file's path in the vault.
        Glide.with(this).load(item.path).into(binding.imgPreview)

        binding.btnLeft.setOnClickListener(DetailImageClickListener(this, 0))
        binding.btnUnhide.setOnClickListener(DetailImageClickListener(this, 1))
        binding.btnDelete.setOnClickListener(DetailImageClickListener(this, 2))
        binding.imgPreview.setOnClickListener(DetailImageClickListener(this, 3))
        binding.btnShare.setOnClickListener(MultiActionClickListener(2, item, this))
        deleteDialog.value.showConfirm(getString(R.string.do_you_want_to_delete_the_nphoto_s), DetailImageActionLauncher(this, item, 0))
        restoreDialog.value.showConfirm(getString(R.string.do_you_want_to_restore_the_photo), DetailImageActionLauncher(this, item, 1))
    }
}
