/*
 * Handles clicks on the audio detail screen, with the constructor's type choosing the action: 0
 * toggles playback, 1 goes back, 2 shows the restore dialog and any other value shows the delete
 * dialog. The play toggle reads and writes state kept on the activity (the player, the current
 * timer and the isCompleted flag) and the shared AudioDetailActivity.remainingTime, which
 * MediaCompletionListener also sets when a track ends.
 */
package app.ui.handlers

import android.media.MediaPlayer
import android.view.View
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import utils.ViewUtils

public class AudioDetailClickListener(private val activity: AudioDetailActivity, private val type: Int) : View.OnClickListener {
   public override fun onClick(v: View?) {
      when (this.type) {
         0 -> {
            val player: MediaPlayer? = this.activity.mediaPlayer
            // Pausing cancels the current timer instead of keeping it, and resuming builds a new
            // timer from the time left.
            if (player != null && player.isPlaying) {
               this.activity.binding.btnPlay.setImageResource(R.drawable.ic_play)
               this.activity.mediaPlayer?.pause()
               this.activity.countDownTimer?.cancel()

            } else if (this.activity.isCompleted) {
               // Playback had finished: restart from the beginning
               this.activity.binding.progressTime.progress = 0
               this.activity.binding.btnPlay.setImageResource(R.drawable.ic_pause)
               this.activity.binding.tvTime.text = ViewUtils.formatDuration(0L)
               this.activity.isCompleted = false
               this.activity.mediaPlayer?.start()

               // The new timer covers the whole track, in milliseconds as MediaPlayer reports it,
               // because progress was reset to zero just above.
               val mediaPlayer: MediaPlayer? = this.activity.mediaPlayer
               if (mediaPlayer != null) {
                  val duration: Long = mediaPlayer.duration.toLong()
                  this.activity.countDownTimer = PlaybackProgressTimer(duration, this.activity, 0).start()
               }

            } else {
               // When resuming after a pause, the timer length comes from remainingTime, which the
               // completion listener resets to zero.
               this.activity.countDownTimer = PlaybackProgressTimer(AudioDetailActivity.remainingTime, this.activity, 0).start()
               this.activity.binding.btnPlay.setImageResource(R.drawable.ic_pause)
               this.activity.mediaPlayer?.start()
            }
         }
         1 -> {
            this.activity.onBackPressedDispatcher.onBackPressed()
         }
         2 -> {
            (this.activity.restoreDialog.value as RestoreDialog).show()
         }
         else -> {
            (this.activity.deleteDialog.value as ConfirmDeleteDialog).show()
         }
      }
   }
}
