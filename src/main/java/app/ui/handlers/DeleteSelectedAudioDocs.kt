/*
 * Passes the audio and document adapter's current selection to the view model's delete. It does
 * not reload the list or reset the screen.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

 suspend fun deleteSelectedAudioDocs(hideFileActivity: HideFileActivity) {
        // The adapter's current selection is deleted as it stands.
        hideFileActivity.viewModel.deleteFiles(hideFileActivity.adapterAudioAndDocument.selectedItems)

 }
