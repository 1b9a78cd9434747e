package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import kotlinx.coroutines.launch
import model.FileItem

/**
 * Launches one of two loaders in the activity's lifecycle scope, so the work is cancelled when the
 * activity is destroyed.
 */
internal class DetailImageActionLauncher(
    private val activity: DetailImageActivity,
    private val item: FileItem?,
    private val type: Int
) : Function0<Unit> {

    override fun invoke() {
        // Type 0 runs the first loader (delete); any other value runs the second (restore).
        when (type) {
            0 -> activity.lifecycleScope.launch {
                DetailImageLoadCoroutine(item!!, activity).run()
            }
            else -> activity.lifecycleScope.launch {
                detailImageLoad(activity.binding, activity)
            }
        }
    }
}
