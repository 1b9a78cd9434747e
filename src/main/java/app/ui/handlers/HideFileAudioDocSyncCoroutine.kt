package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * Hands the audio/document adapter's current selection to the view model.
 */
internal suspend fun hideFileAudioDocSyncCoroutine(activity: HideFileActivity) {
    activity.viewModel.setSelectedItems(activity.adapterAudioAndDocument.selectedItems)
}
