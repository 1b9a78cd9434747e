/*
 * Deletes the selected audio files and documents in three steps, in strict order: the delete, a
 * reload, then a UI reset on Main.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The selected audio files or documents are deleted first and the list reloads second, each on
 * Dispatchers.Default and awaited in turn. The UI resets on Main only after both finish.
 */
suspend fun CoroutineScope.hideFileAudioDocDelete(activity: HideFileActivity) {
    // The receiver scope is not used. The delete runs in a fresh Default scope with no parent, so
    // cancelling the caller does not stop it.
    val deleteJob = CoroutineScope(Dispatchers.Default).async { deleteSelectedAudioDocs(activity) }
    deleteJob.await()

    // ReloadFilesCoroutine returns the block itself, which is passed as async's block; it starts
    // only after the delete has finished.
    val reloadJob = CoroutineScope(Dispatchers.Default).async(block = ReloadFilesCoroutine(activity))
    reloadJob.await()

    withContext(Dispatchers.Main) { updateHideFileUi(activity) }
}
