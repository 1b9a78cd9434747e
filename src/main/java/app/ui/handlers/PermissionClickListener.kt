/*
 * Handles clicks on the permission screen and its dialog, with kind choosing the action: 0 goes
 * back, 1 requests camera or storage access, 2 closes the dialog and clears the pending flags, and
 * any other value sends the user to system settings. The listener reads and writes the activity's
 * isDialogShown and isWaitingResult flags, which the activity shares with its launcher callbacks.
 * Settings pages are opened through activity.permissionLauncher, so results return to the activity
 * rather than here, and activity classes are passed to AppOpenManager.d().a before those launches.
 */
package app.ui.handlers

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.PermissionActivity
import com.doubleads.rikatech.dktlibrary.AppOpenManager

class PermissionClickListener(val activity: PermissionActivity, val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                activity.isDialogShown = true

                // A true rationale result means the permission was denied before, so the settings
                // dialog is shown instead of asking again.
                if (activity.isCameraPermission) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        activity.showSettingDialog()
                    } else {
                        activity.requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    }
                } else {
                    // From Android 11 (API 30), broad storage access is granted on the
                    // all-files-access settings page rather than through a runtime request, so
                    // that page is launched instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        AppOpenManager.d().a(PermissionActivity::class.java)
                        AppOpenManager.d().a(HideFileActivity::class.java)
                        val uri =
                            Uri.parse("package:com.veldaren.vault.hide.photo.video")
                        val intent =
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                uri
                            )
                        activity.permissionLauncher.launch(intent)
                        // The flag is raised only on this settings path; the runtime request paths
                        // leave it unchanged.
                        activity.isWaitingResult = true
                    } else {
                        // Below Android 11: check WRITE_EXTERNAL_STORAGE
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            activity.showSettingDialog() // Show dialog if user denied before
                        } else {
                            activity.requestPermissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        }
                    }
                }
            }

            2 -> {
                // Both flags are cleared so the screen no longer counts as showing a dialog or
                // waiting for a settings result.
                activity.isDialogShown = false
                activity.isWaitingResult = false
                activity.dialog.dismiss()
            }

            else -> {
                activity.isDialogShown = false
                // The flag is raised before any launch below, so it is already true however the
                // branch ends.
                activity.isWaitingResult = true

                if (activity.isCameraPermission) {
                    // For the camera, the app details settings page is the only route once the
                    // dialog has been reached.
                    try {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + activity.packageName)
                        activity.permissionLauncher.launch(intent)
                    } catch (e: Exception) {
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        AppOpenManager.d().a(PermissionActivity::class.java)
                        val uri =
                            Uri.parse("package:com.veldaren.vault.hide.photo.video")
                        activity.permissionLauncher.launch(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                uri
                            )
                        )
                    } else {
                        // Below Android 11 the storage permission is toggled on the app details
                        // page, the same page the camera path opens.
                        try {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse("package:" + activity.packageName)
                            activity.permissionLauncher.launch(intent)
                        } catch (e: Exception) {
                        }
                    }
                }

                // These calls run after whichever settings branch was taken, so on Android 11 and
                // later PermissionActivity is passed to a a second time.
                AppOpenManager.d().a(PermissionActivity::class.java)
                AppOpenManager.d().a(HideFileActivity::class.java)
                AppOpenManager.d().a(CameraActivity::class.java)

                // The dialog is dismissed only after the settings launch has been attempted.
                activity.dialog.dismiss()
            }
        }
    }
}
