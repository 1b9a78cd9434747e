/*
 * Shared helpers for the vault screen tests: a database reset, blocking database reads, a
 * looper-driven wait, row access, Intent capture and dialog confirmation. Everything runs on the
 * test thread. Database work is sent to Dispatchers.IO and blocked on, while UI waits turn the
 * main looper through settle.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys.vault

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.FileItem
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's database, emptied for a test. FileProvider keeps the roots it read in a static cache,
 * which would still hold an earlier test's storage folders: it is emptied too.
 */
fun emptyVault(): AppDatabase {
    // The field is private, so it is opened by reflection and the shared static map is cleared in
    // place.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    // Room refuses clearAllTables on the main thread, so it runs on IO and the test blocks until
    // it returns.
    runBlocking(Dispatchers.IO) { db.clearAllTables() }
    return db
}

/**
 * Blocks on IO for the same reason, giving every vault row.
 */
fun AppDatabase.rows(): List<FileItem> = runBlocking(Dispatchers.IO) { getFileDao().getAll() }

/** Runs the main looper (its clock moving on in small steps) until done() holds. */
fun waitUntil(done: () -> Boolean) = settle("the vault screen", 1000, 20, done)

fun RecyclerView.count() = adapter?.itemCount ?: 0

/** Lays the list out and gives its row at position. */
fun RecyclerView.row(position: Int): View {
    // A RecyclerView that was never measured has no view holders. Forcing a 1080 by 1920 layout
    // binds only the rows that fit, so a position beyond that stays null and fails the !!.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Each call takes the oldest recorded launch off the queue, so every launch can be read only once.
 */
fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

/** Taps Yes on the confirm dialog showing now. */
fun confirmDialog() {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    // Fails if the latest dialog was already dismissed, so a leftover dialog from an earlier
    // action can't be clicked.
    check(dialog.isShowing)
    dialog.findViewById<TextView>(R.id.btn_yes).performClick()
}
