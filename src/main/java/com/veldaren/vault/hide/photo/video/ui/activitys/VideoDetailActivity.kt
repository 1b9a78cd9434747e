/*
 * Video viewer whose behaviour lives in listener objects that receive this activity as their
 * MediaHost. MediaPreparedListener and MediaCompletionListener, both with index 1, react to the
 * VideoView; VideoDetailClickListener handles play and back; PlaybackProgressTimer drives the
 * progress. startCountDown is the single place that (re)starts the timer. onPause stops playback
 * and the timer together.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import android.os.CountDownTimer
import app.extensions.formatTime
import app.binding.BindingFactory
import app.ui.handlers.BaseActivity
import app.ui.handlers.MediaCompletionListener
import app.ui.handlers.MediaHost
import app.ui.handlers.MediaPreparedListener
import app.ui.handlers.PlaybackProgressTimer
import app.ui.handlers.VideoDetailClickListener
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.ActivityVideoDetailBinding
import model.FileItem
import java.io.File

/**
 * Plays one hidden video ("KEY_DATA"): it starts once prepared; play/pause, the progress and the
 * times follow it, and back returns to the list.
 */
class VideoDetailActivity : BaseActivity(), MediaHost {
    val binding by lazy { BindingFactory(this, 16).invoke() as ActivityVideoDetailBinding }
    var isCompleted = false
    /**
     * Only one timer runs at a time, because startCountDown cancels the previous one before
     * replacing it.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        /** The time left to play when the progress last ticked, to resume from. */
        var remainingTime: Long = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing KEY_DATA extra throws here, so this screen cannot open without an item.
        val item = intent.getParcelableExtra<FileItem>("KEY_DATA")!!
        binding.tvNameVideo.text = File(item.path).name
        binding.videoView.setOnPreparedListener(MediaPreparedListener(this, 1))
        binding.videoView.setOnCompletionListener(MediaCompletionListener(this, 1))
        binding.videoView.setVideoPath(item.path)
        binding.btnPlay.setOnClickListener(VideoDetailClickListener(this, 0))
        binding.btnLeft.setOnClickListener(VideoDetailClickListener(this, 1))
    }

    /** Shows the video's length and runs the progress for the millis left to play. */
    fun startCountDown(millis: Long) {
        countDownTimer?.cancel()
        // The VideoView reports its duration only once the video is prepared (it gives -1 before
        // then), so call this from the prepared callback or later.
        binding.progressTime.max = binding.videoView.duration
        binding.tvEndTime.text = formatTime(binding.videoView.duration)
        countDownTimer = PlaybackProgressTimer(millis, this, 1).start()
    }

    override fun onPause() {
        if (binding.videoView.isPlaying) {
            binding.btnPlay.setImageResource(R.drawable.ic_play)
            binding.videoView.pause()
            countDownTimer?.cancel()
        }
        super.onPause()
    }
}
