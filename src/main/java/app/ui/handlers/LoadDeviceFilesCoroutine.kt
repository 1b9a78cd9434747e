/*
 * Runs ChooseFileRefreshCoroutine on Dispatchers.Default and awaits it, then runs
 * ChooseFileHideCoroutine on the main dispatcher, so the second step starts only after the first
 * has returned.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun loadDeviceFiles(activity: ChooseFileDeviceActivity) {
    CoroutineScope(Dispatchers.Default).async {
        ChooseFileRefreshCoroutine(activity).run()
    }.await()
    withContext(Dispatchers.Main) {
        ChooseFileHideCoroutine(activity).run()
    }
}
