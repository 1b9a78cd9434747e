package app.functions

/**
 * A callback that takes the tapped item.
 */
typealias OneArgCallback = (Any?) -> Unit
