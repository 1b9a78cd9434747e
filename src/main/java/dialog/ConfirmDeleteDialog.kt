/*
 * Builds a confirmation dialog with a message and two buttons, but does not display it.
 * showConfirm must run first because it creates the Dialog, binds the message and wires the
 * buttons. show() must follow it, since calling show() earlier fails on the uninitialised dialog
 * property. The no button only hides the dialog. The yes button hands onAction and this instance
 * to MultiActionClickListener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.handlers.BaseActivity
import app.ui.handlers.MultiActionClickListener
import callbacks.AdCompletionCallback
import com.veldaren.vault.hide.photo.video.R

class ConfirmDeleteDialog(context: BaseActivity) {
    val context: Context = context
    lateinit var dialog: Dialog

    fun showConfirm(content: String, onAction: AdCompletionCallback) {
        // Each call creates a fresh Dialog, so show() and dismiss() act only on the most recent
        // one.
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete, null, false)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_no))
        val btnYes = view.findViewById<TextView>(R.id.btn_yes)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_yes))
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
        // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
        dialog.setContentView(view as LinearLayout)
        dialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
        tvContent.text = content
        btnNo.setOnClickListener {
            dismiss()
        }
        btnYes.setOnClickListener(MultiActionClickListener(7, onAction::invoke, this))
    }

    private fun dismiss() {
        // The isShowing guard makes a second tap on the no button harmless.
        if (dialog.isShowing) dialog.dismiss()
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }
}
