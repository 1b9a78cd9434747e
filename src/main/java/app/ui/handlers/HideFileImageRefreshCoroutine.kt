/*
 * Gives the view model's setListener the image adapter's selected items.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun HideFileImageRefreshCoroutine(activity: HideFileActivity) {
    activity.viewModel.setListener(activity.adapterImage.selectedItems)
}
