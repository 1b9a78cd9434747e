/*
 * Puts the photo shown on the detail screen back where it was hidden from, then leaves the screen.
 * The public entry waits for the restore before the close, and two private helpers each do one
 * step.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import com.veldaren.vault.hide.photo.video.databinding.ActivityDetailImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The restore runs on Dispatchers.Default and is awaited. The screen then closes on the main
 * thread, after the file is back.
 */
internal suspend fun detailImageRestore(
    binding: ActivityDetailImageBinding,
    activity: DetailImageActivity
) {
    // This scope has no parent job, so cancelling the caller only stops the wait at await and does
    // not cancel the restore itself.
    val restoreJob = CoroutineScope(Dispatchers.Default).async {
        restoreShownImage(binding, activity)
    }
    restoreJob.await()
    withContext(Dispatchers.Main) {
        closeDetailImage(activity)
    }
}

/** Restores the photo shown in binding to where it was. */
private suspend fun restoreShownImage(binding: ActivityDetailImageBinding, activity: DetailImageActivity) {
    // binding is not read, and the item comes from the activity. The Boolean result is not read
    // either, so the screen closes whether or not the file moved.
    activity.viewModel.repository.restore(activity.item)
}

/** Goes back to the vault list, which reloads. */
private fun closeDetailImage(activity: DetailImageActivity) = activity.finish()
