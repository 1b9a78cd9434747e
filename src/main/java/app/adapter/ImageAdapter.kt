/*
 * Loads FileItem thumbnails into grid cells with Glide and wires each cell to an ItemClickListener
 * and an ImageLongClickListener. selectionMode decides whether the tick view f is shown at all.
 * setSelectionMode and clearSelection both rebind every cell so that the ticks redraw.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import model.FileItem
import app.extensions.hide
import app.extensions.show
import com.bumptech.glide.Glide
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.LayoutItemImageBinding

/**
 * Thumbnail grid of FileItem. Selection lives in selectedItems, and selectedCount mirrors its
 * size for observers.
 */
class ImageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<FileItem>()
    var listener: SelectionCallback? = null
    val selectedCount = MutableLiveData(0)
    val selectedItems = ArrayList<FileItem>()
    /**
     * JvmField exposes this as a plain field to Java. Writing it directly skips setSelectionMode,
     * so no rebind follows.
     */
    @JvmField
    var selectionMode = false



    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection(){
        selectedItems.clear()
        selectedCount.value = selectedItems.size
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(enabled: Boolean){
        this.selectionMode = enabled
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ConstraintHolder(LayoutItemImageBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (items.size == 0) return

        val item = items[position]

        val vh = holder as ConstraintHolder
        val binding = vh.source
        // Glide.with(view) ties the load to that view's lifecycle. Calling into on a recycled view
        // replaces any load still pending for it.
        Glide.with(binding.d)
            .load(item.path)
            .into(binding.d)
        binding.f.hide()

        holder.itemView.setOnClickListener(ItemClickListener( this,item,vh,1))
        holder.itemView.setOnLongClickListener(ImageLongClickListener(this,item))

        if (selectionMode){
            binding.f.show()
            // contains uses FileItem.equals, so matching follows whatever equality FileItem
            // defines.
            if (selectedItems.contains(item))
                binding.f.setImageResource(R.drawable.ic_tick)
            else
                binding.f.setImageResource(R.drawable.ic_untick)
        }
        else
            binding.f.hide()
    }


}
