/*
 * Holds a context, an optional query, an optional open-helper callback and an enabled flag, with
 * no behavior.
 */
package search

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class SearchConfig(
    val context: Context,
    val query: String?,
    val config: SupportSQLiteOpenHelper.Callback?,
    val enabled: Boolean
)
