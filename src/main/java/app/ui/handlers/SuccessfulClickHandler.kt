/*
 * Routes the success screen's clicks by the action code given at construction. Code 0 goes back, 1
 * opens MainActivity, and any other code opens it carrying the file type and a flag.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SuccessfullyActivity

class SuccessfulClickHandler(
    private val activity: SuccessfullyActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            1 -> {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).apply {
                        // NEW_TASK together with CLEAR_TASK removes the activities already in the
                        // task, so MainActivity becomes its only screen and back does not return
                        // here.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }

            else -> {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("TYPE_FILE", activity.fileType)
                        putExtra("NEXT_ACTIVITY_MAIN", true)
                    }
                )
            }
        }
    }
}
