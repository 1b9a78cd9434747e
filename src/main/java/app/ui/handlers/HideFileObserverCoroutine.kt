/*
 * Hands each file state the flow emits to a list callback built with code 3, suspending until the
 * flow ends or the caller is cancelled.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

// Collect the view model's file flow.
suspend fun HideFileObserverCoroutine(activity: HideFileActivity) {
    activity.viewModel.fileState.flow.collect(
        HideFileListCallback(
            activity,
            3
        )
    )
}
