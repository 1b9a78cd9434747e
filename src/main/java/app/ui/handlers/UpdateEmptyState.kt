/*
 * Shows or hides the hidden-file screen's empty-photo placeholder based on a list's size.
 */
package app.ui.handlers

import app.extensions.hide
import app.extensions.show
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * The empty placeholder is visible only when the list has no items.
 */
fun updateEmptyState(photos: List<*>, activity: HideFileActivity) {
    // Any element type counts: an empty list shows the placeholder, and one or more items hide it.
    if (photos.size != 0) {
        activity.binding.llEmptyPhoto.hide()
    } else {
        activity.binding.llEmptyPhoto.show()
    }
}
