package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * The selection is read at call time, so items picked afterwards are not included.
 */
private suspend fun HideFileActivity.hideFileSync() {
    viewModel.hideFiles(adapterImage.selectedItems)
}
