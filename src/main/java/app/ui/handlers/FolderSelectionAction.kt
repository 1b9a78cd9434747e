/*
 * Handles the two folder callbacks, chosen by kind: kind 0 opens the device file picker for a
 * tapped folder, and any other kind loads a new folder list into the adapter.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity
import model.FolderItem
import java.util.ArrayList

class FolderSelectionAction(
    private val activity: FolderActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive a FolderItem, because the unchecked cast throws otherwise.
                val folder = value as FolderItem
                val intent = Intent(activity, ChooseFileDeviceActivity::class.java)
                intent.putExtra("NAME_FOLDER", folder.name)
                intent.putExtra("TYPE_FILE", activity.fileType)
                activity.resultLauncher.launch(intent)
            }

            else -> {
                val list = value as ArrayList<FolderItem>
                val adapter = activity.adapterFolder
                // Replaces the adapter's list in place, then posts FolderRefreshDoneTask with id 6
                // to run 1500 ms later on the main thread.
                adapter.folders.clear()
                adapter.folders.addAll(list)
                adapter.notifyDataSetChanged()
                Handler(Looper.getMainLooper()).postDelayed(
                    FolderRefreshDoneTask(6, activity, list),
                    1500
                )
            }
        }
    }
}
