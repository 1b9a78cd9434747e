package app.ui.handlers

import model.FileItem
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class DetailImageLoadCoroutine(
    private val item: FileItem,
    private val activity: DetailImageActivity
) {
    suspend fun run() {
        // Preloading runs on the default dispatcher and is awaited, so display starts on the main
        // thread only after it ends; a preload failure is rethrown here and display is skipped.
        CoroutineScope(coroutineContext + Dispatchers.Default).async {
            DetailImagePreloadCoroutine(item, activity).run()
        }.await()
        withContext(Dispatchers.Main) {
            DetailImageDisplayCoroutine(activity).run()
        }
    }
}

/** Deletes the shown photo for good: its file and its row. */
class DetailImagePreloadCoroutine(private val item: FileItem, private val activity: DetailImageActivity) {
    suspend fun run() {
        activity.viewModel.repository.delete(item)
    }
}

/** Goes back to the vault list, which reloads. */
class DetailImageDisplayCoroutine(private val activity: DetailImageActivity) {
    fun run() = activity.finish()
}
