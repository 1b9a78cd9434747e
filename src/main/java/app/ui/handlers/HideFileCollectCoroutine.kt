package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while filesByType is collected and passes every emission to HideFileListCallback.
 */
suspend fun CoroutineScope.collectHideFiles(activity: HideFileActivity) {
    activity.viewModel.filesByType.collect(
        HideFileListCallback(activity, 2)
    )
}
