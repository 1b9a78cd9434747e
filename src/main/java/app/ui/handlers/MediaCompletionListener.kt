/*
 * Handles a media player reaching the end of playback, with type choosing the owner: 0 for the
 * audio detail screen, 1 for the video detail screen, and any other value passes the target and
 * player to v9_2.a. Both screen branches rewind the progress bar, show the play icon and set
 * isCompleted; on the audio screen AudioDetailClickListener reads that flag to restart from zero
 * instead of resuming.
 */
package app.ui.handlers

import android.media.MediaPlayer
import android.view.KeyEvent
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity
import com.inmobi.media.v9_2
import utils.ViewUtils

public class MediaCompletionListener(private val target: KeyEvent.Callback, private val type: Int) : MediaPlayer.OnCompletionListener {
   public override fun onCompletion(mp: MediaPlayer?) {
      // type selects which owner this listener serves
      when (this.type) {
         0 -> {
            val activity = this.target as AudioDetailActivity
            activity.countDownTimer?.cancel()

            AudioDetailActivity.remainingTime = 0L
            activity.binding.progressTime.progress = 0
            activity.binding.tvTime.text = "00:00"
            activity.binding.btnPlay.setImageResource(R.drawable.ic_play)
            // Setting isCompleted marks the track as finished; the play click handler checks it to
            // restart from zero.
            activity.isCompleted = true
         }
         1 -> {
            // Unlike the audio branch, this branch cancels no timer and leaves remainingTime
            // alone.
            val activity = this.target as VideoDetailActivity
            activity.binding.progressTime.progress = 0
            activity.binding.btnPlay.setImageResource(R.drawable.ic_play)
            activity.binding.tvStartTime.text = ViewUtils.formatDuration(0L)
            activity.isCompleted = true
         }
         else -> v9_2.a(this.target as v9_2, mp)
      }
   }
}
