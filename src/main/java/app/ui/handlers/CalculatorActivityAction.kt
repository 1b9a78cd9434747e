/*
 * Builds one of three results on invoke, chosen by kind: a calculator view binding assembled by
 * hand from a freshly inflated layout, a forgot-password dialog, or Unit after either launching
 * the security question screen or raising the activity's reset flag. The binding path looks up
 * every child through requireView, so a layout that lacks an expected id fails at once with that
 * id's resource name. Because the branches return unrelated types, callers get Any and must cast
 * it to the type that matches the kind they passed.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.databinding.ActivityCalculatorBinding
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity
import dialog.ForgotPasswordDialog

// kind: 0 inflates the calculator binding, 1 creates the forgot-password dialog,
// anything else opens the security question screen
class CalculatorActivityAction(val activity: CalculatorActivity, val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // With no parent and attachToRoot false, the root's XML layout params are not
                // applied here; the caller's later setContentView supplies the parent.
                val view = activity.layoutInflater.inflate(R.layout.activity_calculator, null, false)
                val btnDeleteBack = requireView<LinearLayout>(view, R.id.btnDeleteBack)
                val button0 = requireView<TextView>(view, R.id.button_0)
                val button1 = requireView<TextView>(view, R.id.button_1)
                val button2 = requireView<TextView>(view, R.id.button_2)
                val button3 = requireView<TextView>(view, R.id.button_3)
                val button4 = requireView<TextView>(view, R.id.button_4)
                val button5 = requireView<TextView>(view, R.id.button_5)
                val button6 = requireView<TextView>(view, R.id.button_6)
                val button7 = requireView<TextView>(view, R.id.button_7)
                val button8 = requireView<TextView>(view, R.id.button_8)
                val button9 = requireView<TextView>(view, R.id.button_9)
                val buttonAdd = requireView<TextView>(view, R.id.button_add)
                val buttonClear = requireView<RelativeLayout>(view, R.id.buttonClear)
                val buttonDecimal = requireView<TextView>(view, R.id.button_decimal)
                val buttonDivide = requireView<TextView>(view, R.id.button_divide)
                val buttonEquals = requireView<TextView>(view, R.id.button_equals)
                val buttonFactorial = requireView<TextView>(view, R.id.button_factorial)
                val buttonMultiply = requireView<TextView>(view, R.id.button_multiply)
                val buttonPara1 = requireView<TextView>(view, R.id.button_para1)
                val buttonSquareRoot = requireView<TextView>(view, R.id.button_square_root)
                val buttonSubtract = requireView<TextView>(view, R.id.button_subtract)
                // The cast requires the layout's root element to be a LinearLayout, otherwise a
                // ClassCastException is thrown here.
                val root = view as LinearLayout
                val inputDisplay = requireView<EditText>(view, R.id.display)
                // Arguments are positional and most share the TextView type, so a swapped pair
                // still compiles but wires the wrong button; the order must follow the binding
                // constructor's parameters.
                ActivityCalculatorBinding(
                    root, btnDeleteBack, button0, button1,
                    button2, button3, button4, button5, button6,
                    button7, button8, button9, buttonAdd, buttonClear,
                    buttonDecimal, buttonDivide, buttonEquals, buttonFactorial, buttonMultiply,
                    buttonPara1, buttonSquareRoot, buttonSubtract, inputDisplay
                )
            }

            1 -> {
                // A new dialog object is built on every call; showing it is left to the caller.
                ForgotPasswordDialog(activity)
            }

            else -> {
                // The security question screen opens only when hasSecurityQuestion is set; otherwise
                // only awaitingResetCode is raised and nothing launches.
                if (activity.hasSecurityQuestion){
                    val intent = Intent(activity, SecurityQuestionActivity::class.java)
                    intent.putExtra("KEY_ANSWER", true)
                    // The outcome returns through the callback registered on the activity's
                    // resultLauncher, not through this method.
                    activity.resultLauncher.launch(intent)
                }else{
                    activity.awaitingResetCode = true
                }
                // Explicit Unit gives this branch a value for the Any-typed when expression.
                Unit
            }
        }

    // Finds a child view, failing with the missing view's resource name
    private inline fun <reified T : View> requireView(view: View, id: Int): T {
        val found: View? = com.bumptech.glide.ViewBindings.findChildViewById(id, view)
        if (found != null) {
            // With reified T this cast is checked at runtime, so an id that points at a view of
            // another class throws ClassCastException.
            return found as T
        }
        // getResourceName throws Resources.NotFoundException if the id is not a valid resource, so
        // the NullPointerException below is only reached for real ids.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
