/*
 * Lists file paths from files as rows showing the name and size, plus the audio duration in
 * audioMode or a page count otherwise. Each row's tick follows selectedPaths, and selectedCount
 * mirrors its size for observers. Every selection change rebinds all rows. A click on a row goes
 * to a MultiActionClickListener built with code 5, this adapter and the row's path.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ChooseFileListCallback
import app.ui.handlers.MultiActionClickListener
import app.extensions.audioDuration
import app.extensions.pdfPageCount
import app.extensions.fileSizeText
import app.extensions.hide
import app.extensions.show
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding
import java.io.File

class FileAdapter(
    val callback: ChooseFileListCallback,
    val audioMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val files = ArrayList<String>()
    /**
     * Set on each bind, so it points at the holder bound most recently, not at a chosen or clicked
     * row.
     */
    lateinit var holderItem: FileHolder


    val selectedPaths = ArrayList<String>()
    /**
     * Holds no value until the first clearSelection or toggleSelection call.
     */
    val selectedCount = MutableLiveData<Int>()

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPaths.clear()
        selectedCount.value = selectedPaths.size
        notifyDataSetChanged()
    }

    /**
     * Adds the path if absent and removes it if present, so toggling "a" twice leaves
     * selectedPaths empty and selectedCount at 0. Selection is keyed by path string, so duplicate
     * paths in files share one tick.
     */
    fun toggleSelection(item: String) {
        if (selectedPaths.contains(item)) {
            selectedPaths.remove(item)
            selectedCount.value = selectedPaths.size
        } else {
            selectedPaths.add(item)
            selectedCount.value = selectedPaths.size
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FileHolder(LayoutItemFileBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Returns early when the list is empty, so no index is read from an empty list.
        if (files.size == 0) return

        val item = files[position]
        val vh = holder as FileHolder
        holderItem = vh
        val binding = vh.source

        // Both branches first reset the tick to untick; the selection check further down then sets
        // the real state, so a recycled row never keeps an old tick.
        if (audioMode){
            val file = File(item)
            binding.b.show()
            binding.b.setImageResource(R.drawable.ic_untick)
            binding.c.setImageResource(R.drawable.ic_audio_default)
            binding.f.text = file.name
            binding.e.text = "${item.audioDuration()} | ${item.fileSizeText()}"
        } else {
            val file = File(item)
            binding.b.show()
            binding.b.setImageResource(R.drawable.ic_untick)
            // endsWith is case-sensitive, so ".PDF" matches none of the named extensions; it and
            // any other extension get the same document icon, so no row keeps a recycled icon.
            when {
                item.endsWith(".pdf" ) -> binding.c.setImageResource(R.drawable.icpdf_file_default)
                item.endsWith(".doc") -> binding.c.setImageResource(R.drawable.icpdf_file_default)
                item.endsWith(".txt") -> binding.c.setImageResource(R.drawable.icpdf_file_default)
                else -> binding.c.setImageResource(R.drawable.icpdf_file_default)
            }
            binding.f.text = file.name
            binding.e.text = "${item.pdfPageCount()} | ${item.fileSizeText()}"
        }


        // Hides d on the last row only; with 3 files, that is the row at position 2.
        if (position==files.size -1){binding.d.hide() }else{binding.d.show()}

        if(selectedPaths.contains(item))
            holderItem.source.b.setImageResource(R.drawable.ic_tick)
        else
            holderItem.source.b.setImageResource(R.drawable.ic_untick)

        holder.itemView.setOnClickListener(MultiActionClickListener( 5,this,item))

    }
}
