package app.ui.handlers

import app.adapter.AudioDocumentListener
import app.adapter.SelectionCallback
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

/**
 * The vault list's item listener: taps and long presses on the list's rows act on activity. kind
 * chooses the viewer: for photos/videos 0 opens the photo viewer, others the video player; for
 * audio/documents 0 opens the document in another app, others the audio player.
 */
class FileAction(val activity: HideFileActivity, val kind: Int) : SelectionCallback, AudioDocumentListener
