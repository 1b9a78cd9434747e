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
private suspend fun HideFileActivity.hideFileReload() {
    val executeAudio = CoroutineScope(Dispatchers.Default).async {
        hideFileAudioDocSync()
    }
    executeAudio.await()
    val executeDocument = CoroutineScope(Dispatchers.Default).async {
        hideFileDocumentSync()
    }
    executeDocument.await()
    withContext(Dispatchers.Main) {
        hideFileUiUpdate()
    }
}
