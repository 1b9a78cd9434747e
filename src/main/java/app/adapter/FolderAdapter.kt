/*
 * Binds folder entries to rows showing a cover, an item count and a name. onCreateViewHolder
 * builds the row binding by hand: it looks up each child view and fails with the id of the first
 * one missing. onBindViewHolder fills the row from folders and attaches a MultiActionClickListener
 * for the folder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldaren.vault.hide.photo.video.databinding.LayoutItemFolderBinding
import app.functions.OneArgCallback
import model.FolderItem
import app.ui.handlers.FolderSelectionAction
import app.ui.handlers.MultiActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.transform.RoundedCornersTransformation
import com.veldaren.vault.hide.photo.video.R
import java.util.ArrayList

class FolderAdapter(callback: FolderSelectionAction?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val folders = ArrayList<FolderItem>()
    /**
     * Set once from the constructor argument, so a FolderSelectionAction is stored here as a
     * OneArgCallback.
     */
    val callback: OneArgCallback?

    init {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null root, the layout parameters declared on the row's root element are not
        // applied during inflation.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_folder, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.imageView
        val imageView = com.bumptech.glide.ViewBindings.findChildViewById(R.id.imageView, view) as ImageView?
        if (imageView != null) {
            // missingId is advanced before each lookup, so the exception below names the first
            // child that could not be found.
            missingId = R.id.tv_count_item
            val countView = com.bumptech.glide.ViewBindings.findChildViewById(R.id.tv_count_item, view) as TextView?
            if (countView != null) {
                missingId = R.id.tv_name_folder
                val nameView = com.bumptech.glide.ViewBindings.findChildViewById(R.id.tv_name_folder, view) as TextView?
                if (nameView != null) {
                    // The root of the inflated layout must be a LinearLayout or this cast throws.
                    val layout = view as LinearLayout
                    val binding = LayoutItemFolderBinding(layout, imageView, countView, nameView)
                    return FolderHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FolderHolder
        if (folders.size == 0) return
        val item: FolderItem = folders.get(position)

        // The strings "AUDIO" and "DOCUMENT" in cover mark folders that get a fixed drawable; any
        // other cover value is passed to Glide as the image source.
        val isAudio = item.cover == "AUDIO"
        val isDocument = item.cover == "DOCUMENT"

        val binding = viewHolder.source

        if (!isAudio && !isDocument) {
            // CenterCrop runs before RoundedCornersTransformation, so the corners are rounded on
            // the already cropped bitmap.
            Glide.with(binding.imageView)
                .load(item.cover)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransformation()
                )
                .into(binding.imageView)
        } else {
            if (isAudio) {
                binding.imageView.setImageResource(R.drawable.ic_audio_default)
            } else {
                binding.imageView.setImageResource(R.drawable.icpdf_file_default)
            }
        }

        // The count is shown as a plain number, for example 12 becomes "12".
        binding.tvCountItem.text = item.count.toString()
        binding.tvNameFolder.text = item.name
        viewHolder.itemView.setOnClickListener(MultiActionClickListener(4, this, item))

    }


    override fun getItemCount(): Int {
        return folders.size
    }
}
