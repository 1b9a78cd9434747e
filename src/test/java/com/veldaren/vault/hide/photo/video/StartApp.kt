/*
 * Walks a new user's first run under Robolectric from the splash screen to the home screen,
 * driving every screen through ScreenDriver. Each step waits until the current screen has started
 * its next activity, follows that intent and keeps working on the returned activity. The order is
 * fixed: language, three intro pages, a PIN typed twice, then a security answer. shot saves a
 * numbered PNG of the current window after each step.
 */
package com.veldaren.vault.hide.photo.video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.IntroActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.LanguageActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.follow
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.idle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.next
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.padReady
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.pin
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.settle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.start
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tap
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tapRow
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): Robolectric stands in for the Android host. It starts MyApplication (the manifest's
 * application) and the launcher, follows the screens a new user meets first by tapping their real views,
 * and writes a PNG of each screen to target/screens/. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * The screens.dir system property overrides the folder. It is created up front so shot can
     * write into it.
     */
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
    /**
     * Counts the shots in the order they are taken, so the files sort in screen order.
     */
    private var count = 0

    private fun shot(screen: Activity, name: String) {
        idle()
        val view = screen.window.decorView
        // The bitmap matches the laid-out window. The qualifiers fix that at 360×640 dp at xhdpi,
        // which is 720×1280 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Names run 01-splash, 02-language and so on; the two-digit prefix keeps them sorted in
        // shot order.
        File(dir, "%02d-%s.png".format(++count, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun firstStart() {
        val splash = start(SplashActivity::class.java)
        shot(splash, "splash")
        // The splash moves on by itself, so wait until it has asked to start the next activity
        // before following it.
        settle("the splash to move on") { shadowOf(splash).peekNextStartedActivity() != null }

        val language = follow<LanguageActivity>(next(splash))
        shot(language, "language")
        // Picks the first language row, captures the chosen state, then confirms with Done.
        tapRow(language.findViewById(R.id.rv_language), 0)
        shot(language, "language-chosen")
        tap(language.findViewById(R.id.btn_done))
        settle("the intro") { shadowOf(language).peekNextStartedActivity() != null }

        val intro = follow<IntroActivity>(next(language))
        // One shot and one Next tap per intro page; the PIN pad is only expected after the third
        // page's Next.
        for (page in 1..3) {
            shot(intro, "intro-$page")
            tap(intro.binding.btnNext)
        }

        val pad = follow<CalculatorPasswordActivity>(next(intro))
        shot(pad, "pin")
        // The first entry sets the PIN and the second, after padReady, confirms it; the same
        // digits are needed both times.
        pin(pad, "1357=")
        shot(pad, "pin-confirm")
        padReady(pad)
        pin(pad, "1357=")

        val question = follow<SecurityQuestionActivity>(next(pad))
        shot(question, "security-question")
        // An answer is filled in before Finish; the home screen follows from the question screen.
        question.binding.edtAnswer.setText("Rex")
        tap(question.binding.btnFinish)

        shot(follow<MainActivity>(next(question)), "home")
    }
}
