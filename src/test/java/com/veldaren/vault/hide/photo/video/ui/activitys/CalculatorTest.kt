/*
 * Drives the calculator screen that also serves as the lock, under Robolectric. It covers
 * arithmetic on the keys, unlocking with the PIN stored in shared preferences, and the two
 * recovery paths after three wrong PINs: a reset code or the security question. Each test starts
 * from the PIN saved in pinSaved, types keys through calc and pin, and reads the next started
 * intent to see where the screen leads. Both recovery paths end on CalculatorPasswordActivity,
 * where a new PIN typed twice replaces the stored one.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.app
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.calc
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.follow
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.next
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.padReady
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.pin
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.prefs
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.settle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.start
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    @Before
    fun pinSaved() {
        // commit writes at once, so the PIN is stored before any screen starts and reads it.
        prefs().edit().putString("current_password", "2468").commit()
    }

    private fun display(calculator: CalculatorActivity) = calculator.binding.display.text.toString()

    /**
     * Returns the text of the latest dialog's tv_content, or null when no dialog is showing, so a
     * dismissed dialog does not count.
     */
    private fun forgotDialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    /** Wrong PINs typed one after another (the display cleared before each). */
    private fun wrongPins(calculator: CalculatorActivity, count: Int) = repeat(count) { calc(calculator, "C1111=") }

    @Test
    fun theKeysComputeWhatIsTyped() {
        val calculator = start(CalculatorActivity::class.java)
        // Keys are evaluated on the equals key: 12+30 shows 42, C clears before each new sum, and
        // 7÷2 keeps its fraction as 3.5.
        calc(calculator, "12+30=")
        assertEquals("42", display(calculator))
        calc(calculator, "C7÷2=")
        assertEquals("3.5", display(calculator))
        calc(calculator, "C25×4=")
        // A whole result such as 25×4 shows 100 with no decimal part.
        assertEquals("100", display(calculator))
        calc(calculator, "C100000×100000=")
        // 100000×100000 is 10^10 and shows as 1.0E10 rather than all its digits.
        assertEquals("1.0E10", display(calculator))
        calc(calculator, "C9-12.5=")
        assertEquals("-3.5", display(calculator))
        // None of these sums starts another screen.
        assertNull(next(calculator))
    }

    @Test
    fun theSignKeyAddsAMinusAgainAfterTheDisplayIsCleared() {
        val calculator = start(CalculatorActivity::class.java)
        calc(calculator, "5")
        // buttonPara1 flips the sign: on 5 it gives -5, and on a cleared display it leaves a lone
        // minus.
        tap(calculator.binding.buttonPara1)
        assertEquals("-5", display(calculator))
        calc(calculator, "C")
        tap(calculator.binding.buttonPara1)
        assertEquals("-", display(calculator))
    }

    @Test
    fun theSavedPinAndEqualsOpenTheHomeScreenThroughTheSplash() {
        val calculator = start(CalculatorActivity::class.java)
        // The saved PIN plus equals unlocks. The calculator finishes and hands over to the splash
        // with from_calculator set, and the splash then goes to MainActivity.
        calc(calculator, "2468=")
        val toSplash = next(calculator)!!
        assertTrue(toSplash.getBooleanExtra("from_calculator", false))
        assertTrue(calculator.isFinishing)

        val splash = follow<SplashActivity>(toSplash)
        settle("the splash to move on") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, next(splash)!!.component!!.className)
    }

    @Test
    fun threeWrongPinsBringTheForgotPasswordDialog() {
        val calculator = start(CalculatorActivity::class.java)
        // Two wrong PINs show no dialog; the third one brings it up.
        wrongPins(calculator, 2)
        assertNull(forgotDialogText())
        wrongPins(calculator, 1)
        // With no security question set, the dialog shows the reset-code message.
        assertEquals(
            app.getString(R.string.you_have_forgotten_your_password_nenter_00224466_to_reset_password),
            forgotDialogText()
        )
        assertNull(next(calculator))
    }

    @Test
    fun theResetCodeSetsANewPinThatThenUnlocks() {
        val calculator = start(CalculatorActivity::class.java)
        wrongPins(calculator, 3)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok))
        // OK closes the dialog, and the reset code from the message plus equals opens the pad in
        // SET_PASSWORD mode.
        calc(calculator, "C00224466=")
        val toPad = next(calculator)!!
        assertEquals("SET_PASSWORD", toPad.getStringExtra("KEY_PASSWORD"))

        val pad = follow<CalculatorPasswordActivity>(toPad)
        // The new PIN, padReady, then the same PIN again saves it and moves on to the security
        // question.
        pin(pad, "8642=")
        padReady(pad)
        pin(pad, "8642=")
        assertEquals("8642", prefs().getString("current_password", null))
        assertEquals(SecurityQuestionActivity::class.java.name, next(pad)!!.component!!.className)

        val again = start(CalculatorActivity::class.java)
        // A new calculator rejects the old PIN and unlocks only with the new one.
        calc(again, "2468=")
        assertNull(next(again))
        calc(again, "C8642=")
        assertTrue(next(again)!!.getBooleanExtra("from_calculator", false))
    }

    @Test
    fun theRightSecurityAnswerResetsThePin() {
        // With a security question set (position 1, with a stored answer), three wrong PINs offer
        // the question instead of the reset code.
        prefs().edit().putBoolean("is_security_question", true).putInt("position_question", 1)
            .putString("answer_question", "Smith").commit()
        val calculator = start(CalculatorActivity::class.java)
        wrongPins(calculator, 3)
        assertEquals(app.getString(R.string.did_you_forget_password_and_want_to_reset), forgotDialogText())
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok))
        val toQuestion = next(calculator)!!
        // KEY_ANSWER true opens the question to be answered. Position 1 shows the decovery_quest_2
        // text, and Skip is hidden.
        assertTrue(toQuestion.getBooleanExtra("KEY_ANSWER", false))

        val question = follow<SecurityQuestionActivity>(toQuestion)
        assertEquals(app.getString(R.string.decovery_quest_2), question.binding.textQuest.text.toString())
        assertEquals(View.GONE, question.binding.btnSkip.visibility)
        question.binding.edtAnswer.setText("Jones")
        tap(question.binding.btnFinish)
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast())
        // A wrong answer shows try_again and stores 2 attempts, one below the fallback of 3.
        assertEquals(2, prefs().getInt("time_attempts_question", 3))
        assertNull(next(question))
        question.binding.edtAnswer.setText("Smith")
        tap(question.binding.btnFinish)
        val toPad = next(question)!!
        // The right answer opens the pad in RESSET_PASSWORD mode.
        assertEquals("RESSET_PASSWORD", toPad.getStringExtra("KEY_PASSWORD"))

        val pad = follow<CalculatorPasswordActivity>(toPad)
        pin(pad, "1357=")
        padReady(pad)
        pin(pad, "1357=")
        assertEquals("1357", prefs().getString("current_password", null))
        val home = next(pad)!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // After the reset the home intent clears the task, so Back cannot return to the recovery
        // screens.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(prefs().getString("current_password", null) == "2468")
    }
}
