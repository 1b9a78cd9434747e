/*
 * Copies the selected items from the audio and document adapter into the view model.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

class HideFileAudioSyncCoroutine(val activity: HideFileActivity) {

    suspend fun run() {
        activity.viewModel.setSelectedItems(
            activity.adapterAudioAndDocument.selectedItems
        )
    }
}
