/*
 * Restores the hidden-file screen's selected photos or videos to their old folders. A sync runs
 * first, then restoreSelectedImages restores and reloads, and then the UI refreshes on Main.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Image sync, then the restore, in strict order on Default. Selection UI is reset on the main
 * thread only after both complete.
 */
internal suspend fun HideFileActivity.hideFileImageRestore() {
    val selectionJob = CoroutineScope(Dispatchers.Default).async {
        // this@hideFileImageRestore passes the activity, because inside async this is the new
        // scope.
        hideFileImageSyncCoroutine(this@hideFileImageRestore)
    }
    selectionJob.await()
    val restoreJob = CoroutineScope(Dispatchers.Default).async {
        restoreSelectedImages()
    }
    restoreJob.await()
    withContext(Dispatchers.Main) {
        hideFileUiRefresh()
    }
}
