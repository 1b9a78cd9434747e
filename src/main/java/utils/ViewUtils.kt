/*
 * A singleton of thin aliases over the app.extensions helpers for visibility, time formatting and
 * toasts, plus a fade-out, a redraw helper and a storage-permission check. Several names map to
 * the same call: hide, gone, hideView and onAdFailed all call hide, and five show variants plus
 * onAdLoaded all call show.
 */
package utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.hide
import app.extensions.invisible
import app.extensions.show
import app.extensions.showToast

/**
 * View and format helpers for the screens, under the names their callers use.
 */
object ViewUtils {
    fun hide(view: View) = view.hide()
    fun gone(view: View) = view.hide()
    fun hideView(view: View) = view.hide()
    /**
     * The nullable-view variants skip the call when given null.
     */
    fun onAdFailed(view: View?) = view?.hide()

    fun show(view: View) = view.show()
    fun visible(view: View) = view.show()
    fun makeVisible(view: View) = view.show()
    fun showView(view: View) = view.show()
    fun showFab(view: View) = view.show()
    fun onAdLoaded(view: View?) = view?.show()

    fun invisible(view: View) = view.invisible()

    /** Fades the view out, then takes it out of the layout. */
    fun fadeOut(view: View) {
        // Runs a 300 ms fade, then hides the view and restores alpha to 1. Without the reset, a
        // later show would bring the view back still at alpha 0.
        view.animate().alpha(0f).setDuration(300).withEndAction {
            view.hide()
            view.alpha = 1f
        }.start()
    }

    /** Redraws the view; a list rebinds its rows. */
    fun refresh(view: View?) {
        // A RecyclerView is rebound through its adapter, and nothing happens if it has no adapter.
        // Any other view is invalidated, and null does nothing.
        if (view is RecyclerView) view.adapter?.notifyDataSetChanged() else view?.invalidate()
    }

    fun formatDuration(millis: Number) = formatTime(millis)
    fun formatTime(millis: Number) = app.extensions.formatTime(millis)

    fun showToast(context: Context, message: String) = context.showToast(message)

    /** Whether the app may read and move the device's files (all-files access from Android 11). */
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 only all-files access counts, and context is not read. Below that level
            // the WRITE_EXTERNAL_STORAGE grant is checked instead.
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

    fun isPermissionGranted(context: Context) = hasStoragePermission(context)

    /** After a storage request: whether the permission is now held, so the screen may go on. */
    fun shouldShowRationale(context: Context) = hasStoragePermission(context)
}
