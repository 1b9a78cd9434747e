/*
 * Walks a first-time user through the real onboarding screens under Robolectric. ScreenDriver
 * starts each screen from the intent the previous one fired, taps its views and reads back what
 * was saved to the app's shared preferences. The main test chains splash, language, intro, PIN
 * setup, security question and home. The other tests each start one screen directly to check a
 * refusal, a keyboard shortcut or a skip. Each step takes the next started intent before following
 * it, so an assertion that a screen opened nothing must run before any later tap that would open
 * one.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.app
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.follow
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.next
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.padReady
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.pin
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.prefs
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.settle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.start
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tap
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tapRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * Captured when the test instance is built, before any screen runs. This lets restoreLocale
     * put back the process-wide default after tests that pick a language.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun newUserGoesFromSplashThroughLanguageIntroPinAndQuestionToHome() {
        val splash = start(SplashActivity::class.java)
        // The splash moves on only after a delay, so settle runs the delayed posts. peek leaves
        // the intent queued so that next can take it on the following line.
        settle("the splash to move on") { shadowOf(splash).peekNextStartedActivity() != null }
        val toLanguage = next(splash)!!
        assertTrue(toLanguage.getBooleanExtra("isSplash", false))

        val language = follow<LanguageActivity>(toLanguage)
        // Opened with isSplash set, the language screen has no back button.
        assertEquals(View.GONE, language.findViewById<View>(R.id.btn_back).visibility)
        // Tapping Done with no row chosen only shows a toast and opens nothing, which the next two
        // asserts check.
        tap(language.findViewById(R.id.btn_done))
        assertEquals(app.getString(R.string.please_choose_language_first), ShadowToast.getTextOfLatestToast())
        assertNull(next(language))
        // Row 0 is chosen, and position_language later holds that same 0-based index.
        tapRow(language.findViewById(R.id.rv_language), 0)
        tap(language.findViewById(R.id.btn_done))
        // Done opens the intro only after a delay, so settle is used here instead of a plain idle.
        settle("the intro") { shadowOf(language).peekNextStartedActivity() != null }
        assertEquals(0, prefs().getInt("position_language", -1))

        val intro = follow<IntroActivity>(next(language))
        // Two taps of Next move the pager from page 0 to page 2, the last page. Only the third tap
        // leaves the intro.
        repeat(2) { tap(intro.binding.btnNext) }
        assertEquals(2, intro.binding.vpIntro.currentItem)
        assertNull(next(intro))
        tap(intro.binding.btnNext)
        val toPin = next(intro)!!
        // The intro opens the PIN pad in SET_PASSWORD mode, the same mode the second test starts
        // directly.
        assertEquals("SET_PASSWORD", toPin.getStringExtra("KEY_PASSWORD"))

        val pad = follow<CalculatorPasswordActivity>(toPin)
        // The first entry of 1357 followed by OK switches the title to the confirmation prompt.
        pin(pad, "1357=")
        assertEquals(app.getString(R.string.confirm_password), pad.binding.titleText.text.toString())
        // padReady waits until the pad takes input again with its entry cleared, before the
        // confirming keys are typed.
        padReady(pad)
        pin(pad, "1357=")
        // A matching confirmation stores the PIN under current_password and finishes the pad.
        assertEquals("1357", prefs().getString("current_password", null))
        assertTrue(pad.isFinishing)

        val question = follow<SecurityQuestionActivity>(next(pad))
        tap(question.binding.btnChooseQuest)
        // The question list opens from btnChooseQuest. Row 2 shows decovery_quest_3 and is saved
        // as position_question 2.
        tapRow(question.binding.rcvQuest, 2)
        assertEquals(app.getString(R.string.decovery_quest_3), question.binding.textQuest.text.toString())
        question.binding.edtAnswer.setText("Rex")
        // Finish becomes enabled once the answer holds non-blank text.
        assertTrue(question.binding.btnFinish.isEnabled)
        tap(question.binding.btnFinish)
        assertTrue(prefs().getBoolean("is_security_question", false))
        assertEquals(2, prefs().getInt("position_question", -1))
        assertEquals("Rex", prefs().getString("answer_question", null))

        val home = follow<MainActivity>(next(question))
        // With is_security_question saved, home hides its warning row.
        assertEquals(View.GONE, home.binding.llWarningContainer.visibility)
    }

    @Test
    fun aConfirmationThatDiffersIsRefusedAndTheFirstPinIsAskedAgain() {
        // Starting the pad directly with the SET_PASSWORD extra skips every screen before it.
        val pad = start(CalculatorPasswordActivity::class.java, Intent().putExtra("KEY_PASSWORD", "SET_PASSWORD"))
        pin(pad, "1234=")
        padReady(pad)
        // 4321 differs from 1234, so nothing is saved, no screen opens and the title stays on the
        // confirmation prompt.
        pin(pad, "4321=")
        padReady(pad)
        assertFalse(prefs().contains("current_password"))
        assertNull(next(pad))
        assertEquals(app.getString(R.string.confirm_password), pad.binding.titleText.text.toString())
        // The first PIN 1234 still holds, so entering it again as the confirmation stores it.
        pin(pad, "1234=")
        assertEquals("1234", prefs().getString("current_password", null))
    }

    @Test
    fun anEmptyAnswerIsRefused() {
        val question = start(SecurityQuestionActivity::class.java)
        assertFalse(question.binding.btnFinish.isEnabled)
        // Three spaces count as empty, so the button stays disabled.
        question.binding.edtAnswer.setText("   ")
        assertFalse(question.binding.btnFinish.isEnabled)
        // IME_ACTION_DONE plays the keyboard's Done key, a path that does not go through the
        // disabled button. Here it only shows the cant_empty toast.
        question.binding.edtAnswer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(app.getString(R.string.cant_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs().contains("is_security_question"))
        assertNull(next(question))
    }

    @Test
    fun theKeyboardsDoneKeySavesTheAnswerToo() {
        val question = start(SecurityQuestionActivity::class.java)
        question.binding.edtAnswer.setText("Rex")
        // This is the same save path as btnFinish: the answer is stored and the home screen
        // follows.
        question.binding.edtAnswer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(prefs().getBoolean("is_security_question", false))
        assertEquals("Rex", prefs().getString("answer_question", null))
        follow<MainActivity>(next(question))
    }

    @Test
    fun skippingTheQuestionGoesHomeWithoutSaving() {
        val question = start(SecurityQuestionActivity::class.java)
        // Skip opens home without ever writing is_security_question.
        tap(question.binding.btnSkip)
        follow<MainActivity>(next(question))
        assertFalse(prefs().contains("is_security_question"))
    }

    @Test
    fun theChosenLanguageIsUsedByTheScreensThatFollow() {
        // isSplash true makes the language screen act as in onboarding, so Done leads to the
        // intro.
        val language = start(LanguageActivity::class.java, Intent().putExtra("isSplash", true))
        tapRow(language.findViewById(R.id.rv_language), 2)
        tap(language.findViewById(R.id.btn_done))
        settle("the intro") { shadowOf(language).peekNextStartedActivity() != null }
        assertEquals(2, prefs().getInt("position_language", -1))

        val intro = follow<IntroActivity>(next(language))
        // Row 2 shows as "Continuar" on the intro, a screen started after the choice, so the
        // chosen language carries forward.
        assertEquals("Continuar", intro.binding.btnNext.text.toString())
    }
}
