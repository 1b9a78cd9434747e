package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun HideFileImageRefreshCoroutine(activity: HideFileActivity) {
    val viewModel = activity.viewModel
    val callback = activity.adapterImage.selectedItems
    // Sets the image adapter's selectedItems as the view model's listener; nothing suspends.
    viewModel.setListener(callback)
}
