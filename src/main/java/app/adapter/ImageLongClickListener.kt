/*
 * Turns a long press on an image row into the start of a selection. The item is added to the
 * adapter's selectedItems, and selectedCount is set from the resulting size. Then, when the
 * adapter's listener is a FileAction and AdsHelper.adFlowDone is true, the owning activity enters
 * selection mode and its header changes.
 */
package app.adapter

import android.view.View
import app.ads.AdsHelper
import model.FileItem
import app.ui.handlers.FileAction
import app.extensions.hide
import app.extensions.show
import com.veldaren.vault.hide.photo.video.R

class ImageLongClickListener(private val adapter: ImageAdapter , private val item:FileItem) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Long-press only starts a selection. Once selectionMode is on it adds nothing, but the
        // press is still consumed.
        if (!adapter.selectionMode) {
            adapter.selectedItems.add(item)
            adapter.selectedCount.value = adapter.selectedItems.size

            adapter.listener?.let {
                // The adapter's listener must be a FileAction here; any other
                // SelectionCallback throws ClassCastException.
                val target = it as FileAction
                // Both kind branches run the same steps, so kind does not change the outcome.
                when(target.kind){
                    0 -> {
                        // The item is already added and counted even when adFlowDone is false;
                        // only the toolbar switch waits for it.
                        if (AdsHelper.adFlowDone) {
                            // Selection mode is set on the activity's adapterImage, reached
                            // through the FileAction rather than the adapter field; the header
                            // then shows the tools and a close icon.
                            target.activity.adapterImage.setSelectionMode(true)
                            target.activity.binding.llTool.show()
                            target.activity.binding.btnRight.show()
                            target.activity.binding.btnAddImage.hide()
                            target.activity.binding.btnBack.setImageResource(R.drawable.ic_close)
                        }
                    }
                    else -> {
                        if (AdsHelper.adFlowDone) {
                            target.activity.adapterImage.setSelectionMode(true)
                            target.activity.binding.llTool.show()
                            target.activity.binding.btnRight.show()
                            target.activity.binding.btnAddImage.hide()
                            target.activity.binding.btnBack.setImageResource(R.drawable.ic_close)
                        }
                    }

                }
            }
        }
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true
    }

}
