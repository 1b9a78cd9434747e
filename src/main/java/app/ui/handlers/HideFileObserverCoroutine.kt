package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

// Collect the view model's file flow.
suspend fun HideFileObserverCoroutine(activity: HideFileActivity) {
    val listener = activity.viewModel.fileState.flow
    // collect suspends while the flow emits, handing each value to HideFileListCallback with type
    // 3.
    listener.collect(
        HideFileListCallback(
            activity,
            3
        )
    )
}
