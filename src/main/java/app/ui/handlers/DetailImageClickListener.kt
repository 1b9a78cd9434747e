/*
 * One click listener class serves several controls of the image detail screen, picking its action
 * from the type code given at construction: 0 goes back, 1 and 2 show the restore and delete
 * dialogs read through .value, and any other value toggles the two toolbars.
 */
package app.ui.handlers

import android.view.View
import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity

class DetailImageClickListener(
    private val activity: DetailImageActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Back button
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            // Show restore dialog
            1 -> activity.restoreDialog.value.show()

            // Show delete dialog
            2 -> activity.deleteDialog.value.show()

            // Toggle toolbar visibility
            else -> {
                val tools = activity.binding.llTool
                // Only llTool's visibility is tested, because both branches always set llTool and
                // llToolBar together.
                if (tools.visibility == View.VISIBLE) {
                    tools.visibility = View.INVISIBLE
                    activity.binding.llToolBar.visibility = View.INVISIBLE
                } else {
                    ViewUtils.show(tools)
                    ViewUtils.show(activity.binding.llToolBar)
                }
            }
        }
    }
}
