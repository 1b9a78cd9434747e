/*
 * Runs the load action on the Default dispatcher, waits for it to finish, then switches to the
 * main thread for the view-touching completion step.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

    suspend fun ChooseFileLoadTask(activity: ChooseFileDeviceActivity) {
        CoroutineScope(Dispatchers.Default).async {
                  ChooseFileLoadAction(activity)(this)
        }.await()
        withContext(Dispatchers.Main) { ChooseFileCompletionTask(activity) }
    }
