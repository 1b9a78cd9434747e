package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import model.FileItem
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import kotlinx.coroutines.launch

class AudioDetailAction(
    private val activity: AudioDetailActivity,
    private val item: FileItem,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 deletes the audio file (audioDetailDelete); other kinds restore it
     * (audioDetailRestore). Both launch in lifecycleScope and are cancelled when the activity is
     * destroyed.
     */
    private fun startAudioAction() {
        when (kind) {
            0 -> {
                activity.lifecycleScope.launch {
                    audioDetailDelete(item, activity)
                }
            }

            else -> {
                activity.lifecycleScope.launch {
                    audioDetailRestore(item, activity)
                }
            }
        }
    }

    /**
     * Every kind goes through startAudioAction, which picks the branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> startAudioAction()
            else -> startAudioAction()
        }
    }
}
