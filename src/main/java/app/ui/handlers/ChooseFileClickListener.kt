/*
 * Handles clicks on ChooseFileDeviceActivity, with the action code given at construction choosing
 * the behaviour: 0 backs out, 1 toggles select-all, and any other value shows the loading dialog
 * and starts the import on the activity's lifecycleScope. Selection state lives in the activity's
 * two adapters. adapterImage serves images and videos, and adapterImportAudioAndDoc serves audio
 * and documents. The activity's isSelectAll flag records which way the toggle last went, so each
 * click flips it.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import kotlinx.coroutines.launch
import app.extensions.hide

/**
 * Click listener for ChooseFileDeviceActivity
 */
class ChooseFileClickListener(
    private val activity: ChooseFileDeviceActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Back: leave selection mode first, otherwise go back
            0 -> {
                // A visible hide button is taken as the sign that selection mode is on. The first
                // back press therefore only restores the header and clears the selection, and the
                // activity is left only once the button is already hidden.
                if (activity.binding.btnHide.visibility == View.VISIBLE) {
                    activity.binding.btnHide.hide()
                    activity.binding.tvHide.text = activity.getString(R.string.hide)
                    activity.binding.ivBack.setImageResource(R.drawable.ic_back)
                    activity.binding.tvTitle.text = activity.folderName
                    // Image and video share adapterImage. Every other file type falls through to
                    // adapterImportAudioAndDoc.
                    if (activity.fileType == "IMAGE" || activity.fileType == "VIDEO") {
                        activity.adapterImage.clearSelection()
                    } else {
                        activity.adapterImportAudioAndDoc.clearSelection()
                    }
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // Toggle select all
            1 -> {
                // A file type other than the four handled strings makes select-all do nothing at
                // all.
                if (activity.fileType == "AUDIO" || activity.fileType == "DOCUMENT") {
                    if (activity.isSelectAll) {
                        activity.isSelectAll = false
                        activity.adapterImportAudioAndDoc.clearSelection()
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
                    } else {
                        activity.isSelectAll = true
                        val paths = activity.adapterImportAudioAndDoc.selectedPaths
                        // The adapter's own selection list is filled in place. It is cleared first
                        // so no path is added twice, then given every entry, so selecting all in a
                        // folder of 12 files publishes a count of 12 through selectedCount.
                        paths.clear()
                        paths.addAll(activity.adapterImportAudioAndDoc.files)
                        activity.adapterImportAudioAndDoc.selectedCount.value = paths.size
                        // Redraws every row so each one shows its new ticked state.
                        activity.adapterImportAudioAndDoc.notifyDataSetChanged()
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_tick)
                    }
                } else if (activity.fileType == "IMAGE" || activity.fileType == "VIDEO") {
                    if (activity.isSelectAll) {
                        activity.isSelectAll = false
                        activity.adapterImage.clearSelection()
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
                    } else {
                        activity.isSelectAll = true
                        val paths = activity.adapterImage.selectedPaths
                        paths.clear()
                        // Images and videos take their full list from adapterImage.paths, not from
                        // a files list.
                        paths.addAll(activity.adapterImage.paths)
                        activity.adapterImage.selectedCount.value = paths.size
                        activity.adapterImage.notifyDataSetChanged()
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_tick)
                    }
                }
            }

            else -> {
                // The dialog is shown before the coroutine is launched, so it is already up while
                // the work runs.
                activity.loadingDialog.value.show()
                // Images and videos load through loadDeviceFiles, and other types through
                // ChooseFileLoadTask. Both run in lifecycleScope, so they are cancelled along with
                // the activity's lifecycle.
                if (activity.fileType == "VIDEO" || activity.fileType == "IMAGE") {
                    activity.lifecycleScope.launch { loadDeviceFiles(activity) }
                } else {
                    activity.lifecycleScope.launch { ChooseFileLoadTask(activity) }
                }
            }
        }
    }
}
