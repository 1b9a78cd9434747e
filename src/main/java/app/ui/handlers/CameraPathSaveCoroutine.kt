package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel

/**
 * Saves currentPath with type "IMAGE". The cast throws unless the viewModel value is a
 * MainViewModel.
 */
internal suspend fun cameraPathSave(activity: CameraActivity) {
    (activity.viewModel.value as MainViewModel).repository.savePath(activity.currentPath, "IMAGE")
}
