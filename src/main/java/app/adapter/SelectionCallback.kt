package app.adapter

/**
 * Listener of ImageAdapter's rows.
 */
interface SelectionCallback
