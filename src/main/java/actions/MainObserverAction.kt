/*
 * Shows how many files of each type are hidden in the vault, one count per home-screen tile, each
 * time a count map arrives.
 */
package actions

import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity

/**
 * The home screen's observer of the vault's item counts (type -> number of hidden files): each
 * type's tile shows its count. kind is not read.
 */
class MainObserverAction(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // value must be a Map, or the cast throws. A missing key shows 0, so {"IMAGE"=3} puts 3
        // and the items string on the photo tile and 0 on the other three.
        val counts = value as Map<*, *>
        val items = activity.getString(R.string.items)
        activity.binding.tvCountItemPhoto.text = "${counts["IMAGE"] ?: 0} $items"
        activity.binding.tvCountItemVideo.text = "${counts["VIDEO"] ?: 0} $items"
        activity.binding.tvCountItemAudio.text = "${counts["AUDIO"] ?: 0} $items"
        activity.binding.tvCountItemDocument.text = "${counts["DOCUMENT"] ?: 0} $items"
    }
}
