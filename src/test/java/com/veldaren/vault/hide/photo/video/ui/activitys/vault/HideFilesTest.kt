/*
 * Drives the hide flow end to end under Robolectric. It starts from a folder list built from
 * HostMedia's fake media store, opens the chosen folder's file screen, taps Hide and reaches the
 * success screen, then checks both the device files and the vault database. setUp installs fresh
 * host media and an emptied vault before each test, so rows and files from another test don't leak
 * in. openFolder and hide chain the screens by reading the Intent each activity started and
 * building the next activity from it, so the extras passed between screens are checked on the way.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys.vault

import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.ChooseFileDeviceActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SuccessfullyActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import android.content.Intent
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.database.AppDatabase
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
import java.io.File
import testhost.HostMedia

/** Add: device folders of a type, the files of one folder, select, hide, the success screen. */
@RunWith(RobolectricTestRunner::class)
class HideFilesTest {
    /**
     * Rows added here are what the folder list and the file screen show in these tests.
     */
    private lateinit var media: HostMedia
    private lateinit var vault: AppDatabase

    @Before
    fun setUp() {
        media = HostMedia.install()
        // Emptied after the media store is installed, so the vault starts each test with no rows.
        vault = emptyVault()
    }

    /** Opens the folder list of type, taps folder, and returns the screen of its files once filled. */
    private fun openFolder(type: String, folder: String, files: Int): ChooseFileDeviceActivity {
        val folders = Robolectric.buildActivity(FolderActivity::class.java, Intent().putExtra("TYPE_FILE", type)).setup().get()
        // The list fills asynchronously. Waiting for exactly one row and for the refresh spinner
        // to stop means the load has finished, so a stale empty list can't pass. Each test adds
        // files to a single folder, hence one row.
        waitUntil { folders.binding.rcvFolder.count() == 1 && !folders.binding.refeshView.isRefreshing }
        val row = folders.binding.rcvFolder.row(0)
        assertEquals(folder, row.findViewById<TextView>(R.id.tv_name_folder).text.toString())
        // The count cell shows the folder's number of files as plain text, for example 3 for the
        // three Camera photos.
        assertEquals("$files", row.findViewById<TextView>(R.id.tv_count_item).text.toString())

        row.performClick()
        // The tap only records the launch. The recorded Intent is read back and used to build the
        // next screen, so the NAME_FOLDER extra is exactly what ChooseFileDeviceActivity receives.
        val intent = folders.nextStarted()
        assertEquals(folder, intent.getStringExtra("NAME_FOLDER"))
        val screen = Robolectric.buildActivity(ChooseFileDeviceActivity::class.java, intent).setup().get()
        // Returns only once every file of the folder is listed, so the row positions the tests tap
        // are stable.
        waitUntil { screen.binding.rcvListFile.count() == files }
        return screen
    }

    /** Taps Hide and waits for the success screen. */
    private fun hide(screen: ChooseFileDeviceActivity): Intent {
        screen.binding.btnHide.performClick()
        var next: Intent? = null
        // Hiding finishes asynchronously, so the poll turns the looper until a start shows up.
        // nextStartedActivity takes the Intent off the queue, so it is kept in next rather than
        // read a second time.
        waitUntil { next = shadowOf(screen).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun twoPhotosHiddenLeaveTheFolderAndShowInThePhotoVault() {
        // The last arguments rise from a to c, and the file screen lists c first, so positions 1
        // and 2 are b and a.
        val a = media.add("DCIM/Camera/a.jpg", FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 100)
        val b = media.add("DCIM/Camera/b.jpg", FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 200)
        val c = media.add("DCIM/Camera/c.jpg", FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 300)
        val screen = openFolder("IMAGE", "Camera", 3)

        // Newest first: c, b, a. Tapping b and a selects them.
        screen.binding.rcvListFile.row(1).performClick()
        screen.binding.rcvListFile.row(2).performClick()
        // Any selection shows the Hide button, and its label carries the selection count in
        // parentheses, here 2.
        assertEquals(View.VISIBLE, screen.binding.btnHide.visibility)
        assertEquals(screen.getString(R.string.hide) + " (2)", screen.binding.tvHide.text.toString())

        val success = hide(screen)
        assertEquals(SuccessfullyActivity::class.java.name, success.component!!.className)
        // The type is forwarded to the success screen, which passes it on to the home screen (see
        // the last test).
        assertEquals("IMAGE", success.getStringExtra("TYPE_FILE"))
        // Only the two selected originals leave the device, while c stays. Each vault row keeps
        // the original path in pathOld; the paths are sorted because row order isn't asserted
        // here.
        assertFalse(a.exists())
        assertFalse(b.exists())
        assertTrue(c.exists())
        assertEquals(listOf(a.path, b.path), vault.rows().mapNotNull { it.pathOld }.sorted())

        val list = Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", "IMAGE")).setup().get()
        waitUntil { list.binding.rcImage.count() == 2 }
        assertEquals(View.GONE, list.binding.llEmptyPhoto.visibility)
        // Every listed item's path names an existing file, so the hidden copies are present while
        // the originals are gone.
        assertTrue(list.adapterImage.items.all { File(it.path).exists() })
    }

    @Test
    fun aHiddenDocumentLeavesTheFolderAndShowsInTheDocumentVault() {
        // Stored with MEDIA_TYPE_NONE and a PDF mime type, the file is expected to appear in the
        // DOCUMENT folder list as Download with one file.
        val doc = media.add("Download/paper.pdf", FileColumns.MEDIA_TYPE_NONE, "application/pdf", 100)
        val screen = openFolder("DOCUMENT", "Download", 1)

        screen.binding.rcvListFile.row(0).performClick()
        // The returned Intent isn't inspected; waiting for it only makes sure the hide has
        // finished before the file check.
        hide(screen)
        assertFalse(doc.exists())

        // Documents are shown in the same rcImage list, with the file name in the row.
        val list = Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", "DOCUMENT")).setup().get()
        waitUntil { list.binding.rcImage.count() == 1 }
        assertEquals("paper.pdf", list.binding.rcImage.row(0).findViewById<TextView>(R.id.f).text.toString())
    }

    @Test
    fun theSuccessScreenOpensTheVaultListOfItsType() {
        // Built directly with VIDEO, so the extra checked below can only come from this Intent.
        val success = Robolectric.buildActivity(SuccessfullyActivity::class.java, Intent().putExtra("TYPE_FILE", "VIDEO")).setup().get()
        success.binding.btnNext.performClick()

        val home = success.nextStarted()
        // Next leads to MainActivity rather than a vault list. The extra defaults to false, so a
        // missing NEXT_ACTIVITY_MAIN fails the check.
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("VIDEO", home.getStringExtra("TYPE_FILE"))
        assertTrue(home.getBooleanExtra("NEXT_ACTIVITY_MAIN", false))
    }
}
