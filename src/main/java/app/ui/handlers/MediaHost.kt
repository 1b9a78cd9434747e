package app.ui.handlers

/**
 * A screen that plays a media file (audio or video detail); MediaPreparedListener serves it.
 */
interface MediaHost
