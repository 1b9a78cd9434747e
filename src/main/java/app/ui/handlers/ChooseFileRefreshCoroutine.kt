/*
 * Passes the adapter's selected paths and the screen's file type to the view model's import.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity

class ChooseFileRefreshCoroutine(val activity: ChooseFileDeviceActivity) {

    suspend fun run() {
        activity.viewModel.importFiles(
            activity.adapterImage.selectedPaths,
            activity.fileType
        )
    }
}
