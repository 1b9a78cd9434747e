package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Images refresh first and documents second, each on Dispatchers.Default and awaited in turn. The
 * UI resets on Main only after both finish.
 */
suspend fun CoroutineScope.loadHideFiles(activity: HideFileActivity) {
    val updateImages = CoroutineScope(Dispatchers.Default).async { HideFileRefreshTask(activity) }
    updateImages.await()

    val updateDocuments = CoroutineScope(Dispatchers.Default).async(block = LoadDocumentsCoroutine(activity))
    updateDocuments.await()

    withContext(Dispatchers.Main) { updateHideFileUi(activity) }
}
