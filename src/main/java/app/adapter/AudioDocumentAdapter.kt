/*
 * Shows a list of audio or document files in a RecyclerView and tracks a multi-select state over
 * them. Each bind attaches an ItemClickListener and an ItemLongClickListener. Those listeners read
 * and change selectionMode, selectedItems and selectedCount directly, so these fields are state
 * shared between the adapter and its listeners. Selection mode is switched from outside through
 * setSelectionMode, and clearSelection empties the selection and republishes the count.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.extensions.audioDuration
import app.extensions.fileSizeText
import app.extensions.hide
import app.extensions.invisible
import app.extensions.pdfPageCount
import app.extensions.show
import model.FileItem
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding
import java.io.File

class AudioDocumentAdapter(val isAudio: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: AudioDocumentListener? = null
    val items = ArrayList<FileItem>()
    val selectedItems = mutableListOf<FileItem>()
    /**
     * Mirrors selectedItems.size, but only when reassigned by hand after each change to the list,
     * as clearSelection and the listeners do.
     */
    val selectedCount = MutableLiveData(0)

    @JvmField
    var selectionMode = false

    fun clearSelection() {
        selectedItems.clear()
        selectedCount.value = selectedItems.size
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row so each one switches between the selection drawables and its normal look.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemFileBinding.inflate(inflater)
        return AudioDocumentHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AudioDocumentHolder
        if (items.size == 0) return
        val item: FileItem = items[position]
        val binding = viewHolder.source

        val itemPath = item.path

        // isAudio picks the drawables and the second text line: audio rows show the duration,
        // document rows the PDF page count, each followed by the file size.
        if (isAudio) {
            val file = File(itemPath)
            binding.b.setImageResource(R.drawable.ic_arrow_right)
            binding.c.setImageResource(R.drawable.ic_audio_default)
            binding.f.text = file.name
            binding.e.text = "${itemPath.audioDuration()} | ${itemPath.fileSizeText()}"
        } else {
            val file = File(itemPath)
            binding.b.hide()
            binding.c.setImageResource(R.drawable.icpdf_file_default)
            binding.f.text = file.name
            binding.e.text = "${itemPath.pdfPageCount()} | ${itemPath.fileSizeText()}"
        }

        // With five items only position 4 hides d; every other row shows it.
        if (position == items.size - 1) {
            binding.d.hide()
        } else {
            binding.d.show()
        }
        // Listeners are recreated on every bind so they capture the item now at this position.
        viewHolder.itemView.setOnClickListener(ItemClickListener(this, item, viewHolder, 0))
        viewHolder.itemView.setOnLongClickListener(ItemLongClickListener(adapter = this,item = item,holder = viewHolder))

        // This block runs last, so in selection mode it replaces the image set on b above with the
        // tick or untick drawable, chosen by whether selectedItems contains the item.
        if (selectionMode) {
            binding.b.show()
            if (!selectedItems.contains(item)) {
                binding.b.setImageResource(R.drawable.ic_untick)
            } else {
                binding.b.setImageResource(R.drawable.ic_tick)
            }
        } else {
            if (isAudio) {
                binding.b.setImageResource(R.drawable.ic_arrow_right)
            } else {
                binding.b.setImageResource(R.drawable.ic_untick)
                binding.b.invisible()
            }
        }
    }
}
