/*
 * Used as a coroutine body, it passes the import adapter's selected paths and the activity's
 * fileType to the view model's importFiles, ignoring the scope.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import kotlinx.coroutines.CoroutineScope

class ChooseFileLoadAction(val activity: ChooseFileDeviceActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.importFiles(activity.adapterImportAudioAndDoc.selectedPaths, activity.fileType)
    }
}
