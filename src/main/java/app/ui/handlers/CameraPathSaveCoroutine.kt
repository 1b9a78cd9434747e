/*
 * Must be called from a coroutine; it reaches the repository through the value of the activity's
 * viewModel holder.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity

/**
 * Saves currentPath with type "IMAGE".
 */
internal suspend fun cameraPathSave(activity: CameraActivity) {
    activity.viewModel.value.repository.savePath(activity.currentPath, "IMAGE")
}
