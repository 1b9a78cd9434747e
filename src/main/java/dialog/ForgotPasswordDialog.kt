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
     * m1 and m2 are string resource IDs. binding and dialog must both be assigned before this is
     * called.
     */
    fun showMessage(m1:Int, m2:Int) {
        binding.tvTitle.setText(R.string.forget_password)
        binding.tvContent.setText(m1)
        binding.tvSubContent.setText(m2)
        if (!dialog.isShowing) dialog.show()
    }
}
