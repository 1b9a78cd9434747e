package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import kotlinx.coroutines.launch
import model.FileItem

/**
 * Launches the delete or the restore of the shown photo in the activity's lifecycle scope, so the
 * work is cancelled when the activity is destroyed.
 */
internal class DetailImageActionLauncher(
    private val activity: DetailImageActivity,
    private val item: FileItem?,
    private val type: Int
) : Function0<Unit> {

    override fun invoke() {
        // Type 0 deletes the photo; any other value restores it.
        when (type) {
            0 -> activity.lifecycleScope.launch {
                DetailImageDeleteCoroutine(item!!, activity).run()
            }
            else -> activity.lifecycleScope.launch {
                detailImageRestore(activity.binding, activity)
            }
        }
    }
}
