/*
 * Handles taps on the language list by storing the tapped position in both the screen and its
 * adapter.
 */
package app.ui.handlers

import app.model.LanguageItem
import com.veldaren.vault.hide.photo.video.ui.activitys.LanguageActivity

/**
 * A tap on a language row: the language at position becomes the chosen one and its row the
 * highlighted one. kind is not read.
 */
class LanguageSelectHandler(private val activity: LanguageActivity, kind: Int) : (LanguageItem, Int) -> Unit {
    override fun invoke(item: LanguageItem, position: Int) {
        activity.selectedPosition = position
        activity.adapterLangaue.selectedPosition = position
        // Every row is redrawn, so the row that was highlighted before loses its mark too.
        activity.adapterLangaue.notifyDataSetChanged()
    }
}
