/*
 * Resets the chooser screen after loading ends: it closes the loading dialog, restores the hide
 * button, title and back icon, clears the adapter selection, then opens SuccessfullyActivity.
 */
package app.ui.handlers

import android.content.Intent
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SuccessfullyActivity
import app.extensions.hide

suspend fun ChooseFileCompletionTask(activity: ChooseFileDeviceActivity) {
        activity.loadingDialog.value.dismiss()
        activity.binding.btnHide.hide()
        activity.binding.tvHide.text = activity.getString(R.string.hide)
        activity.binding.ivBack.setImageResource(R.drawable.ic_back)
        activity.binding.tvTitle.text = activity.folderName
        activity.adapterImportAudioAndDoc.clearSelection()
        // The file type goes along as the TYPE_FILE extra, and the launch goes through
        // resultLauncher so the result returns to the activity's registered callback.
        Intent(activity, SuccessfullyActivity::class.java).apply { putExtra("TYPE_FILE", activity.fileType);activity.resultLauncher.launch(this)}
    }
