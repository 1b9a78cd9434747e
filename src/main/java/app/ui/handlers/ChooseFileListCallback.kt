/*
 * Carries results from the device file picker back into ChooseFileDeviceActivity. Each instance
 * serves one mode: path modes route through onFileSelected to a toggle in one of the activity's
 * two adapters, count modes redraw the header through updateSelectionCount, and the list mode
 * refills the adapter chosen by activity.fileType and schedules a TaskRunner. Everything ends in
 * view and adapter calls, so invoke must run on the main thread.
 */
package app.ui.handlers

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import dispatch.TaskRunner
import utils.ViewUtils

/**
 * Behaviour is fixed by mode at construction, and invoke casts the result to the type that mode
 * expects, so a payload of the wrong type throws ClassCastException.
 */
class ChooseFileListCallback(
    val activity: ChooseFileDeviceActivity,
    val mode: Int,

    ) : (Any?) -> Unit {

    // Even modes receive a tapped file path, odd modes the selection count; any other mode refreshes the file list.
    override fun invoke(result: Any?) {
        when (mode) {
            // The non-null cast throws on a null path.
            0 -> onFileSelected(result as String)
            // A null count passes the later check count != 0, so it takes the selected branch, not
            // the reset branch.
            1 -> updateSelectionCount(result as Int?)
            // Modes 2, 4 and 6 cast like mode 0, so a null path throws before any toggle reaches
            // an adapter.
            2 -> onFileSelected(result as String)
            3 -> updateSelectionCount(result as Int?)
            4 -> onFileSelected(result as String)
            5 -> updateSelectionCount(result as Int?)
            6 -> onFileSelected(result as String)
            // Mode 7 has no case of its own in updateSelectionCount, so it takes the else branch:
            // the count is logged, then compared with the audio and document adapter's size.
            7 -> updateSelectionCount(result as Int?)
            else -> {
                // Unchecked cast; the elements are copied into the adapter's own list, so the
                // adapter keeps the same list instance.
                val fileList = result as ArrayList<String>
                // A null result throws at the cast above, before any list is touched. fileType is
                // compared exactly, so only IMAGE or VIDEO in upper case picks the image adapter;
                // any other value, null included, refills the audio and document list.
                if (activity.fileType == "IMAGE" || activity.fileType == "VIDEO") {
                    val currentList = activity.adapterImage.paths
                    // Clearing first means nothing from the previous list survives: a refresh from
                    // 10 paths to 4 leaves exactly those 4.
                    currentList.clear()
                    currentList.addAll(fileList)
                    // The whole list may have changed, so every row is redrawn.
                    activity.adapterImage.notifyDataSetChanged()
                } else {
                    val currentList = activity.adapterImportAudioAndDoc.files
                    currentList.clear()
                    currentList.addAll(fileList)
                    activity.adapterImportAudioAndDoc.notifyDataSetChanged()
                }

                // While loading, an empty result leaves the screen through the back dispatcher,
                // but the list has already been cleared by then.
                if (activity.isLoading && fileList.size == 0) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }

                // Every list refresh schedules TaskRunner(activity, 7) on the main thread 1500 ms
                // later.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunner(
                        activity,
                        7
                    ),
                    1500
                )
            }
        }
    }

    /**
     * Modes 1 and 3 compare the count with the image adapter's size, and all others with the audio
     * and document adapter's. For example, 5 of 5 shows the tick and sets isSelectAll, while 3 of
     * 5 clears it.
     */
    private fun updateSelectionCount(count: Int?) {
        when (mode) {
            1 -> {
                // A null count gets the full selected header: the label ends in " (null)", the
                // title starts with "null ", and null never equals the size, so the tick clears.
                if (count != 0) {
                    ViewUtils.show(activity.binding.btnHide)
                    // For a count of 3 the label is the hide string followed by " (3)".
                    activity.binding.tvHide.text = activity.getString(R.string.hide) + " ($count)"
                    activity.binding.ivBack.setImageResource(R.drawable.ic_close)
                    // The title, such as "3 " followed by the selected string, replaces the folder
                    // name that the zero case puts back.
                    activity.binding.tvTitle.text = count.toString() + " " + activity.getString(R.string.selected)
                    // Only an exact match ticks; a count above the size, such as 6 of 5, counts as
                    // partial and unticks.
                    if (count == activity.adapterImage.paths.size) {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                } else {
                    // A zero count restores the idle header: the plain hide label, the back icon
                    // and the folder name as the title.
                    ViewUtils.hide(activity.binding.btnHide)
                    // The zero case leaves isSelectAll and the select-all icon as they were, so
                    // dropping from 5 of 5 straight to 0 keeps both ticked.
                    activity.binding.tvHide.text = activity.getString(R.string.hide)
                    activity.binding.ivBack.setImageResource(R.drawable.ic_back)
                    activity.binding.tvTitle.text = activity.folderName
                }
            }

            // Mode 3 repeats mode 1 step for step, comparing with the image adapter too.
            3 -> {
                if (count != 0) {
                    ViewUtils.show(activity.binding.btnHide)
                    activity.binding.tvHide.text = activity.getString(R.string.hide) + " ($count)"
                    activity.binding.ivBack.setImageResource(R.drawable.ic_close)
                    activity.binding.tvTitle.text = count.toString() + " " + activity.getString(R.string.selected)
                    if (count == activity.adapterImage.paths.size) {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                } else {
                    ViewUtils.hide(activity.binding.btnHide)
                    activity.binding.tvHide.text = activity.getString(R.string.hide)
                    activity.binding.ivBack.setImageResource(R.drawable.ic_back)
                    activity.binding.tvTitle.text = activity.folderName
                }
            }

            // Mode 5 follows mode 1's steps but compares with the audio and document adapter's
            // list.
            5 -> {
                if (count != 0) {
                    ViewUtils.show(activity.binding.btnHide)
                    activity.binding.tvHide.text = activity.getString(R.string.hide) + " ($count)"
                    activity.binding.ivBack.setImageResource(R.drawable.ic_close)
                    activity.binding.tvTitle.text = count.toString() + " " + activity.getString(R.string.selected)
                    // For 2 of 4 documents, the label ends in " (2)", the title starts with "2 "
                    // and the tick clears.
                    if (count == activity.adapterImportAudioAndDoc.files.size) {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                } else {
                    ViewUtils.hide(activity.binding.btnHide)
                    activity.binding.tvHide.text = activity.getString(R.string.hide)
                    activity.binding.ivBack.setImageResource(R.drawable.ic_back)
                    activity.binding.tvTitle.text = activity.folderName
                }
            }

            else -> {
                // Every count that reaches this branch is logged.
                Log.e("AAAAAA", "onCreate: " + count)
                // From invoke only mode 7 arrives here; apart from the log it matches mode 5.
                if (count != 0) {
                    ViewUtils.show(activity.binding.btnHide)
                    activity.binding.tvHide.text = activity.getString(R.string.hide) + " ($count)"
                    activity.binding.ivBack.setImageResource(R.drawable.ic_close)
                    activity.binding.tvTitle.text = count.toString() + " " + activity.getString(R.string.selected)
                    if (count == activity.adapterImportAudioAndDoc.files.size) {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_tick)
                        activity.isSelectAll = true
                    } else {
                        activity.binding.ivSelectAll.setImageResource(R.drawable.ic_untick)
                        activity.isSelectAll = false
                    }
                } else {
                    // Same idle header as mode 1; here too isSelectAll keeps its last value.
                    ViewUtils.hide(activity.binding.btnHide)
                    activity.binding.tvHide.text = activity.getString(R.string.hide)
                    activity.binding.ivBack.setImageResource(R.drawable.ic_back)
                    activity.binding.tvTitle.text = activity.folderName
                }
            }
        }
    }

    /**
     * Modes 0 and 2 use the image adapter, and every other mode, including odd ones, uses the
     * audio and document adapter.
     */
    private fun onFileSelected(path: String) {
        when (mode) {
            0 -> activity.adapterImage.toggleSelection(path)
            2 -> activity.adapterImage.toggleSelection(path)
            // Modes 4 and 6 make the same call as the else branch, so only 0 and 2 differ from it.
            4 -> activity.adapterImportAudioAndDoc.toggleSelection(path)
            6 -> activity.adapterImportAudioAndDoc.toggleSelection(path)
            else -> activity.adapterImportAudioAndDoc.toggleSelection(path)
        }
    }
}
