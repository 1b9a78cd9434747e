/*
 * Bundles several HideFileActivity actions into one no-argument function object, with the action
 * code choosing the behaviour. Code 0 inflates activity_photo by hand and builds an
 * ActivityPhotoBinding from it, failing at once with the missing view's resource name. Codes 1 and
 * 2 return new ConfirmDeleteDialog and RestoreDialog objects. Every other code goes through
 * runAction, which launches a delete, collect, load or restore job on the activity's
 * lifecycleScope, or presses back for codes it does not handle. The Any return type lets one class
 * serve as binding factory, dialog factory and plain action.
 */
package app.ui.handlers

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.veldaren.vault.hide.photo.video.R
import android.widget.ProgressBar
import com.veldaren.vault.hide.photo.video.databinding.ActivityPhotoBinding
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import kotlinx.coroutines.launch

/**
 * Action lambda for HideFileActivity
 */
class HideFileActionLambda(
    private val activity: HideFileActivity,
    private val action: Int
) : () -> Any {

    /**
     * Callers must cast the result to what they expect: the binding for 0, a dialog for 1 or 2,
     * and Unit for any other code.
     */
    override fun invoke(): Any {
        when (action) {
            0 -> {
                // Inflating with a null parent and attachToRoot false gives a detached view tree,
                // and its root becomes the binding's root.
                val view = activity.layoutInflater.inflate(R.layout.activity_photo, null, false)
                val i = R.id.btn_add_image
                // Each lookup throws NullPointerException naming the id through getResourceName. A
                // layout that lacks one of these views therefore fails here, when the binding is
                // built, and not later at first use.
                val fabAddImage = view.findViewById<FloatingActionButton?>(i)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i)}"
                    )

                val i2 = R.id.btn_delete
                val btnDelete = view.findViewById<TextView?>(i2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i2)}"
                    )

                val i3 = R.id.btn_back
                val btnLeft = view.findViewById<ImageView?>(i3)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i3)}"
                    )

                val i4 = R.id.btn_right
                val btnRight = view.findViewById<ImageView?>(i4)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i4)}"
                    )

                val i5 = R.id.btn_unhide
                val btnUnhide = view.findViewById<TextView?>(i5)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i5)}"
                    )

                val i6 = R.id.ll_empty_photo
                val llEmptyPhoto = view.findViewById<LinearLayout?>(i6)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i6)}"
                    )

                val i7 = R.id.ll_tool
                val llTool = view.findViewById<LinearLayout?>(i7)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i7)}"
                    )

                val i8 = R.id.ll_tool_bar
                val llToolBar = view.findViewById<LinearLayout?>(i8)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i8)}"
                    )

                val loadingview = view.findViewById<ProgressBar?>(R.id.loadingview)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.loadingview)}"
                    )

                val i9 = R.id.rc_image
                val rcvListPhoto = view.findViewById<RecyclerView?>(i9)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i9)}"
                    )

                val i10 = R.id.tv_title
                val tvTitle = view.findViewById<TextView?>(i10)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i10)}"
                    )

                val i11 = R.id.tv_empty
                val tvTitleEmpty = view.findViewById<TextView?>(i11)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i11)}"
                    )

                // The arguments are positional and must follow the binding constructor's order;
                // btnLeft, taken from btn_back, goes second. The root cast requires the layout's
                // top element to be a ConstraintLayout and throws ClassCastException otherwise.
                return ActivityPhotoBinding(
                    view as ConstraintLayout,
                    fabAddImage,
                    btnLeft,
                    btnDelete,
                    btnRight,
                    btnUnhide,
                    llEmptyPhoto,
                    llTool,
                    llToolBar,
                    loadingview,
                    rcvListPhoto,
                    tvTitleEmpty,
                    tvTitle,
                )
            }

            1 -> {
                return ConfirmDeleteDialog(activity)
            }

            2 -> {
                return RestoreDialog(activity)
            }

            else -> {
                // runAction only launches its job and returns at once, so invoke returns Unit
                // before that job finishes.
                runAction()
                return Unit
            }
        }
    }

    /**
     * Each handled code starts one coroutine on lifecycleScope, tying the work to the activity's
     * lifecycle. Image work uses codes 3, 5 and 7, and audio or document work uses codes 8, 9 and
     * 10. Codes 0, 1 and 2 reach the back-press branch if this method is called directly.
     */
    fun runAction() {
        when (action) {
            3 -> {
                activity.lifecycleScope.launch { hideFileImageDelete(activity) }
            }

            4 -> {
                activity.lifecycleScope.launch { HideFileCollectTask(activity) }
            }

            5 -> {
                activity.lifecycleScope.launch { HideFileLoadCoroutine(activity).run() }
            }

            6 -> {
                activity.lifecycleScope.launch { activity.hideFileImageRestore() }
            }

            7 -> {
                activity.lifecycleScope.launch { hideFileImageLoadCoroutine(activity) }
            }

            8 -> {
                activity.lifecycleScope.launch { activity.hideFileAudioDocRestore() }
            }

            9 -> {
                activity.lifecycleScope.launch { HideFileAudioDocCollectCoroutine(activity).run() }
            }

            10 -> {
                activity.lifecycleScope.launch { hideFileAudioDocDelete(activity) }
            }

            else -> {
                // Any code below 3 or above 10 ends here as an ordinary back press.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
