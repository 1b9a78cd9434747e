package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Audio/doc sync, then document sync, each awaited before the next starts. The UI update runs on
 * the main thread only after both finish.
 */
internal suspend fun HideFileActivity.hideFileReload() {
    val executeAudio = CoroutineScope(Dispatchers.Default).async {
        hideFileAudioDocSyncCoroutine(this@hideFileReload)
    }
    executeAudio.await()
    val executeDocument = CoroutineScope(Dispatchers.Default).async {
        hideFileDocumentSync()
    }
    executeDocument.await()
    withContext(Dispatchers.Main) {
        hideFileUiUpdateCoroutine(this@hideFileReload)
    }
}

/** Restores the selected audio files or documents to where they were, then reloads the list. */
private suspend fun HideFileActivity.hideFileDocumentSync() {
    viewModel.hideFiles(adapterAudioAndDocument.selectedItems)
    viewModel.loadFiles(fileType)
}
