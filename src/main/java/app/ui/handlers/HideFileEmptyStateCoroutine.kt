/*
 * Shows the empty placeholder when the given list is empty and hides it otherwise. The list
 * callback calls this on the main thread.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import utils.ViewUtils

class HideFileEmptyStateCoroutine(
    val newList: List<Any?>,
    val activity: HideFileActivity,
) {

    suspend fun run() {
        if (newList.isNotEmpty()){
            ViewUtils.hide(activity.binding.llEmptyPhoto)
        }else{
            ViewUtils.show(activity.binding.llEmptyPhoto)
        }

    }
}
