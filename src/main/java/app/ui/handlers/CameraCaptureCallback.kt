package app.ui.handlers

import android.database.Cursor
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.helper.ContentHelper
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import utils.ViewUtils.hide
import utils.ViewUtils.visible
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CameraCaptureCallback(private val activity: CameraActivity) : ImageCapture.OnImageSavedCallback {
    /**
     * Shows the captured photo and stores its file path, copying it to the cache
     * directory when no path can be resolved from the uri.
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

        val photoUri = outputFileResults.savedUri
        val msg = "Photo capture succeeded: $photoUri"

// 1️⃣ Thử lấy đường dẫn từ ContentHelper trước
        var filePath: String? = try {
            // A thrown exception yields an empty path, which sends control into the cache-copy
            // fallback below.
            ContentHelper.getPathFromUri(activity, photoUri)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

// 2️⃣ Nếu đường dẫn null hoặc rỗng, fallback sang copy sang cacheDir
        if (TextUtils.isEmpty(filePath)) {
            // Reset to null so a failed copy leaves currentPath null rather than empty.
            filePath = null
            try {
                val inputStream: InputStream? = activity.contentResolver.openInputStream(photoUri)
                if (inputStream != null) inputStream.use {
                    // Lấy tên gốc của file (nếu có)
                    var fileName: String? = null
                    // The display name becomes the cache file name; without one, nothing is copied
                    // and the path stays null.
                    val cursor: Cursor? = activity.contentResolver.query(photoUri, null, null, null, null)
                    cursor?.use {
                        it.moveToFirst()
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex >= 0) {
                            fileName = it.getString(nameIndex)
                        }
                    }
                    if (fileName != null) {
                        // A capture with the same name overwrites the earlier cache copy.
                        val file = File(activity.cacheDir, fileName)
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var bytesRead: Int
                            // Copies in 1024-byte chunks; a read of 0 or -1 ends the loop.
                            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                        filePath = file.absolutePath // đường dẫn thực tế trên cache
                        // The copy is now the photo's only file, so keeping or discarding it leaves
                        // nothing behind.
                        activity.contentResolver.delete(photoUri, null, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

// 3️⃣ Lưu đường dẫn vào biến
        activity.currentPath = filePath
        // Without a file the photo can be neither kept nor discarded: as in onError, only the
        // loading dialog goes down and the preview stays.
        if (filePath == null) return activity.loadingDialog.dismiss()
        Log.e("AAAAAAAAAAAA", "onImageSaved: $msg")
        activity.binding.imgPreviewImage.setImageURI(photoUri)
        hide(activity.binding.btnTakePhoto)
        hide(activity.binding.btnRolateCamera)
        visible(activity.binding.llTool)
        visible(activity.binding.imgPreviewImage)

        // INVISIBLE rather than GONE keeps the preview's space in the layout while the still image
        // is shown.
        activity.binding.preview.visibility = View.INVISIBLE
        activity.loadingDialog.dismiss()
    }

    /** A failed capture only takes the loading dialog down; the preview stays. */
    override fun onError(exception: ImageCaptureException) {
        activity.loadingDialog.dismiss()
    }
}
