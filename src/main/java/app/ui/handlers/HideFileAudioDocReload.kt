/*
 * Refreshes the audio and document side of the hidden-file screen. A sync step runs first, then
 * the list reloads, and then the tools are shown again on Main; each step is awaited before the
 * next.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun hideFileAudioDocReload(activity: HideFileActivity) {
    CoroutineScope(Dispatchers.Default).async {
        HideFileAudioSyncCoroutine(activity).run()
    }.await()
    CoroutineScope(Dispatchers.Default).async {
        // The returned block is called directly, with this async scope as its receiver.
        ReloadFilesCoroutine(activity)(this)
    }.await()
    withContext(Dispatchers.Main) {
        showHideTools(activity)
    }
}
