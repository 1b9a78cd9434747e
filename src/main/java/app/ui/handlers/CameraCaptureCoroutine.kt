package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The path save must finish on a background dispatcher before the preview updates on Main.
 */
suspend fun cameraCaptureCoroutine(activity: CameraActivity) {
    val pathJob = CoroutineScope(Dispatchers.Default).async {
        cameraPathSave(activity)
    }
    pathJob.await()
    withContext(Dispatchers.Main) {
        updateCameraPreview(activity)
    }
}

/** After the photo is kept: the loading dialog goes and the live preview is back. */
private fun updateCameraPreview(activity: CameraActivity) {
    activity.loadingDialog.dismiss()
    activity.setupPreviewUi()
}
