/*
 * Resets ChooseFileDeviceActivity after an activity result. It reloads the folder's files through
 * the view model, returns the header and select-all icon to their unselected look, and clears the
 * selection in whichever adapter matches the file type. It also stops the swipe-refresh spinner
 * when asked.
 */
package app.ui.handlers

import androidx.activity.result.ActivityResult
import app.listener.RefreshListener
import app.listener.ResultListener
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import app.extensions.hide

/**
 * Callback for ChooseFileDeviceActivity
 * Handles result listener interface methods
 */
class ChooseFileCallback(
    private val activity: ChooseFileDeviceActivity
) : ResultListener, RefreshListener {

    override fun onResult(result: ActivityResult) {
        activity.viewModel.loadFiles(activity, activity.folderName, activity.fileType)
        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
        activity.binding.btnHide.hide()
        activity.binding.tvHide.text = activity.getString(R.string.hide)
        activity.binding.ivBack.setImageResource(R.drawable.ic_back)
        activity.binding.tvTitle.text = activity.folderName
        // IMAGE and VIDEO share adapterImage. Any other type string, including an unexpected one,
        // clears adapterImportAudioAndDoc instead.
        if (activity.fileType == "IMAGE" || activity.fileType == "VIDEO") {
            activity.adapterImage.clearSelection()
        } else {
            activity.adapterImportAudioAndDoc.clearSelection()
        }
        activity.isLoading = true
    }

    override fun stopRefreshing() {
        // Hide refresh loading
        activity.binding.swipeRefresh.isRefreshing = false
    }
}
