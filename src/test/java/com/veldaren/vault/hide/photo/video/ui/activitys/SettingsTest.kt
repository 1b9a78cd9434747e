/*
 * Exercises the settings screen and the screens it opens: PIN change, language, recovery attempts,
 * security question and help. pinSaved writes 2468 before each test, so every screen starts with a
 * PIN already set. unlocks checks a PIN on a fresh calculator screen by whether typing it opens
 * another screen. The language test changes the default locale, and restoreLocale puts it back
 * after each test.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Captured at construction, before any test runs, so restoreLocale can undo the language
     * test's change.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Before
    fun pinSaved() {
        // commit writes synchronously, so the screens started next already read the PIN.
        prefs().edit().putString("current_password", "2468").commit()
    }

    /**
     * A matching PIN followed by equals opens another screen. A wrong one opens none, which gives
     * false.
     */
    private fun unlocks(pin: String): Boolean {
        val calculator = start(CalculatorActivity::class.java)
        calc(calculator, "$pin=")
        return next(calculator) != null
    }

    @Test
    fun changingThePinNeedsTheCurrentOneAndReplacesIt() {
        val settings = start(SettingActivity::class.java)
        // With no language saved, settings shows English.
        assertEquals(app.getString(R.string.english), settings.binding.tvNameLnaguage.text.toString())
        tap(settings.binding.llItemChangePassword)
        val pad = follow<CalculatorPasswordActivity>(next(settings))
        assertEquals(app.getString(R.string.enter_current_password), pad.binding.titleText.text.toString())

        // A wrong current PIN leaves the pad on the same prompt. The right one, 2468, moves on to
        // creating the new PIN.
        pin(pad, "1111=")
        assertEquals(app.getString(R.string.enter_current_password), pad.binding.titleText.text.toString())
        pin(pad, "2468=")
        assertEquals(app.getString(R.string.create_new_pass), pad.binding.titleText.text.toString())
        // padReady between entries waits out the input block that each OK starts.
        padReady(pad)
        pin(pad, "9753=")
        assertEquals(app.getString(R.string.confirm_password), pad.binding.titleText.text.toString())
        padReady(pad)
        pin(pad, "9753=")
        // A matching confirmation shows the success dialog, and its OK button finishes the pad.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.change_password_sucessfully), dialog.findViewById<TextView>(R.id.txt_change_pass).text.toString())
        tap(dialog.findViewById(R.id.btn_ok))
        assertTrue(pad.isFinishing)

        // 2468 no longer unlocks and 9753 does, so the stored PIN was replaced.
        assertEquals(false, unlocks("2468"))
        assertEquals(true, unlocks("9753"))
    }

    @Test
    fun anotherLanguageChosenInSettingsIsShownFromThenOn() {
        val settings = start(SettingActivity::class.java)
        tap(settings.binding.llItemLanguage)
        val language = follow<LanguageActivity>(next(settings))
        // Opened from settings, the language screen shows its back button and marks the saved row,
        // which is 0 when none is saved.
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.btn_back).visibility)
        assertEquals(0, language.adapterLangaue.selectedPosition)
        tapRow(language.findViewById(R.id.rv_language), 2)
        tap(language.findViewById(R.id.btn_done))
        // Here Done leads to MainActivity instead of the intro, after a delay that settle waits
        // out.
        settle("the home screen") { shadowOf(language).peekNextStartedActivity() != null }
        val home = next(language)!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(2, prefs().getInt("position_language", -1))
        // A new settings screen reads position 2 and shows its name, Español.
        assertEquals("Español", start(SettingActivity::class.java).binding.tvNameLnaguage.text.toString())
    }

    @Test
    fun recoveryFiveNeedsFiveWrongPins() {
        val settings = start(SettingActivity::class.java)
        tap(settings.binding.llItemRestoreDefault)
        val recovery = follow<RecoveryPasswordActivity>(next(settings))
        // The chosen attempt count is drawn in color_primary, and 3 is marked before any choice.
        val chosen = ContextCompat.getColor(app, R.color.color_primary)
        assertEquals(chosen, recovery.binding.tvAttempts3.currentTextColor)
        tap(recovery.binding.item5Time)
        // Tapping five stores 5 under time_attempts and marks it. A freshly started recovery
        // screen reads the value back.
        assertEquals(5, prefs().getInt("time_attempts", 3))
        assertEquals(chosen, recovery.binding.tvAttempts5.currentTextColor)
        assertEquals(chosen, start(RecoveryPasswordActivity::class.java).binding.tvAttempts5.currentTextColor)

        val calculator = start(CalculatorActivity::class.java)
        // C clears leftover input before each wrong 1111. Four failures show no dialog, whether
        // none exists yet or one is dismissed; the fifth failure shows it.
        repeat(4) { calc(calculator, "C1111=") }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        calc(calculator, "C1111=")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aNewQuestionAndAnswerReplaceTheOldOnes() {
        // Seeds an old question at position 0 with the answer Rex, so the test can see both being
        // replaced.
        prefs().edit().putBoolean("is_security_question", true).putInt("position_question", 0)
            .putString("answer_question", "Rex").commit()
        val settings = start(SettingActivity::class.java)
        tap(settings.binding.llItemSecurityQuestion)
        val toQuestion = next(settings)!!
        // change_question is set when the question screen is opened from settings, and saving
        // there finishes the screen.
        assertTrue(toQuestion.getBooleanExtra("change_question", false))
        val question = follow<SecurityQuestionActivity>(toQuestion)
        tap(question.binding.btnChooseQuest)
        // Row 3 maps to decovery_quest_4, which the asking screen below shows.
        tapRow(question.binding.rcvQuest, 3)
        question.binding.edtAnswer.setText("Paris")
        tap(question.binding.btnFinish)
        assertTrue(question.isFinishing)
        assertEquals(3, prefs().getInt("position_question", -1))
        assertEquals("Paris", prefs().getString("answer_question", null))

        // With KEY_ANSWER set, the screen shows the saved question and checks the typed answer.
        val asked = start(SecurityQuestionActivity::class.java, android.content.Intent().putExtra("KEY_ANSWER", true))
        assertEquals(app.getString(R.string.decovery_quest_4), asked.binding.textQuest.text.toString())
        asked.binding.edtAnswer.setText("Rex")
        // The old answer Rex opens nothing. The new answer Paris opens the PIN pad in
        // RESSET_PASSWORD mode.
        tap(asked.binding.btnFinish)
        assertNull(next(asked))
        asked.binding.edtAnswer.setText("Paris")
        tap(asked.binding.btnFinish)
        assertEquals("RESSET_PASSWORD", next(asked)!!.getStringExtra("KEY_PASSWORD"))
    }

    @Test
    fun theHelpScreenOpensFromThePinPadAndGoesBack() {
        // btnHtu on the PIN pad opens the help screen, and its Got it button finishes that screen.
        val pad = start(CalculatorPasswordActivity::class.java, android.content.Intent().putExtra("KEY_PASSWORD", "SET_PASSWORD"))
        tap(pad.binding.btnHtu)
        val help = follow<HowToUseActivity>(next(pad))
        tap(help.binding.btnGotIt)
        assertTrue(help.isFinishing)
    }
}
