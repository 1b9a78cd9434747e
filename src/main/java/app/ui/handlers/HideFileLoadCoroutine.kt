/*
 * Works in three ordered stages, the first two on Dispatchers.Default and the last on
 * Dispatchers.Main; awaiting each async block makes one stage finish before the next starts.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HideFileLoadCoroutine(private val activity: HideFileActivity) {
    suspend fun run() {
        CoroutineScope(Dispatchers.Default).async {
            HideFileAudioRefreshCoroutine(activity)
        }.await()
        CoroutineScope(Dispatchers.Default).async {
            // The reload object is invoked with this async block's own scope as its argument.
            ReloadFilesCoroutine(activity)(this)
        }.await()
        withContext(Dispatchers.Main) {
            HideFileToolbarResetCoroutine(activity)
        }
    }
}
