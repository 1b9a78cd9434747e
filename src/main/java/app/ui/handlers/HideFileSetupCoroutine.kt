package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Image sync, then the sync step, in strict order on Default. Selection UI is reset on the main
 * thread only after both complete.
 */
internal suspend fun HideFileActivity.hideFileSetup() {
    val executeAudio = CoroutineScope(Dispatchers.Default).async {
        hideFileImageSyncCoroutine(this@hideFileSetup)
    }
    executeAudio.await()
    val executeDocument = CoroutineScope(Dispatchers.Default).async {
        hideFileSync()
    }
    executeDocument.await()
    withContext(Dispatchers.Main) {
        hideFileUiRefresh()
    }
}
