/*
 * Starts playback when a MediaPlayer reports it is prepared, branching on kind: 0 treats host as
 * an AudioDetailActivity, any other value as a VideoDetailActivity. Both branches show the pause
 * icon and clear isCompleted; the audio branch also starts a PlaybackProgressTimer over the full
 * duration and sets the end-time label and progress maximum from the player's duration.
 */
package app.ui.handlers

import android.media.MediaPlayer
import utils.ViewUtils
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity

class MediaPreparedListener(
    val host: MediaHost,
    val kind: Int
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        when (kind) {
            0 -> {
                // A host of the wrong activity type for kind throws ClassCastException here.
                val activity = host as AudioDetailActivity
                activity.mediaPlayer?.start()
                activity.binding.btnPlay.setImageResource(R.drawable.ic_pause)
                activity.mediaPlayer?.let {
                    activity.countDownTimer = PlaybackProgressTimer(
                        it.duration.toLong(),
                        activity,
                        0
                    ).start()
                }
                activity.isCompleted = false
                activity.binding.tvEndTime.text =
                    activity.mediaPlayer?.let { ViewUtils.formatDuration(it.duration) }
                activity.binding.progressTime.max = activity.mediaPlayer!!.duration
            }
            else -> {
                val activity = host as VideoDetailActivity
                activity.binding.videoView.start()
                activity.binding.btnPlay.setImageResource(R.drawable.ic_pause)
                // The video branch takes its duration from the VideoView, not from the player
                // passed in.
                activity.startCountDown(activity.binding.videoView.duration.toLong())
                activity.isCompleted = false
            }
        }
    }
}
