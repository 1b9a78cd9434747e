package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import kotlinx.coroutines.launch
import models.MediaFile

/**
 * Launches one of two loaders in the activity's lifecycle scope, so the work is cancelled when the
 * activity is destroyed.
 */
internal class DetailImageActionLauncher(
    private val activity: DetailImageActivity,
    private val item: MediaFile?,
    private val type: Int
) : Function0<Unit> {

    override fun invoke() {
        // Type 0 runs the first loader; any other value runs the second.
        when (type) {
            0 -> activity.lifecycleScope.launch {
                detailImageLoadCoroutine(item, activity)
            }
            else -> activity.lifecycleScope.launch {
                detailImageLoadCoroutine2(item, activity)
            }
        }
    }
}
