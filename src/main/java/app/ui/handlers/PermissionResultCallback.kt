/*
 * Handles results for PermissionActivity's launchers. Index 0 marks the return from a started
 * activity, and any other index is the result of a permission request. Both paths clear
 * isWaitingResult and isDialogShown. The permission path then calls navigateNext or
 * showSettingDialog, based on the camera grant or on ViewUtils.shouldShowRationale.
 */
package app.ui.handlers

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.ui.activitys.PermissionActivity

/**
 * Being generic lets the same callback be registered for any contract; only index decides the
 * branch.
 */
class PermissionResultCallback<T>(
    private val activity: PermissionActivity,
    private val index: Int
) : ActivityResultCallback<T> {
    
    override fun onActivityResult(result: T) {
        when (index) {
            0 -> { // result of a started activity
                activity.isWaitingResult = false
                activity.isDialogShown = false
            }
            else -> { // result of a permission request
                activity.isWaitingResult = false
                // isCameraPermission decides whether the outcome is read from the camera grant
                // through ContextCompat or from ViewUtils.shouldShowRationale.
                if (activity.isCameraPermission) {
                    val cameraGranted = ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED
                    
                    if (cameraGranted) {
                        // Permission granted, navigate to next
                        activity.navigateNext()
                    } else {
                        // Permission not granted, show settings dialog
                        activity.showSettingDialog()
                    }
                } else {
                    val shouldShowRationale = ViewUtils.shouldShowRationale(activity)
                    
                    if (shouldShowRationale) {
                        activity.navigateNext()
                    } else {
                        activity.showSettingDialog()
                    }
                }
                activity.isDialogShown = false
            }
        }
    }
}
