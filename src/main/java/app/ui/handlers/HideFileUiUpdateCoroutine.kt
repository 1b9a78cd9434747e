/*
 * Leaves selection mode on the audio and document list by turning it off and clearing it, hiding
 * the toolbar and right button, showing the add button and restoring the back icon.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import utils.ViewUtils

internal suspend fun hideFileUiUpdateCoroutine(activity: HideFileActivity) {
    activity.adapterAudioAndDocument.setSelectionMode(false)
    activity.adapterAudioAndDocument.clearSelection()
    ViewUtils.hide(activity.binding.llTool)
    ViewUtils.hide(activity.binding.btnRight)
    ViewUtils.show(activity.binding.btnAddImage)
    activity.binding.btnBack.setImageResource(R.drawable.ic_back)
}
