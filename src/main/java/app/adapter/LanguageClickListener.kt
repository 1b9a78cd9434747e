/*
 * On click, casts the adapter's source to a (LanguageItem, Int) function and calls it with this
 * row's language and position.
 */
package app.adapter

import android.view.View
import app.model.LanguageItem

class LanguageClickListener(
    private val adapter : SelectableListAdapter,
    private val language: LanguageItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (adapter.source as (LanguageItem,Int)-> Unit).invoke(language, position)
    }
}
