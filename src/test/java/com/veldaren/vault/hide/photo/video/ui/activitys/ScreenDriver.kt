/*
 * Gives the screen tests one set of helpers over Robolectric's main looper and shadows. start
 * builds an activity through its full setup and drains the looper. follow starts the screen that
 * an intent names. next takes the latest started intent from an activity's shadow and consumes it.
 * tap and tapRow click only shown views and then idle, so each step's posted work has run before
 * the next assertion. settle covers work that needs delayed posts or background threads.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the real screens as a user would: start, tap, type, and let the main looper run. */
object ScreenDriver {
    /**
     * Fetched on every read, so it always gives the running test's application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The preferences file named after the package, where the tests read the saved PIN, language
     * and question values.
     */
    fun prefs() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /**
     * Runs the main looper, delayed posts included, until [done] holds; coroutines on the IO
     * dispatcher get real time to post back. Fails when [done] never holds.
     */
    fun settle(what: String = "the screen to settle", rounds: Int = 120, stepMillis: Long = 50, done: () -> Boolean) {
        // With the defaults, 120 rounds of 50 ms give 6 s of looper time before the timeout. The 5
        // ms sleeps add at least 600 ms of real waiting.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            // done is checked only after an idle, so a condition that is already true still costs
            // one round.
            if (done()) return
            // The real sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup takes the activity through create, start, resume and visible. setClass replaces any
     * component in the given intent with cls, so an empty Intent carrying only extras works.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    /** The screen the intent names, started with that intent (its extras included). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(intent: Intent?): T {
        // Fails with "no screen was opened" when the earlier next found no intent.
        requireNotNull(intent) { "no screen was opened" }
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /**
     * Reading nextStartedActivity removes the intent from the shadow's queue, so a second call for
     * one start gives null.
     */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun tap(view: View) {
        // A view that is hidden or gone, or sits in a hidden parent, fails the test instead of
        // being clicked.
        check(view.isShown) { "tapped a view that is not shown" }
        view.performClick()
        idle()
    }

    fun tapRow(list: RecyclerView, position: Int) {
        // Idling first lets pending posts, such as adapter updates, run before the row is looked
        // up.
        idle()
        // When the row has no holder, the list is measured at exactly 1080 wide and at most 1920
        // high, then laid out, which binds the rows that fit.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Types on the PIN pad: digits, then "=" for its OK key. */
    fun pin(screen: CalculatorPasswordActivity, keys: String) {
        val b = screen.binding
        // '=' maps to the OK key, and each digit maps to button0 through button9 by key minus '0'.
        // Any other character indexes outside 0..9 and throws.
        for (key in keys) tap(
            when (key) {
                '=' -> b.buttonEquals
                else -> listOf(b.button0, b.button1, b.button2, b.button3, b.button4, b.button5, b.button6, b.button7, b.button8, b.button9)[key - '0']
            }
        )
    }

    /** Waits until the PIN pad takes input again after an OK. */
    fun padReady(screen: CalculatorPasswordActivity) =
        settle("the PIN pad to take input") { !screen.isInputBlocked && screen.enteredPassword == "" }

    /** Types on the calculator's keys: digits, + - × ÷ . = and C for clear. */
    fun calc(screen: CalculatorActivity, keys: String) {
        val b = screen.binding
        // Operators map to their own keys and 'C' clears. Digits index the list as in pin, so '5'
        // gives button5.
        for (key in keys) tap(
            when (key) {
                '+' -> b.buttonAdd
                '-' -> b.buttonSubtract
                '×' -> b.buttonMultiply
                '÷' -> b.buttonDivide
                '.' -> b.buttonDecimal
                '=' -> b.buttonEquals
                'C' -> b.buttonClear
                else -> listOf(b.button0, b.button1, b.button2, b.button3, b.button4, b.button5, b.button6, b.button7, b.button8, b.button9)[key - '0']
            }
        )
    }
}
