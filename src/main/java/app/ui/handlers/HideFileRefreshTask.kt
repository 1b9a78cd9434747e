package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

 suspend fun HideFileRefreshTask(hideFileActivity: HideFileActivity) {
        // The adapter's current selection is handed to the view model as it stands.
        hideFileActivity.viewModel.processSelectedFiles(hideFileActivity.adapterAudioAndDocument.selectedItems)

 }
