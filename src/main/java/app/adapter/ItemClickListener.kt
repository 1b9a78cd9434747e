/*
 * Handles taps on rows of the audio/document and image lists. In selection mode a tap toggles the
 * item in the adapter's selectedItems, updates that row's tick drawable and publishes the new
 * count. Otherwise the adapter's listener, cast to FileAction, supplies a kind and an activity,
 * and the tap opens the file. Each open path is skipped unless AdsHelper.adFlowDone is true.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsHelper
import model.FileItem
import app.ui.handlers.FileAction
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import java.io.File
import java.util.Locale

/**
 * kind 0 expects an AudioDocumentAdapter with an AudioDocumentHolder, any other value an
 * ImageAdapter with a ConstraintHolder. A mismatch throws ClassCastException on click.
 */
class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val item: FileItem,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = adapter as AudioDocumentAdapter
                val holder = holder as AudioDocumentHolder
                if (adapter.selectionMode) {
                    val items = adapter.selectedItems
                    // Membership uses FileItem equality, so a second tap on the same item removes
                    // it. Only this row's drawable changes; the adapter is not notified.
                    if (items.contains(item)) {
                        items.remove(item)
                        holder.source.b.setImageResource(R.drawable.ic_untick)

                    } else {
                        items.add(item)
                        holder.source.b.setImageResource(R.drawable.ic_tick)
                    }
                    adapter.selectedCount.value = items.size
                } else {
                    // FileAction.kind 0 opens the file in an external app; any other value opens
                    // AudioDetailActivity inside this app.
                    if (adapter.listener != null) {
                        val action = adapter.listener as FileAction?
                        val mode = action!!.kind
                        val activity = action.activity
                        when (mode) {
                            0 -> {
                                if(AdsHelper.adFlowDone) {
                                    val file = File(item.path)
                                    // The authority is the package name plus ".provider".
                                    // FileProvider throws IllegalArgumentException unless a
                                    // provider with that authority is declared and its paths cover
                                    // this file.
                                    val uri = FileProvider.getUriForFile(
                                        activity,
                                        activity.applicationContext.packageName + ".provider",
                                        file
                                    )
                                    val ext = file.name.substringAfterLast(".", "").lowercase(Locale.getDefault())
                                    val mimeType = when (ext) {
                                        "doc" -> "application/msword"
                                        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                                        "pdf" -> "application/pdf"      // PDF MIME type
                                        "txt" -> "text/plain"           // TXT MIME type
                                        else -> "*/*"                   // Default for unknown types
                                    }
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        setDataAndType(uri, mimeType)
                                        // Lets the receiving app read the content URI, which it
                                        // could not open otherwise.
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    // When no installed activity handles the intent, a message is
                                    // printed to standard output instead of starting anything.
                                    if (intent.resolveActivity(activity.packageManager) != null) {
                                        activity.startActivity(intent)
                                    } else {
                                        println("Không có ứng dụng nào có thể mở file này")
                                    }
                                    // Runs after either outcome, whether or not an app was found.
                                    AppOpenManager.d().a(HideFileActivity::class.java)
                                }
                            }
                            else ->{
                                if (AdsHelper.adFlowDone == true) {
                                    val intent =
                                        Intent(activity, AudioDetailActivity::class.java)
                                    // Putting the item in an extra requires FileItem to be
                                    // Serializable or Parcelable; all three detail launches here
                                    // use the same "KEY_DATA" key.
                                    intent.putExtra("KEY_DATA", item)
                                    // Launched through the activity's resultLauncher so the
                                    // outcome comes back to that activity's result callback.
                                    activity.resultLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val adapter = adapter as ImageAdapter
                val holder = holder as ConstraintHolder
                // Same toggle as the audio/document branch, but the drawable is set on the image
                // row's f view.
                if (adapter.selectionMode) {
                    val items = adapter.selectedItems
                    if (items.contains(item)) {
                        items.remove(item)
                        holder.source.f.setImageResource(R.drawable.ic_untick)
                    } else {
                        items.add(item)
                        holder.source.f.setImageResource(R.drawable.ic_tick)
                    }
                    adapter.selectedCount.value = items.size
                } else {
                    if (adapter.listener != null) {
                        val action = adapter.listener as FileAction?
                        val mode = action!!.kind
                        val activity = action.activity
                        // For images, kind 0 opens DetailImageActivity and any other value opens
                        // VideoDetailActivity.
                        when (mode) {
                            0 -> {
                                if (AdsHelper.adFlowDone) {
                                    val intent =
                                        Intent(activity, DetailImageActivity::class.java)
                                    intent.putExtra("KEY_DATA", item)
                                    activity.resultLauncher.launch(intent)
                                }
                            }
                            else -> {
                                if (AdsHelper.adFlowDone) {
                                    val intent =
                                        Intent(activity, VideoDetailActivity::class.java)
                                    intent.putExtra("KEY_DATA", item)
                                    activity.resultLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
