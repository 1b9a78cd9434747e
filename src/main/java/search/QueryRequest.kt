package search

import database.RealmChange

class QueryRequest(
    override val query: String
) : SearchRequest {

    /**
     * Ignores the change; this request only carries the query string.
     */
    override fun apply(r: RealmChange?) {}
}
