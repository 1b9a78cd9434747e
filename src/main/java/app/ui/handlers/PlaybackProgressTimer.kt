/*
 * Keeps a media detail screen's progress bar and elapsed-time label in step with playback, ticking
 * once per second for the given duration. The type code selects audio (0) or video (any other
 * value). Each tick also stores the remaining milliseconds in that activity class's static
 * remainingTime.
 */
package app.ui.handlers

import android.os.CountDownTimer
import android.util.Log
import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity

class PlaybackProgressTimer(
    millis: Long,
    private val activity: BaseActivity,
    private val type: Int
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            0 -> {
                val audio = activity as AudioDetailActivity
                AudioDetailActivity.remainingTime = millisUntilFinished
                // Progress is set one second ahead of the player position, so 4500 ms played gives
                // 5500.
                audio.binding.progressTime.progress = audio.mediaPlayer?.currentPosition!! + 1000
                audio.binding.tvTime.text = audio.mediaPlayer?.currentPosition?.let { ViewUtils.formatTime(it) }
                return
            }
            else -> {
                val video = activity as VideoDetailActivity
                VideoDetailActivity.remainingTime = millisUntilFinished
                video.binding.progressTime.progress = video.binding.videoView.currentPosition.plus(1000)
                video.binding.tvStartTime.text = ViewUtils.formatTime(video.binding.progressTime.progress)
                Log.e("AAAAAAAAAA", "onTick: ${ViewUtils.formatTime(video.binding.progressTime.progress)}")
            }
        }
    }

    override fun onFinish() {}
}
