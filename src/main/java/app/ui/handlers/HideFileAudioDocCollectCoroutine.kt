/*
 * Keeps the hidden-file screen's audio and document list in step with the repository's flow for as
 * long as the calling coroutine lives.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * The activity is held for the whole collection, so the collector must run in a scope that ends
 * with the screen.
 */
class HideFileAudioDocCollectCoroutine(
    val activity: HideFileActivity,
) {

    // Collects the file list into the audio and document adapter; never returns.
    suspend fun run() {
        // Each emission goes through HideFileListCallback mode 1, which also toggles llEmptyPhoto
        // via HideFileEmptyStateCoroutine.
        activity.viewModel.repository.flow.collect(
            HideFileListCallback(
                activity,
                1
            )
        )
    }
}
