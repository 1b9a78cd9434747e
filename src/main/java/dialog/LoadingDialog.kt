/*
 * Holds a full-width loading dialog that back presses and outside touches cannot close.
 * createDialog must be called before show() or dismiss(), because both read the dialog property it
 * assigns.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.handlers.BaseActivity
import com.veldaren.vault.hide.photo.video.databinding.LayoutLoadingBinding
import com.veldaren.vault.hide.photo.video.R

class LoadingDialog(context: BaseActivity){
    val context: Context = context
    lateinit var dialog: Dialog
    lateinit var binding: LayoutLoadingBinding

    fun dismiss() {
        // Unlike show(), this calls dismiss without checking isShowing first.
        dialog.dismiss()
    }

    fun createDialog() {
        val customLayout: View = LayoutInflater.from(context).inflate(R.layout.layout_loading, null,false)
            ?: throw NullPointerException("rootView")
        // Throws a ClassCastException if the inflated root is not a LinearLayout.
        binding = LayoutLoadingBinding.bind(customLayout as LinearLayout)
        dialog = Dialog(context)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun show() {
        // Calling show() again while the dialog is visible does nothing.
        if (!dialog.isShowing)
            dialog.show()
    }
}
