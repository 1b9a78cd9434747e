package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Images load fully before videos start, both off the main thread; only then is the screen reset
 * on Main.
 */
suspend fun hideFileLoadAllCoroutine(
    activity: HideFileActivity,
) {
    val firstJob = CoroutineScope(Dispatchers.Default).async {
        loadImages(activity)
    }

    firstJob.await()

    val secondJob = CoroutineScope(Dispatchers.Default).async {
        loadVideos(activity)
    }
    secondJob.await()

    withContext(Dispatchers.Main) {
        hideFileLoadCoroutine4(activity)
    }
}
