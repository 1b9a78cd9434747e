/*
 * Closes the loading dialog, returns the choose-file screen to its browsing state, and then opens
 * the success screen. The success screen is started through the activity's result launcher, so its
 * result goes back to that activity.
 */
package app.ui.handlers

import android.content.Intent
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SuccessfullyActivity
import utils.ViewUtils

class ChooseFileHideCoroutine(val activity: ChooseFileDeviceActivity) {

    suspend fun run() {
        activity.loadingDialog.value.dismiss()
        ViewUtils.hide(activity.binding.btnHide)
        activity.binding.tvHide.text = activity.getString(R.string.hide)
        activity.binding.ivBack.setImageResource(R.drawable.ic_back)
        activity.binding.tvTitle.text = activity.folderName
        // The selection is cleared before the launch, so no files are still marked as picked when
        // the user comes back.
        activity.adapterImage.clearSelection()
        activity.resultLauncher.launch(
            Intent(
                activity,
                SuccessfullyActivity::class.java
            ).apply {
                putExtra("TYPE_FILE", activity.fileType)
            })
    }
}
