/*
 * Both actions move the repository call to Dispatchers.Default in a child of the caller's job,
 * suspend until it ends, then finish the activity on Main. Since await rethrows, a failed delete
 * or restore leaves the screen open and the exception reaches the caller.
 */
package app.ui.handlers

import model.FileItem
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Deletes the audio file on a background dispatcher and only after it completes returns to the list
 * on Main.
 */
suspend fun audioDetailDelete(
    item: FileItem,
    activity: AudioDetailActivity,
) {

    val deleteJob = CoroutineScope(coroutineContext + Dispatchers.Default).async {
        deleteAudioFile(item, activity)
    }

    // Awaiting here keeps finish from running until the repository call is done.
    deleteJob.await()

    withContext(Dispatchers.Main) {
        closeAudioDetail(activity)
    }
}

/** Deletes the played audio file for good: its file and its row. */
private suspend fun deleteAudioFile(item: FileItem, activity: AudioDetailActivity) {
    activity.viewModel.repository.delete(item)
}

/** Goes back to the vault list, which reloads. */
private fun closeAudioDetail(activity: AudioDetailActivity) = activity.finish()

/**
 * The restore twin of audioDetailDelete: the played audio file goes back to where it was,
 * then the screen returns to the list.
 */
suspend fun audioDetailRestore(item: FileItem, activity: AudioDetailActivity) {
    // Same shape as the delete path, with restore as the background step.
    CoroutineScope(coroutineContext + Dispatchers.Default).async {
        activity.viewModel.repository.restore(item)
    }.await()
    withContext(Dispatchers.Main) {
        closeAudioDetail(activity)
    }
}
