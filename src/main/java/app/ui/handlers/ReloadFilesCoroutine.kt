package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A block that reloads the screen's vault list; asked for after a change, it sees the change.
 */
fun ReloadFilesCoroutine(activity: HideFileActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.loadFiles(activity.fileType)
}
