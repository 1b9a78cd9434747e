/*
 * Produces either the camera screen's view binding (index 0) or a LoadingDialog (any other index)
 * each time invoke is called. The return type is Any, so callers cast the result to what their
 * index yields.
 */
package app.ui.handlers

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import dialog.LoadingDialog
import com.veldaren.vault.hide.photo.video.databinding.ActivityCameraBinding
import kotlin.jvm.internal.Lambda

class CameraBindingFactory(
    private val activity: CameraActivity,
    private val index: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> {
            val inflater = activity.layoutInflater
            // With no parent and attachToRoot false, the returned root is the layout's own top
            // view and is not yet attached anywhere.
            val root = inflater.inflate(R.layout.activity_camera, null, false)
            // Called when a lookup below returns null. It resolves the id to its resource name for
            // the message and then throws, so nothing is bound from an incomplete layout.
            fun missing(id: Int): Nothing {
                val name = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val btnCancel = root.findViewById<ImageView>(R.id.btn_cancel) ?: missing(R.id.btn_cancel)
            val btnDone = root.findViewById<ImageView>(R.id.btn_done) ?: missing(R.id.btn_done)
            val btnLeft = root.findViewById<ImageView>(R.id.btn_left) ?: missing(R.id.btn_left)
            root.findViewById<ImageView>(R.id.btn_right) ?: missing(R.id.btn_right)
            val btnRolateCamera = root.findViewById<ImageView>(R.id.btn_rolate_camera) ?: missing(R.id.btn_rolate_camera)
            val btnTakePhoto = root.findViewById<ImageView>(R.id.btn_take_photo) ?: missing(R.id.btn_take_photo)
            val imgPreviewImage = root.findViewById<ImageView>(R.id.img_preview_image) ?: missing(R.id.img_preview_image)
            val llTool = root.findViewById<LinearLayout>(R.id.ll_tool) ?: missing(R.id.ll_tool)
            root.findViewById<LinearLayout>(R.id.ll_tool_bar) ?: missing(R.id.ll_tool_bar)
            val preview = root.findViewById<PreviewView>(R.id.preview) ?: missing(R.id.preview)
            root.findViewById<TextView>(R.id.tv_name_folder) ?: missing(R.id.tv_name_folder)
            // Binding needs a ConstraintLayout root; any other root type throws ClassCastException
            // at this cast.
            ActivityCameraBinding.bind(root as ConstraintLayout)
        }
        else -> LoadingDialog(activity)
    }
}
