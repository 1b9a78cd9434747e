/*
 * Restores the hidden-file screen's selected photos or videos through the view model, then reloads
 * the list.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * Restores the selected photos or videos, then reloads the list. The selection is read at call
 * time, so items picked afterwards are not included.
 */
internal suspend fun HideFileActivity.restoreSelectedImages() {
    viewModel.restoreFiles(adapterImage.selectedItems)
    // The reload is asked for only after restoreFiles has returned.
    viewModel.loadFiles(fileType)
}
