/*
 * Keeps the finish button and the character counter in step with the answer field on each text
 * change: the button is enabled and styled as active only while the field holds something other
 * than spaces.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity

class SecurityQuestionTextWatcher(private val activity: SecurityQuestionActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself rather than s, trimmed so that spaces alone count as empty.
        val inputText = activity.binding.edtAnswer.text.toString().trim()
        if (inputText != "") {
            activity.binding.btnFinish.setBackgroundResource(R.drawable.bg_butotn_fisnish)
            activity.binding.btnFinish.setTextColor(ContextCompat.getColor(activity, R.color.white))
            activity.binding.btnFinish.isEnabled = true
        } else {
            activity.binding.btnFinish.isEnabled = false
            activity.binding.btnFinish.setTextColor(ContextCompat.getColor(activity, R.color.color_btn_finish_answer))
            activity.binding.btnFinish.setBackgroundResource(R.drawable.bg_butotn_fisnish_disable)
        }

        // The counter uses the untrimmed length, so "ab " shows 3 even though the enable check saw
        // "ab".
        val textLength = activity.binding.edtAnswer.text.toString().length

        activity.binding.numberText.text = textLength.toString()
    }
}
