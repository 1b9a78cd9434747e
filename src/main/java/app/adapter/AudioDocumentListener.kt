package app.adapter

/**
 * Listener of AudioDocumentAdapter's rows.
 */
interface AudioDocumentListener
