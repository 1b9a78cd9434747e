/*
 * Brings the photo and video part of the hidden-file screen out of selection mode and back to
 * browsing.
 */
package app.ui.handlers

import utils.ViewUtils.hide
import utils.ViewUtils.invisible
import utils.ViewUtils.visible
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * Touches views, so call it on Main; it leaves selection mode and restores the browsing controls.
 */
suspend fun hideFileImageToolbarReset(activity: HideFileActivity) {
    // Selection mode is switched off before the selection is cleared. btnRight is made invisible,
    // while llTool is hidden.
    activity.adapterImage.setSelectionMode(false)
    activity.adapterImage.clearSelection()
    hide(activity.binding.llTool)
    invisible(activity.binding.btnRight)
    visible(activity.binding.btnAddImage)
    activity.binding.btnBack.setImageResource(R.drawable.ic_back)
}
