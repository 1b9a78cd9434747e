package app.listener

/**
 * Told when a screen launched for a result comes back.
 */
interface ResultListener {
    fun onResult(result: ResultEvent)
}
