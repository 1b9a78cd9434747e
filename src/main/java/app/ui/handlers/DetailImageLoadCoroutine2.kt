package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import com.veldaren.vault.hide.photo.video.databinding.ActivityDetailImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loading runs on Dispatchers.Default and is awaited. The UI update then runs on the main thread,
 * after the data is ready.
 */
internal suspend fun detailImageLoad(
    binding: ActivityDetailImageBinding,
    activity: DetailImageActivity
) {
    val executeGallery = CoroutineScope(Dispatchers.Default).async {
        detailImageLoadStep(binding, activity)
    }
    executeGallery.await()
    withContext(Dispatchers.Main) {
        detailImageUiUpdate(activity)
    }
}

/** Restores the photo shown in binding to where it was. */
private suspend fun detailImageLoadStep(binding: ActivityDetailImageBinding, activity: DetailImageActivity) {
    activity.viewModel.repository.restore(activity.item)
}

/** Goes back to the vault list, which reloads. */
private fun detailImageUiUpdate(activity: DetailImageActivity) = activity.finish()
