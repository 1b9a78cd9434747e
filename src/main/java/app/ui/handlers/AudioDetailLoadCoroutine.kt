package app.ui.handlers

import app.model.AudioItem
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads the audio on a background dispatcher and only after it completes refreshes the UI on Main.
 */
suspend fun audioDetailLoadCoroutine(
    audioFolder: AudioItem,
    activity: AudioDetailActivity,
) {

    val firstJob = CoroutineScope(Dispatchers.Default).async {
        loadAudioInBackground(audioFolder, activity)
    }

    firstJob.await()

    withContext(Dispatchers.Main) {
        updateAudioUi(activity)
    }
}
