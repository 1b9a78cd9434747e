/*
 * Gives the view model the audio and document adapter's listener.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity

fun HideFileAudioRefreshCoroutine(activity: HideFileActivity) {
    activity.viewModel.setListener(activity.adapterAudioAndDocument.listener)
}
