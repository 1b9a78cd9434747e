package dialog

import android.app.Dialog
import android.content.Context
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorActivity
import com.veldaren.vault.hide.photo.video.databinding.ForgotPasswordBinding

class ForgotPasswordDialog(context: CalculatorActivity) {
    val context: Context = context
    lateinit var dialog: Dialog
    lateinit var binding:  ForgotPasswordBinding
    /**
     * content and subContent are string resource IDs. binding and dialog must both be assigned
     * before this is called.
     */
    fun showMessage(content:Int, subContent:Int) {
        binding.tvTitle.setText(R.string.forget_password)
        binding.tvContent.setText(content)
        binding.tvSubContent.setText(subContent)
        if (!dialog.isShowing) dialog.show()
    }
}
