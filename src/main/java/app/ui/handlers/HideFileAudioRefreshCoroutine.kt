package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun HideFileAudioRefreshCoroutine(activity: HideFileActivity) {
    val viewModel = activity.viewModel
    val callback = activity.adapterAudioAndDocument.listener
    // Nothing suspends here; it only rebinds the view model's listener.
    viewModel.setListener(callback)
}
