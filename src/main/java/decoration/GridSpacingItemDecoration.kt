/*
 * Gives every item the same inset on each side, converting dp to pixels with the view's density
 * and halving the result.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the items of a list or grid, in dp (left, top, right, bottom): each item keeps half of
 * it on each side, so that neighbours stand the whole distance apart.
 */
class GridSpacingItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        // Example: left 16 at density 2 gives 16 * 2 / 2 = 16 px. toInt truncates, so 3 at density
        // 1.5 gives 2 px.
        outRect.set((left * density / 2).toInt(), (top * density / 2).toInt(), (right * density / 2).toInt(), (bottom * density / 2).toInt())
    }
}
