/*
 * Takes the hide-file screen out of selection mode: the adapter leaves selection mode and drops
 * its selection, tool row and right button are hidden, add button shown, back icon restored.
 * Touches views, so run on main thread.
 */
package app.ui.handlers

import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

class HideFileUiCoroutine(
    private val activity: HideFileActivity
) {
    fun run() {
        activity.adapterImage.setSelectionMode(false)
        activity.adapterImage.clearSelection()
        ViewUtils.gone(activity.binding.llTool)
        ViewUtils.invisible(activity.binding.btnRight)
        ViewUtils.visible(activity.binding.btnAddImage)
        activity.binding.btnBack.setImageResource(R.drawable.ic_back)
    }
}
