/*
 * Handles clicks on the camera screen, with the action code picked at construction deciding what a
 * click does: go back, capture a photo into MediaStore, flip between the front and back lenses,
 * discard the current capture, or run the save coroutine. It reads and changes state held by
 * CameraActivity (loadingDialog, imageCapture, lensFacing, currentPath), so the activity must have
 * set these up before the matching button is clicked.
 */
package app.ui.handlers

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CameraClickHandler(
    private val activity: CameraActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            1 -> {
                activity.loadingDialog.show()
                val name =
                    SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.US).format(System.currentTimeMillis())
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "image_$name")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH exists only from API 29. Older devices leave it out and rely
                    // on MediaStore's default location.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures")
                    }
                }
                val outputOptions = ImageCapture.OutputFileOptions.Builder(
                    activity.contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                ).build()
                // The result goes to CameraCaptureCallback on the main thread. When imageCapture
                // is null, the call is skipped.
                activity.imageCapture?.takePicture(
                    outputOptions, ContextCompat.getMainExecutor(activity),
                    CameraCaptureCallback(activity)
                )
            }

            2 -> {
                activity.lensFacing = if (activity.lensFacing == CameraSelector.LENS_FACING_BACK) {
                    CameraSelector.LENS_FACING_FRONT
                } else {
                    CameraSelector.LENS_FACING_BACK
                }
                activity.startCamera(activity.lensFacing)
            }

            3 -> {
                activity.setupPreviewUi()
                activity.currentPath?.let { File(it).delete() }
            }

            else -> {
                activity.loadingDialog.show()
                // lifecycleScope cancels this coroutine if the activity is destroyed before it
                // finishes.
                activity.lifecycleScope.launch {
                   cameraCaptureCoroutine(activity)
                }
            }
        }
    }
}
