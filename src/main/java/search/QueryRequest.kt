/*
 * Wraps a raw SQL string as a SupportSQLiteQuery with zero arguments, so any values must already
 * be written into the string.
 */
package search

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class QueryRequest(
    val query: String
) : SupportSQLiteQuery {

    override fun getSql(): String = query

    override fun getArgCount(): Int = 0

    override fun bindTo(statement: SupportSQLiteProgram) {}
}
