/*
 * Leaves selection mode on the audio and document list: the adapter drops its selection, the tool
 * row and right button hide, add reappears and back regains its back icon.
 */
package app.ui.handlers

import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun HideFileToolbarResetCoroutine(activity: HideFileActivity) {
    val adapter = activity.adapterAudioAndDocument
    adapter.setSelectionMode(false)
    adapter.clearSelection()
    ViewUtils.hide(activity.binding.llTool)
    ViewUtils.hide(activity.binding.btnRight)
    ViewUtils.show(activity.binding.btnAddImage)
    activity.binding.btnBack.setImageResource(R.drawable.ic_back)
}
