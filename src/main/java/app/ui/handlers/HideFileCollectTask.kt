/*
 * Collects the view model's file list flow, and for each successful result refreshes the empty
 * state and replaces the adapter's items on the main thread.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import app.extensions.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

  suspend fun HideFileCollectTask(hideFileActivity: HideFileActivity) {


            hideFileActivity.viewModel.fileListHolder.flow.collect { result ->
                result.onSuccess?.let {
                    withContext(Dispatchers.Main) {
                        HideFileEmptyStateTask(it, hideFileActivity)
                        hideFileActivity.adapterAudioAndDocument.apply {
                            items.clear()
                            items.addAll(it)
                        }
                        // The items were replaced in place, so a full data-set notification is
                        // needed; the loading view hides after the first successful result.
                        hideFileActivity.adapterAudioAndDocument.notifyDataSetChanged()
                        hideFileActivity.binding.loadingview.hide()
                    }
                }

            }


    }
