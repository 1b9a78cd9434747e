/*
 * Takes the activity's audio/document adapter out of selection mode and clears its selection. It
 * then hides llTool, shows btnRight and btnAddImage, and restores the back icon.
 */
package app.ui.handlers

import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun showHideTools(activity: HideFileActivity) {
    with(activity) {
        // Reset audio/document adapter
        adapterAudioAndDocument.setSelectionMode(false)
        adapterAudioAndDocument.clearSelection()
        
        ViewUtils.hide(binding.llTool)
        ViewUtils.show(binding.btnRight)
        ViewUtils.makeVisible(binding.btnAddImage)
        binding.btnBack.setImageResource(R.drawable.ic_back)
    }
}
