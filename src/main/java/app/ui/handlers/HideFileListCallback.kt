package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.FileItem

/**
 * Each emission (oldest first) replaces the whole adapter contents, newest first. Modes 0 and 2 fill the image adapter, and
 * mode 1 and all others fill the audio and document adapter, each with its own empty-state
 * handler.
 */
class HideFileListCallback(
    val activity: HideFileActivity,
    val mode: Int,
) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        updateListAndLoad(value)
    }

    // Fills the adapter for the mode, then updates the empty state on the main thread.
    private suspend fun updateListAndLoad(newList: List<Any?>) {
        when (mode) {
            0 -> {
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // instance.
                activity.adapterImage.items.clear()
                activity.adapterImage.items.addAll(newList.asReversed() as List<FileItem>)
                activity.adapterImage.notifyDataSetChanged()
                // The empty-state step switches to Dispatchers.Main because it changes view
                // visibility.
                withContext(Dispatchers.Main) {
                    HideFileEmptyStateCoroutine(
                        newList,
                        activity
                    ).run()
                }
            }

            1 -> {
                activity.adapterAudioAndDocument.items.clear()
                activity.adapterAudioAndDocument.items.addAll(newList.asReversed() as List<FileItem>)
                activity.adapterAudioAndDocument.notifyDataSetChanged()
                withContext(Dispatchers.Main) {
                    HideFileEmptyStateCoroutine(
                        newList,
                        activity
                    ).run()
                }
            }

            2 -> {
                activity.adapterImage.items.clear()
                activity.adapterImage.items.addAll(newList.asReversed() as List<FileItem>)
                activity.adapterImage.notifyDataSetChanged()
                withContext(Dispatchers.Main) {
                    // Mode 2 uses HideFileEmptyStateTask rather than the coroutine variant that
                    // mode 0 uses.
                    HideFileEmptyStateTask(
                        newList,
                        activity
                    )
                }
            }

            else -> {
                activity.adapterAudioAndDocument.items.clear()
                activity.adapterAudioAndDocument.items.addAll(newList.asReversed() as List<FileItem>)
                activity.adapterAudioAndDocument.notifyDataSetChanged()
                withContext(Dispatchers.Main) {
                    updateEmptyState(
                        newList,
                        activity
                    )
                }
            }
        }
    }

}
