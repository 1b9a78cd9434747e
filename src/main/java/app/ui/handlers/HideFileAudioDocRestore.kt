/*
 * Restores the selected audio files and documents out of the vault. Both functions are extensions
 * of the hidden-file screen, so their steps read its view model, adapter and fileType directly.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Audio/doc sync, then the restore, each awaited before the next starts. The UI update runs on
 * the main thread only after both finish.
 */
internal suspend fun HideFileActivity.hideFileAudioDocRestore() {
    val selectionJob = CoroutineScope(Dispatchers.Default).async {
        // this@hideFileAudioDocRestore names the activity, because inside async this would be the
        // new scope.
        hideFileAudioDocSyncCoroutine(this@hideFileAudioDocRestore)
    }
    selectionJob.await()
    val restoreJob = CoroutineScope(Dispatchers.Default).async {
        restoreSelectedAudioDocs()
    }
    restoreJob.await()
    withContext(Dispatchers.Main) {
        hideFileUiUpdateCoroutine(this@hideFileAudioDocRestore)
    }
}

/** Restores the selected audio files or documents to where they were, then reloads the list. */
private suspend fun HideFileActivity.restoreSelectedAudioDocs() {
    // The selection is read when this step starts, after the sync has finished. The reload follows
    // in the same coroutine, so it is asked for only once restoreFiles has returned.
    viewModel.restoreFiles(adapterAudioAndDocument.selectedItems)
    viewModel.loadFiles(fileType)
}
