/*
 * Routes taps on the main menu. Each instance is built with a fixed mode number and, when clicked,
 * starts one screen through the main activity's activity launcher. Mode 0 opens settings. Modes 1
 * to 4 each pick a file type and choose the screen to open from the permission state. Any other
 * mode opens the security question screen. The type travels in the TYPE_FILE extra, the same key
 * the choose-file screen uses when it opens the success screen.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.PermissionActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SettingActivity
import utils.ViewUtils

/**
 * The mode is fixed when the listener is built, so each menu entry needs its own listener
 * instance.
 */
class MainMenuClickListener(
    val activity: MainActivity,
    val mode: Int

) : View.OnClickListener {

    // Modes 1-4 open the hidden files of one type, or the permission screen when access is missing.
    override fun onClick(v: View?) {
        when (mode) {
            // Mode 0 makes no permission check and passes no extras.
            0 -> {
                activity.activityLauncher.launch(
                    Intent(
                        activity,
                        SettingActivity::class.java
                    )
                )
            }

            1 -> {
                // Permission is checked on every tap, so once it is granted this entry opens the
                // hidden-file screen without the listener being rebuilt.
                if (ViewUtils.isPermissionGranted(activity)) {
                    activity.activityLauncher.launch(
                        Intent(activity, HideFileActivity::class.java).apply {
                            // fromHome is set only on the granted path; the permission screen
                            // receives only the type.
                            putExtra("fromHome", true)
                            putExtra("TYPE_FILE", "IMAGE")
                        }
                    )
                } else {
                    // Without permission the type is still passed, so the permission screen opens
                    // for this same category.
                    activity.activityLauncher.launch(
                        (Intent(activity, PermissionActivity::class.java).apply {
                            putExtra("TYPE_FILE", "IMAGE")
                        })
                    )
                }
            }

            // Mode 2 works like mode 1, with AUDIO as the type.
            2 -> {
                if (ViewUtils.isPermissionGranted(activity)) {
                    activity.activityLauncher.launch(
                        Intent(
                            activity,
                            HideFileActivity::class.java
                        ).apply {
                            putExtra("fromHome", true)
                            putExtra("TYPE_FILE", "AUDIO")
                        })
                } else {
                    activity.activityLauncher.launch(
                        (Intent(
                            activity,
                            PermissionActivity::class.java
                        ).apply {
                            putExtra("TYPE_FILE", "AUDIO")
                        }))
                }
            }

            // Mode 3 does the same with DOCUMENT.
            3 -> {
                if (ViewUtils.isPermissionGranted(activity)) {
                    activity.activityLauncher.launch(
                        Intent(
                            activity,
                            HideFileActivity::class.java
                        ).apply {
                            putExtra("fromHome", true)
                            putExtra("TYPE_FILE", "DOCUMENT")
                        }
                    )
                } else {
                    activity.activityLauncher.launch(
                        (Intent(
                            activity,
                            PermissionActivity::class.java
                        ).apply {
                            putExtra("TYPE_FILE", "DOCUMENT")
                        }))
                }
            }

            // Mode 4 does the same with VIDEO.
            4 -> {
                if (ViewUtils.isPermissionGranted(activity)) {
                    activity.activityLauncher.launch(
                        Intent(
                            activity,
                            HideFileActivity::class.java
                        ).apply {
                            putExtra("fromHome", true)
                            putExtra("TYPE_FILE", "VIDEO")
                        })
                } else {
                    activity.activityLauncher.launch(
                        (Intent(
                            activity,
                            PermissionActivity::class.java
                        ).apply {
                            putExtra("TYPE_FILE", "VIDEO")
                        }))
                }
            }

            else -> {
                // Any mode outside 0 to 4, including negative values, ends up here.
                activity.activityLauncher.launch(
                    Intent(
                        activity,
                        SecurityQuestionActivity::class.java
                    ).apply {
                        // Only this branch sets Settings_extra, and it always sets it to true.
                        putExtra("Settings_extra", true)
                    })
            }
        }
    }

}
