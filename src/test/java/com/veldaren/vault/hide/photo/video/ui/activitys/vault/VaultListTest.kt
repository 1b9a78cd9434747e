/*
 * Checks HideFileActivity, the vault list of one type, against rows written straight through
 * FileRepository instead of through the hide screens. hidden() creates real files in the device
 * Camera folder and records each one, so ordering, restore and delete can be traced to specific
 * names. open() builds the list for a type, and waitUntil lets its asynchronous load finish before
 * any row is read. The tests then drive selection, the tool bar and the confirm dialog, and
 * compare the screen, the files on disk and the database rows.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys.vault

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import com.veldaren.vault.hide.photo.video.database.FileRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The vault list of a type: newest first, empty state, selection, restore and delete. */
@RunWith(RobolectricTestRunner::class)
class VaultListTest {
    private lateinit var vault: AppDatabase
    /**
     * Every file these tests hide is created here, and this path is what pathOld is expected to
     * record.
     */
    private val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    @Before
    fun setUp() {
        vault = emptyVault()
    }

    /** Device photos named names, hidden in that order (the last is the newest). */
    private fun hidden(vararg names: String): List<File> = names.map { name ->
        File(camera, name).also {
            it.parentFile!!.mkdirs()
            // The content names the file, so a restored file can be matched by its text, as the
            // restore test does.
            it.writeText("photo $name")
            // Saved one at a time in argument order, and the list is expected to show the last one
            // first.
            runBlocking { FileRepository(RuntimeEnvironment.getApplication()).savePath(it.path, "IMAGE") }
        }
    }

    private fun open(type: String): HideFileActivity =
        Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", type)).setup().get()

    /**
     * Gives the original file names of the shown items. pathOld must be set for every item, or the
     * !! fails.
     */
    private fun shown(list: HideFileActivity) = list.adapterImage.items.map { File(it.pathOld!!).name }

    @Test
    fun anEmptyVaultShowsTheEmptyText() {
        val list = open("VIDEO")
        waitUntil { list.binding.llEmptyPhoto.visibility == View.VISIBLE }
        assertEquals(0, list.binding.rcImage.count())
        // The empty text depends on the type; for VIDEO it is the add-some-video prompt.
        assertEquals(list.getString(R.string.click_button_to_add_some_video), list.binding.tvEmpty.text.toString())

        // One IMAGE row is then enough to hide the empty state on a freshly opened IMAGE list.
        hidden("a.jpg")
        val photos = open("IMAGE")
        waitUntil { photos.binding.rcImage.count() == 1 }
        assertEquals(View.GONE, photos.binding.llEmptyPhoto.visibility)
    }

    @Test
    fun belowAndroid11ReturningFromTheFolderScreenShowsTheNewlyHiddenFiles() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to Q so the list runs as below Android 11. The real value is put back
        // in finally so later tests aren't left on Q.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            val list = open("VIDEO")
            waitUntil { list.binding.llEmptyPhoto.visibility == View.VISIBLE }
            list.binding.btnAddImage.performClick()
            // Add starts the folder screen, and its Intent is kept so a result can be sent back
            // for it.
            val folders = list.nextStarted()

            // The hide is played by writing the file and its row directly while the list is away.
            val clip = File(camera, "v.mp4").apply { parentFile!!.mkdirs(); writeText("video") }
            runBlocking { FileRepository(RuntimeEnvironment.getApplication()).savePath(clip.path, "VIDEO") }
            // Sending RESULT_OK back to the list must trigger the reload. Without it the count
            // stays 0 and the wait fails.
            shadowOf(list).receiveResult(folders, Activity.RESULT_OK, null)
            waitUntil { list.binding.rcImage.count() == 1 }
            assertEquals(View.GONE, list.binding.llEmptyPhoto.visibility)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun longPressSelectsTheTickSelectsAllAndBackLeavesSelection() {
        hidden("a.jpg", "b.jpg", "c.jpg")
        val list = open("IMAGE")
        waitUntil { list.binding.rcImage.count() == 3 }
        // The newest is first: c was saved last.
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), shown(list))

        // A long press starts selection with that row selected and shows the tool bar. A plain tap
        // then adds a row, and btnRight selects all three.
        list.binding.rcImage.row(0).performLongClick()
        assertEquals("1 " + list.getString(R.string.selected), list.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, list.binding.llTool.visibility)
        list.binding.rcImage.row(1).performClick()
        assertEquals("2 " + list.getString(R.string.selected), list.binding.tvTitle.text.toString())
        list.binding.btnRight.performClick()
        assertEquals("3 " + list.getString(R.string.selected), list.binding.tvTitle.text.toString())

        // In selection mode Back only leaves the selection. The activity stays open, the title
        // returns to the type name and nothing stays selected.
        list.binding.btnBack.performClick()
        assertFalse(list.isFinishing)
        assertEquals(View.GONE, list.binding.llTool.visibility)
        assertEquals(list.getString(R.string.photo), list.binding.tvTitle.text.toString())
        assertTrue(list.adapterImage.selectedItems.isEmpty())
    }

    @Test
    fun restorePutsTheFileBackAndDropsItsRow() {
        val (a, b) = hidden("a.jpg", "b.jpg")
        val list = open("IMAGE")
        waitUntil { list.binding.rcImage.count() == 2 }

        // Position 1 is a, because the newer b is shown first.
        list.binding.rcImage.row(1).performLongClick()
        list.binding.btnUnhide.performClick()
        // The restore runs only after Yes in the confirm dialog.
        confirmDialog()
        waitUntil { list.binding.rcImage.count() == 1 }

        // a is back at its original path with its original text. b is still hidden, so it stays
        // off the device and is the only row left.
        assertTrue(a.exists())
        assertEquals("photo a.jpg", a.readText())
        assertFalse(b.exists())
        assertEquals(listOf(b.path), vault.rows().map { it.pathOld })
        assertEquals(listOf("b.jpg"), shown(list))
        // Finishing the action also closes selection mode.
        assertEquals(View.GONE, list.binding.llTool.visibility)
    }

    @Test
    fun deleteRemovesTheFileAndItsRow() {
        hidden("a.jpg", "b.jpg")
        val list = open("IMAGE")
        waitUntil { list.binding.rcImage.count() == 2 }
        // Position 0 is b, the newest. Both its hidden path and its original path are checked
        // after the delete.
        val gone = list.adapterImage.items[0]

        list.binding.rcImage.row(0).performLongClick()
        list.binding.btnDelete.performClick()
        confirmDialog()
        waitUntil { list.binding.rcImage.count() == 1 }

        // Delete removes the hidden copy. The original path stays empty too, since hiding had
        // already moved the file away.
        assertFalse(File(gone.path).exists())
        assertFalse(File(gone.pathOld!!).exists())
        assertEquals(listOf("a.jpg"), vault.rows().map { File(it.pathOld!!).name })
        assertEquals(listOf("a.jpg"), shown(list))
    }
}
