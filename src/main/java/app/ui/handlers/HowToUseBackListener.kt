/*
 * Forwards a click on the how-to-use screen to the back-press dispatcher; both mode branches do
 * the same, so mode changes nothing.
 */
package app.ui.handlers

import android.view.View
import com.veldaren.vault.hide.photo.video.ui.activitys.HowToUseActivity

class HowToUseBackListener(
    private val activity: HowToUseActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
