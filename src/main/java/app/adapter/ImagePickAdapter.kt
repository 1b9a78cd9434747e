/*
 * Shows image paths as Glide thumbnails, each with a tick that stays visible and follows
 * selectedPaths. A click goes to a MultiActionClickListener built with code 6 and the path.
 * Selection is keyed by path string, and selectedCount mirrors its size after each change. Every
 * change rebinds all cells.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ChooseFileListCallback
import app.ui.handlers.MultiActionClickListener
import app.extensions.show
import com.bumptech.glide.Glide
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.LayoutItemImageBinding

class ImagePickAdapter(

    val callback: ChooseFileListCallback ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val paths = ArrayList<String>()
    lateinit var holderItem: ImagePickHolder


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
     * Adds the path if absent and removes it if present. Toggling "x" twice leaves the list empty
     * and the count at 0.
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
        return ImagePickHolder(LayoutItemImageBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return paths.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (paths.size == 0) return

        val item = paths[position]
        val vh = holder as ImagePickHolder
        holderItem = vh
        val binding = vh.source

            Glide.with(binding.d).load(item).into(binding.d)
            // This untick is overwritten just below from selectedPaths, so a recycled cell never
            // shows an old tick.
            binding.f.setImageResource(R.drawable.ic_untick)
            binding.f.show()

        if(selectedPaths.contains(item))
            holderItem.source.f.setImageResource(R.drawable.ic_tick)
        else
            holderItem.source.f.setImageResource(R.drawable.ic_untick)

        holder.itemView.setOnClickListener( MultiActionClickListener(6,this,item))

    }
}
