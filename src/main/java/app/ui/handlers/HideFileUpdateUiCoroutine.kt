/*
 * Takes the hide-file screen out of selection mode: the adapter stops selecting and drops its
 * picks, the tool row and right button hide, add shows, and back gets ic_back.
 */
package app.ui.handlers

import app.extensions.hide
import app.extensions.show
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun updateHideFileUi(activity: HideFileActivity) {
    activity.adapterAudioAndDocument.setSelectionMode(false)
    activity.adapterAudioAndDocument.clearSelection()

    activity.binding.llTool.hide()
    activity.binding.btnRight.hide()
    activity.binding.btnAddImage.show()

    activity.binding.btnBack.setImageResource(R.drawable.ic_back)
}
