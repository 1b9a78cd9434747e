package search

import android.content.Context
import database.DialogHolder

/**
 * Plain holder; query and config may be null and nothing here checks them.
 */
class SearchConfig(
    val context: Context,
    val query: String?,
    val config: DialogHolder?,
    val enabled: Boolean
)
