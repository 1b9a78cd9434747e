/*
 * Audio viewer screen. onCreate reads the FileItem extra, points a MediaPlayer at its path and
 * prepares it synchronously. It then wires the buttons and dialogs to handler objects, which pick
 * their behaviour from an index. onPause stops playback and the countdown, and onDestroy frees the
 * player, so the screen only keeps the player while it is alive.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import app.ui.handlers.AudioDetailClickListener
import app.ui.handlers.AudioDetailAction
import app.ui.handlers.AudioDetailBindingFactory
import app.ui.handlers.BaseActivity
import app.ui.handlers.MediaHost
import app.ui.handlers.MediaCompletionListener
import app.ui.handlers.MediaPreparedListener
import app.ui.handlers.MultiActionClickListener
import com.veldaren.vault.hide.photo.video.databinding.ActivityAudioDetailBinding
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import model.FileItem

/**
 * Plays one audio item passed in "KEY_DATA" and offers play/pause, back, restore, delete and share.
 */
class AudioDetailActivity : BaseActivity(0), MediaHost {
    /**
     * The view binding, the delete dialog and the restore dialog all come from
     * AudioDetailBindingFactory with indexes 0, 1 and 2, so each value must be cast to its own
     * type.
     */
    val binding by lazy { AudioDetailBindingFactory(this, 0)() as ActivityAudioDetailBinding }
    val viewModel: MainViewModel by viewModels()
    /**
     * This timer is cancelled whenever playback is paused in onPause.
     */
    var countDownTimer: CountDownTimer? = null
    var isCompleted = false
    val deleteDialog = lazy(AudioDetailBindingFactory(this, 1))
    val restoreDialog = lazy(AudioDetailBindingFactory(this, 2))
    var mediaPlayer: MediaPlayer? = null

    companion object {
        /**
         * This value lives in the companion, so every instance shares it and it outlives any one
         * screen.
         */
        var remainingTime: Long = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing "KEY_DATA" extra throws NullPointerException here.
        val data = intent.getParcelableExtra<FileItem>("KEY_DATA")!!

        binding.tvTime.text = "00:00"

        // Both listeners are attached before prepare(). prepare() blocks until the file is ready
        // and throws IOException if the path cannot be read.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(data.path)
        }
        mediaPlayer?.setOnPreparedListener(MediaPreparedListener(this, 0))
        mediaPlayer?.setOnCompletionListener(MediaCompletionListener(this, 0))
        mediaPlayer?.prepare()
        binding.btnPlay.setOnClickListener(AudioDetailClickListener(this, 0))
        binding.btnLeft.setOnClickListener(AudioDetailClickListener(this, 1))
        binding.btnUnhide.setOnClickListener(AudioDetailClickListener(this, 2))
        binding.btnDelete.setOnClickListener(AudioDetailClickListener(this, 3))
        // Share passes the item itself to MultiActionClickListener under index 0.
        binding.btnShare.setOnClickListener(MultiActionClickListener(0, data, this))
        (deleteDialog.value as ConfirmDeleteDialog).showConfirm(getString(R.string.do_you_want_to_delete_the_naudio_s), AudioDetailAction(this, data, 0))
        (restoreDialog.value as RestoreDialog).showConfirm(getString(R.string.do_you_want_to_restore_the_audio), AudioDetailAction(this, data, 1))
    }

    override fun onPause() {
        // The icon goes back to play and the timer stops only when sound is actually playing, so
        // the screen matches the paused player.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) { // có đang phát hay không
            binding.btnPlay.setImageResource(R.drawable.ic_play)
            mediaPlayer?.pause()
            countDownTimer?.cancel()
        }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.d().a(AudioDetailActivity::class.java)
    }

    /** The player is let go with the screen: its native player and the file it holds. */
    override fun onDestroy() {
        mediaPlayer?.release()
        // Setting the field to null makes every later ?. call skip the released player.
        mediaPlayer = null
        super.onDestroy()
    }


}
