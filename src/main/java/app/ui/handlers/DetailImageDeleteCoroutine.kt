/*
 * Deletes the photo shown on the detail screen, then closes that screen. run starts the
 * file-and-row delete on Dispatchers.Default and waits for it. Only then does it finish the
 * activity on Main. The two small classes each carry out one of those steps.
 */
package app.ui.handlers

import model.FileItem
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class DetailImageDeleteCoroutine(
    private val item: FileItem,
    private val activity: DetailImageActivity
) {
    suspend fun run() {
        // The delete runs on the default dispatcher and is awaited, so the screen closes on the main
        // thread only after it ends; a failed delete is rethrown here and the screen stays.
        CoroutineScope(coroutineContext + Dispatchers.Default).async {
            DetailImageFileDeleteCoroutine(item, activity).run()
        }.await()
        withContext(Dispatchers.Main) {
            DetailImageCloseCoroutine(activity).run()
        }
    }
}

/** Deletes the shown photo for good: its file and its row. */
class DetailImageFileDeleteCoroutine(private val item: FileItem, private val activity: DetailImageActivity) {
    suspend fun run() {
        // The repository's delete removes the file and then its row; it switches to the IO
        // dispatcher itself.
        activity.viewModel.repository.delete(item)
    }
}

/** Goes back to the vault list, which reloads. */
class DetailImageCloseCoroutine(private val activity: DetailImageActivity) {
    fun run() = activity.finish()
}
