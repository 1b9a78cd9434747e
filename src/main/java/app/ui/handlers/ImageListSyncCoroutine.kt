/*
 * Returns a coroutine block that copies adapterImage's current selection into the view model.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope

fun HideFileActivity.syncImageList(): suspend CoroutineScope.() -> Unit = {
    viewModel.setSelectedItems(adapterImage.selectedItems)
}
