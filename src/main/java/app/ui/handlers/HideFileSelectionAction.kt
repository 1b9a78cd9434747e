/*
 * Refreshes the hide-file screen's header whenever the selection count changes, for the media
 * category fixed by kind. invoke forwards the count to updateSelection, which writes the title
 * text, the right-hand button icon and the activity's isSelectAll flag together. The four branches
 * differ only in the title string and in which adapter's item count counts as a full selection:
 * documents and audio use adapterAudioAndDocument, photos and videos use adapterImage.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

// kind: 0 documents, 1 photos, 2 videos, anything else audio
class HideFileSelectionAction(val activity: HideFileActivity, val kind: Int
) : (Int?) -> Unit {
    /**
     * Implementing the function type lets an instance be passed directly as an (Int?) -> Unit
     * selection callback.
     */
    override fun invoke(count: Int?) {
        updateSelection(count)
    }

    /**
     * Only zero restores the category title. Any other value, null included, shows the count and
     * updates the select-all icon and its flag together.
     */
    fun updateSelection(size: Int?) {
        when (kind) {
            0 -> {
                // A zero count takes this branch before the full-selection check, so an empty
                // adapter never shows the tick icon.
                if (size == 0) {
                    activity.binding.tvTitle.setText(R.string.document)
                } else {
                    // A count of 3 renders as "3 " followed by the selected string; a null count
                    // renders with the literal prefix "null ".
                    activity.binding.tvTitle.text = "$size " + activity.getString(R.string.selected)

                    // Full selection means the count equals the adapter's item count: 5 of 5 sets
                    // the tick and isSelectAll true, 4 of 5 sets the untick and false, and null
                    // never equals a size so it always unticks.
                    if (size == activity.adapterAudioAndDocument.items.size) {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                }
            }

            1 -> {
                if (size == 0) {
                    activity.binding.tvTitle.setText(R.string.photo)
                } else {
                    activity.binding.tvTitle.text = "$size " + activity.getString(R.string.selected)

                    if (size == activity.adapterImage.items.size) {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                }
            }

            2 -> {
                if (size == 0) {
                    activity.binding.tvTitle.setText(R.string.video)
                } else {
                    activity.binding.tvTitle.text = "$size " + activity.getString(R.string.selected)

                    // Videos compare against adapterImage, the same adapter the photo branch uses.
                    if (size == activity.adapterImage.items.size) {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                }
            }

            else -> {
                if (size == 0) {
                    activity.binding.tvTitle.setText(R.string.audio)
                } else {
                    activity.binding.tvTitle.text = "$size " + activity.getString(R.string.selected)

                    // Audio shares adapterAudioAndDocument with the document branch, so both
                    // compare against that list's size.
                    if (size == activity.adapterAudioAndDocument.items.size) {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.btnRight.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                }
            }
        }
    }
}
