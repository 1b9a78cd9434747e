/*
 * Ends a folder-list refresh on the folder screen by stopping the spinner and choosing between the
 * list and the empty text.
 */
package app.ui.handlers

import androidx.core.view.isVisible
import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity

/**
 * The folder list's step after new folders are shown (kind 6: target is the FolderActivity, list
 * its folders): stops the pull-to-refresh spinner and shows the list, or the empty text when there
 * are no folders.
 */
class FolderRefreshDoneTask(private val kind: Int, private val target: Any?, private val list: Any?) : Runnable {
    override fun run() {
        // kind is not read. target must be a FolderActivity and list must be a List, or the casts
        // throw.
        val activity = target as FolderActivity
        activity.binding.refeshView.isRefreshing = false
        activity.binding.rcvFolder.isVisible = true
        // rcvFolder is shown in both cases, so only tvEmpty depends on the list's size.
        activity.binding.tvEmpty.isVisible = (list as List<*>).isEmpty()
    }
}
