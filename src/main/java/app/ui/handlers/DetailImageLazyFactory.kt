/*
 * Builds one of three objects for the image detail screen, chosen by a type code fixed at
 * construction: the view binding inflated from activity_detail_image, a ConfirmDeleteDialog, or a
 * RestoreDialog. As a () -> Any function it can back lazy initialisation, so each object is made
 * only when first asked for, and callers must cast the result to the type they expect. The binding
 * branch looks up each required child in turn and fails with the name of the first one missing.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.databinding.ActivityDetailImageBinding
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity

class DetailImageLazyFactory(
    private val activity: DetailImageActivity,
    private val type: Int
) : () -> Any {

    /**
     * Builds a new object on each call; any type other than 0 and 1, negative values included,
     * falls through to the restore dialog.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val view: View = activity.layoutInflater.inflate(R.layout.activity_detail_image, null, false)
                // Tracks the id of the view being looked up, for the error message
                var id = R.id.btn_delete
                // Each lookup is nested inside the one before it, so the first null ends the chain
                // while id still holds the ID of that view.
                val btnDelete = com.bumptech.glide.ViewBindings.findChildViewById(R.id.btn_delete, view) as TextView?
                if (btnDelete != null) {
                    id = R.id.btn_left
                    val btnLeft = com.bumptech.glide.ViewBindings.findChildViewById(R.id.btn_left, view) as ImageView?
                    if (btnLeft != null) {
                        id = R.id.btn_right
                        val btnRight = com.bumptech.glide.ViewBindings.findChildViewById(R.id.btn_right, view) as ImageView?
                        if (btnRight != null) {
                            id = R.id.btn_share
                            val btnShare = com.bumptech.glide.ViewBindings.findChildViewById(R.id.btn_share, view) as TextView?
                            if (btnShare != null) {
                                id = R.id.btn_unhide
                                val btnUnhide = com.bumptech.glide.ViewBindings.findChildViewById(R.id.btn_unhide, view) as TextView?
                                if (btnUnhide != null) {
                                    id = R.id.img_preview
                                    val imgPreview = com.bumptech.glide.ViewBindings.findChildViewById(R.id.img_preview, view) as ImageView?
                                    if (imgPreview != null) {
                                        id = R.id.ll_tool
                                        val llTool = com.bumptech.glide.ViewBindings.findChildViewById(R.id.ll_tool, view) as LinearLayout?
                                        if (llTool != null) {
                                            id = R.id.ll_tool_bar
                                            val llToolBar = com.bumptech.glide.ViewBindings.findChildViewById(R.id.ll_tool_bar, view) as LinearLayout?
                                            if (llToolBar != null) {
                                                id = R.id.tv_title
                                                val tvTitle = com.bumptech.glide.ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?
                                                if (tvTitle != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top element must be one or this throws a
                                                    // ClassCastException.
                                                    return ActivityDetailImageBinding(
                                                        view as LinearLayout, btnDelete, btnLeft, btnRight, btnShare,
                                                        btnUnhide, imgPreview, llTool, llToolBar, tvTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; for example, if btn_share is missing,
                // id was set to R.id.btn_share just before, so the message carries that resource's
                // full name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Both dialogs get the activity as their context and are made only when this branch
            // runs.
            1 -> {
                // Delete Dialog
                ConfirmDeleteDialog(activity)
            }
            else -> {
                // Restore Dialog
                RestoreDialog(activity)
            }
        }
    }
}
