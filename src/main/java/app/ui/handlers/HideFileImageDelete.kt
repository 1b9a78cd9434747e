/*
 * Deletes the hidden-file screen's selected photos or videos and returns the screen to browsing.
 * The public function chains two private helpers, each in its own Default scope and awaited. It
 * then resets the toolbar on Main.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The selected photos or videos are deleted, then the list reloads, both off the main thread; only
 * then is the screen reset on Main.
 */
suspend fun hideFileImageDelete(
    activity: HideFileActivity,
) {
    // This scope has no parent job, so cancelling the caller ends the wait at await but not the
    // delete.
    val deleteJob = CoroutineScope(Dispatchers.Default).async {
        deleteSelectedImages(activity)
    }

    deleteJob.await()

    val reloadJob = CoroutineScope(Dispatchers.Default).async {
        // loadFiles is an ordinary call, not a suspending one, so reloadFiles is a plain function.
        reloadFiles(activity)
    }
    reloadJob.await()

    withContext(Dispatchers.Main) {
        // The reset is marked suspend but only changes views and the adapter, so it must run here
        // on Main.
        hideFileImageToolbarReset(activity)
    }
}

/** Deletes the selected photos or videos for good: their files and their rows. */
private suspend fun deleteSelectedImages(activity: HideFileActivity) =
    activity.viewModel.deleteFiles(activity.adapterImage.selectedItems)

/** Reloads the screen's vault list; it runs after the change asked for before it. */
private fun reloadFiles(activity: HideFileActivity) = activity.viewModel.loadFiles(activity.fileType)
