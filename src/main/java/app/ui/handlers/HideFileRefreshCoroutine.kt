/*
 * Returns HideFileActivity's photo screen from selection mode to its browsing state. The image
 * adapter leaves selection mode with nothing selected, the selection toolbar is hidden, and the
 * right button, the add button and the plain back icon come back.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import app.extensions.show
import app.extensions.hide

/**
 * Refresh coroutine for HideFileActivity
 */
class HideFileRefreshCoroutine(
    private val activity: HideFileActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapterImage.apply {
            setSelectionMode(false)
            clearSelection()
        }
        activity.binding.llTool.hide()
        activity.binding.btnRight.show()
        activity.binding.btnAddImage.show()
        activity.binding.btnBack.setImageResource(R.drawable.ic_back)
    }
}
