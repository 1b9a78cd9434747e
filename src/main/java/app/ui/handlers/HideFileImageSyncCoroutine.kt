package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * Hands the image adapter's current selection to the view model.
 */
internal suspend fun hideFileImageSyncCoroutine(activity: HideFileActivity) {
    activity.viewModel.setSelectedItems(activity.adapterImage.selectedItems)
}
