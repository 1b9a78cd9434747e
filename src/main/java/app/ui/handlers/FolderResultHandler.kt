/*
 * Serves the folder screen as both its activity-result callback and its pull-to-refresh listener:
 * results reload the folders, and a refresh only stops the spinner.
 */
package app.ui.handlers

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity

class FolderResultHandler(private val folderActivity: FolderActivity) : ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        Log.e("AAAAAA", "result: typeFile: " + folderActivity.fileType)
        // Runs for any result code, so even a cancelled pick reloads the folders of the current
        // file type.
        folderActivity.viewModel.value.loadFolders(folderActivity, folderActivity.fileType)
    }

    override fun onRefresh() {
        folderActivity.binding.refeshView.isRefreshing = false
    }
}
