/*
 * Lets other code stop a screen's refresh spinner without knowing the screen's type.
 */
package app.listener

/**
 * A screen whose pull-to-refresh spinner can be stopped.
 */
interface RefreshListener {
    fun stopRefreshing()
}
