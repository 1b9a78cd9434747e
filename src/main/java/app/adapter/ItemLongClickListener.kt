/*
 * Starts multi-select on the audio/document list from a long press. Outside selection mode it
 * selects the pressed item, ticks its row and publishes the count. Then, once AdsHelper.adFlowDone
 * is true, it switches the activity's adapterAudioAndDocument into selection mode and swaps the
 * toolbar controls.
 */
package app.adapter

import android.view.View
import app.ads.AdsHelper
import app.extensions.hide
import app.extensions.show
import model.FileItem
import app.ui.handlers.FileAction
import com.veldaren.vault.hide.photo.video.R

class ItemLongClickListener(
    private val adapter: AudioDocumentAdapter?,
    private val item: FileItem?,
    private val holder: AudioDocumentHolder?
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        if (!adapter!!.selectionMode) {
            val items = adapter.selectedItems
            // The item is added and the count published even when the listener is null or the ad
            // flow is not done.
            items.add(item!!)
            holder!!.source.b.setImageResource(R.drawable.ic_tick)
            adapter.selectedCount.value = items.size
            if (adapter.listener != null) {
                val action = adapter.listener as FileAction?
                val mode = action!!.kind
                val activity = action.activity
                // Both kinds run the same steps.
                when (mode) {
                    0 -> {
                        if(AdsHelper.adFlowDone){
                            activity.adapterAudioAndDocument.setSelectionMode(true)
                            activity.binding.llTool.show()
                            activity.binding.btnRight.show()
                            (activity.binding.btnAddImage as View).hide()
                            activity.binding.btnBack.setImageResource(R.drawable.ic_close)
                        }
                    }
                    else -> {
                        if(AdsHelper.adFlowDone){
                            activity.adapterAudioAndDocument.setSelectionMode(true)
                            activity.binding.llTool.show()
                            activity.binding.btnRight.show()
                            (activity.binding.btnAddImage as View).hide()
                            activity.binding.btnBack.setImageResource(R.drawable.ic_close)
                        }

                    }
                }
            }
        }
        // Returning true consumes the long press, so the view does not also deliver a click for
        // it.
        return true
    }
}
