/*
 * Handles two clicks on the video screen: mode 0 toggles between play and pause, and any other
 * mode acts as back.
 */
package app.ui.handlers

import android.view.View
import app.extensions.formatTime
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity

class VideoDetailClickListener(
    private val activity: VideoDetailActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // There are three cases, checked in order. If the video is playing, it pauses and
                // the timer is cancelled. If it has finished, it restarts from zero with a
                // countdown of the full duration. Otherwise it resumes with a countdown of the
                // stored remaining time.
                if (activity.binding.videoView.isPlaying) {
                    activity.binding.btnPlay.setImageResource(R.drawable.ic_play)
                    activity.binding.videoView.pause()
                    activity.countDownTimer?.cancel()
                } else if (activity.isCompleted) {
                    activity.binding.progressTime.progress = 0
                    activity.binding.btnPlay.setImageResource(R.drawable.ic_pause)
                    activity.binding.tvStartTime.text = formatTime(0)
                    activity.isCompleted = false
                    activity.binding.videoView.resume()
                    activity.startCountDown(activity.binding.videoView.duration.toLong())
                } else {
                    // remainingTime is read through the class, not the instance, so one value is
                    // shared by every VideoDetailActivity.
                    activity.startCountDown(VideoDetailActivity.remainingTime)
                    activity.binding.btnPlay.setImageResource(R.drawable.ic_pause)
                    activity.binding.videoView.start()
                }
            }

            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
