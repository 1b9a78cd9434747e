/*
 * Refreshes the image side of the hidden-file screen. An image refresh step runs first, then a
 * reload of the list for the screen's fileType, and then a UI update on Main.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Each await finishes before the next step starts, so the audio/document refresh never overlaps
 * the image refresh.
 */
internal suspend fun hideFileImageLoadCoroutine(activity: HideFileActivity) {
    // Both background steps run one after the other, then the UI is updated on the main thread
    CoroutineScope(Dispatchers.Default).async {
        HideFileImageRefreshCoroutine(activity)
    }.await()
    CoroutineScope(Dispatchers.Default).async {
        // ReloadFilesCoroutine gives back a block, which is called here with this async scope as
        // its receiver.
        ReloadFilesCoroutine(activity)(this)
    }.await()
    // This runs on Main because it touches views, and only after both refreshes have completed.
    withContext(Dispatchers.Main) { HideFileUiCoroutine(activity).run() }
}
