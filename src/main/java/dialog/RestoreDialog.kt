/*
 * Builds a restore confirmation dialog from its own layout, with a message and two buttons.
 * showConfirm creates and wires the Dialog without displaying it, so it must be called before
 * show(). The no button closes the dialog if it is visible. The yes button passes onAction and
 * this instance to MultiActionClickListener. Back presses and outside touches are disabled, so
 * only the buttons react to the user.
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

class RestoreDialog(context: BaseActivity){
    val context: Context = context
    lateinit var dialog: Dialog

    fun showConfirm(content: String, onAction: AdCompletionCallback) {
        // A new Dialog replaces any earlier one on each call, and show() and dismiss() then refer
        // to it.
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_dialo_restore, null, false)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_no))
        val btnYes = view.findViewById<TextView>(R.id.btn_yes)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_yes))
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
        // Throws a ClassCastException unless the layout's root is a LinearLayout.
        dialog.setContentView(view as LinearLayout)
        dialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
        tvContent.text = content
        btnNo.setOnClickListener {
            dismiss()
        }
        btnYes.setOnClickListener(MultiActionClickListener(9, onAction::invoke, this))
    }

    private fun dismiss() {
        // Guarded so dismissing an already hidden dialog is a no-op.
        if (dialog.isShowing) dialog.dismiss()
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }
}
