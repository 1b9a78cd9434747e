/*
 * Checks the home screen and the storage-permission screen under Robolectric. storageAccess sets
 * the all-files-access app op for the app's uid, and that setting decides whether a home tile
 * opens the vault list or the permission screen. opened taps a view and takes the intent it fired.
 * Other tests seed the Room database through its DAO to check the tile counts. The last two drive
 * PermissionActivity through its lifecycle with a kept controller, playing a trip to system
 * settings and back.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.app.AppOpsManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.app
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.follow
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.next
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.settle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.start
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /** The device's shared storage, which all-files access is about. */
    @Before
    fun sharedStorage() {
        ShadowEnvironment.addExternalDir("emulated/0")
    }

    /** All-files access (Android 11 and later) given or taken in the system settings. */
    private fun storageAccess(granted: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )

    /**
     * Fails with a null-pointer error when the tap opened nothing. Taking the intent clears it, so
     * the next call sees only the next tap's intent.
     */
    private fun opened(home: MainActivity, tile: View): Intent {
        tap(tile)
        return next(home)!!
    }

    @Test
    fun eachHomeButtonOpensItsScreenWithItsType() {
        storageAccess(true)
        val home = start(MainActivity::class.java)
        val b = home.binding
        // While access is granted, each tile opens HideFileActivity with its own type in TYPE_FILE
        // and fromHome set.
        for ((tile, type) in listOf(b.itemPhoto to "IMAGE", b.itemVideo to "VIDEO", b.itemAudio to "AUDIO", b.itemDocument to "DOCUMENT")) {
            val intent = opened(home, tile)
            assertEquals(HideFileActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("TYPE_FILE"))
            assertTrue(intent.getBooleanExtra("fromHome", false))
        }
        assertEquals(SettingActivity::class.java.name, opened(home, b.btnSetting).component!!.className)

        // With access taken away after the loop, the same video tile goes to PermissionActivity,
        // which carries the type along.
        storageAccess(false)
        val toPermission = opened(home, b.itemVideo)
        assertEquals(PermissionActivity::class.java.name, toPermission.component!!.className)
        assertEquals("VIDEO", toPermission.getStringExtra("TYPE_FILE"))
    }

    @Test
    fun theWarningRowGoesOnceAQuestionIsSaved() {
        // No question is saved in the fresh preferences, so the warning row shows.
        val home = start(MainActivity::class.java)
        assertEquals(View.VISIBLE, home.binding.llWarningContainer.visibility)
        val toQuestion = opened(home, home.binding.llWarningContainer)
        // Settings_extra is set when the question screen is opened from this row. After saving,
        // that screen finishes.
        assertTrue(toQuestion.getBooleanExtra("Settings_extra", false))

        val question = follow<SecurityQuestionActivity>(toQuestion)
        question.binding.edtAnswer.setText("Rex")
        tap(question.binding.btnFinish)
        assertTrue(question.isFinishing)
        // Robolectric does not hand the finished screen's result back by itself, so receiveResult
        // delivers a RESULT_CANCELED for the intent home sent. The row hides even with that code
        // once idle runs what home posted.
        shadowOf(home).receiveResult(toQuestion, android.app.Activity.RESULT_CANCELED, null)
        ScreenDriver.idle()
        assertEquals(View.GONE, home.binding.llWarningContainer.visibility)
        // A freshly started home reads the saved flag, so the row stays hidden there too.
        assertEquals(View.GONE, start(MainActivity::class.java).binding.llWarningContainer.visibility)
    }

    @Test
    fun theTilesCountTheVaultsFiles() {
        // Rows go in before home starts. runBlocking on the IO dispatcher waits for all three
        // inserts.
        val dao = AppDatabase.getInstance(app).getFileDao()
        runBlocking(Dispatchers.IO) {
            dao.insert("/sdcard/DCIM/a.jpg", "/vault/a.jpg", "IMAGE")
            dao.insert("/sdcard/DCIM/b.jpg", "/vault/b.jpg", "IMAGE")
            dao.insert("/sdcard/Music/c.mp3", "/vault/c.mp3", "AUDIO")
        }
        val home = start(MainActivity::class.java)
        val items = app.getString(R.string.items)
        // settle polls until the photo tile shows 2. The other tiles are read only after that,
        // each as count, a space, then the items text, with 0 for types that have no rows.
        settle("the counts") { home.binding.tvCountItemPhoto.text.toString() == "2 $items" }
        assertEquals("1 $items", home.binding.tvCountItemAudio.text.toString())
        assertEquals("0 $items", home.binding.tvCountItemVideo.text.toString())
        assertEquals("0 $items", home.binding.tvCountItemDocument.text.toString())
    }

    @Test
    fun storageGrantedGoesOnToTheListAndRefusedOffersSettings() {
        storageAccess(false)
        // Built with the controller kept, rather than through start, so the test can pause, stop,
        // restart and resume the screen.
        val controller = Robolectric.buildActivity(
            PermissionActivity::class.java,
            Intent(app, PermissionActivity::class.java).putExtra("TYPE_FILE", "AUDIO")
        ).setup()
        val screen = controller.get()
        assertEquals(app.getString(R.string.storage_permission), screen.findViewById<TextView>(R.id.tv_title_per).text.toString())
        tap(screen.findViewById(R.id.btn_allow))
        // With access refused, Allow sends the user to the system page for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next(screen)!!.action)

        // Refused: back from the settings screen, the go-to-settings dialog shows.
        controller.pause().stop().restart().resume()
        // Resuming with access still refused shows the dialog instead of opening any screen.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(next(screen))
        tap(dialog.findViewById<View>(R.id.btn_go_to_setting))
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next(screen)!!.action)
        // The dialog's go-to-settings button sends the same settings intent and dismisses the
        // dialog.
        assertFalse(dialog.isShowing)

        // Granted there: back again, the screen goes on to the vault list of its type.
        storageAccess(true)
        // This resume, with access granted, opens the list for AUDIO, the type given at build
        // time, and finishes the permission screen.
        controller.pause().stop().restart().resume()
        val toList = next(screen)!!
        assertEquals(HideFileActivity::class.java.name, toList.component!!.className)
        assertEquals("AUDIO", toList.getStringExtra("TYPE_FILE"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCrossLeavesThePermissionScreen() {
        // Started without TYPE_FILE. The cancel button finishes the screen and opens nothing.
        val screen = start(PermissionActivity::class.java)
        tap(screen.findViewById(R.id.btn_cancel))
        assertTrue(screen.isFinishing)
        assertNull(next(screen))
    }
}
