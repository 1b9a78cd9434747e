/*
 * Builds one of three objects for the audio detail screen, chosen by the index given at
 * construction: the inflated view binding, a delete-confirmation dialog or a restore dialog.
 * invoke takes no arguments and returns Any, so each caller has to cast the result to the type its
 * index yields.
 */
package app.ui.handlers

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import dialog.ConfirmDeleteDialog
import dialog.RestoreDialog
import com.veldaren.vault.hide.photo.video.databinding.ActivityAudioDetailBinding
import kotlin.jvm.internal.Lambda

class AudioDetailBindingFactory(
    private val activity: AudioDetailActivity,
    private val index: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Index 0 yields the binding and 1 the ConfirmDeleteDialog. Any other value, negative ones
     * included, yields the RestoreDialog. Each call builds a new instance.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val inflater = activity.layoutInflater
            // Inflated with no parent and attachToRoot false, so the view is detached and the
            // caller decides where to put it.
            val root = inflater.inflate(R.layout.activity_audio_detail, null, false)
            // Throws a NullPointerException naming the resource, so a layout that lacks any of the
            // ids checked below fails here at inflation rather than later.
            fun missing(id: Int): Nothing {
                val name = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val btnDelete = root.findViewById<TextView>(R.id.btn_delete) ?: missing(R.id.btn_delete)
            val btnLeft = root.findViewById<ImageView>(R.id.btn_left) ?: missing(R.id.btn_left)
            val btnPlayPause = root.findViewById<ImageView>(R.id.btn_play) ?: missing(R.id.btn_play)
            root.findViewById<ImageView>(R.id.btn_right) ?: missing(R.id.btn_right)
            val btnShare = root.findViewById<TextView>(R.id.btn_share) ?: missing(R.id.btn_share)
            val btnUnhide = root.findViewById<TextView>(R.id.btn_unhide) ?: missing(R.id.btn_unhide)
            root.findViewById<ImageView>(R.id.img_header) ?: missing(R.id.img_header)
            root.findViewById<LinearLayout>(R.id.ll_tool) ?: missing(R.id.ll_tool)
            root.findViewById<LinearLayout>(R.id.ll_tool_audio) ?: missing(R.id.ll_tool_audio)
            root.findViewById<LinearLayout>(R.id.ll_tool_bar) ?: missing(R.id.ll_tool_bar)
            val progressTime = root.findViewById<ProgressBar>(R.id.progress_time) ?: missing(R.id.progress_time)
            val tvEndTime = root.findViewById<TextView>(R.id.tv_end_time) ?: missing(R.id.tv_end_time)
            val tvStartTime = root.findViewById<TextView>(R.id.tv_time) ?: missing(R.id.tv_time)
            root.findViewById<TextView>(R.id.tv_title) ?: missing(R.id.tv_title)
            // The cast throws ClassCastException unless the layout's root element is a
            // LinearLayout.
            ActivityAudioDetailBinding.bind(root as LinearLayout)
        }
        1 -> ConfirmDeleteDialog(activity)
        else -> RestoreDialog(activity)
    }
}
