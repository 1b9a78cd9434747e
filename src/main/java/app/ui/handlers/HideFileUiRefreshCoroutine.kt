package app.ui.handlers

import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * Leaves selection mode. It clears the selection, hides the tool bar and the select-all button,
 * and brings back the add button and the back icon.
 */
internal suspend fun HideFileActivity.hideFileUiRefresh() {
    adapterImage.setSelectionMode(false)
    adapterImage.clearSelection()
    ViewUtils.hideView(binding.llTool)
    ViewUtils.invisible(binding.btnRight)
    ViewUtils.showFab(binding.btnAddImage)
    binding.btnBack.setImageResource(R.drawable.ic_back)
}
