/*
 * Tests MainViewModel without its screens, so only the view model, its repository and the database
 * run. setUp clears every table and builds a fresh view model, so each test starts with no rows.
 * Files are hidden with importFiles and read back three ways: raw rows from the DAO, the
 * filesByType flow through vaultList, and LiveData values through awaitLive, which turns the main
 * looper while polling.
 */
package com.veldaren.vault.hide.photo.video.viewModel

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import model.FileItem
import model.FolderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import testhost.HostMedia

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: MainViewModel
    private lateinit var camera: File

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
        viewModel = MainViewModel(app)
        // Created for every test, since the hide tests move files out of it.
        camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
    }

    private fun write(dir: File, name: String) = File(dir, name).apply { writeText("content of $name") }

    /**
     * Room queries can't run on the main thread, so the read goes to IO and the test blocks on it.
     */
    private fun rows(): List<FileItem> = runBlocking(Dispatchers.IO) { viewModel.repository.dao.getAll() }

    private fun vaultList(type: String): List<FileItem> = runBlocking {
        // resetReplayCache drops any list from an earlier call, so first() waits for this
        // loadFiles and not a cached emission.
        viewModel.filesByType.resetReplayCache()
        viewModel.loadFiles(type)
        // Fails after 5 seconds instead of hanging if nothing is emitted.
        withTimeout(5000) { viewModel.filesByType.first() }
    }

    /**
     * Tries up to 500 times, 10 ms apart, idling the main looper each time, which comes to roughly
     * 5 seconds. It returns the first non-null value and fails otherwise.
     */
    private fun <T> awaitLive(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun hideMovesTheFilesIntoPrivateStorageAndRecordsThem() {
        val a = write(camera, "a.jpg")
        val b = write(camera, "b.jpg")

        // importFiles suspends, and runBlocking holds the test until both files are moved and
        // recorded.
        runBlocking { viewModel.importFiles(listOf(a.path, b.path), "IMAGE") }

        assertFalse(a.exists())
        assertFalse(b.exists())
        val rows = rows()
        // Rows keep the import order, with the original paths in pathOld and the given type in
        // typeFile.
        assertEquals(listOf(a.path, b.path), rows.map { it.pathOld })
        assertEquals(listOf("IMAGE", "IMAGE"), rows.map { it.typeFile })
        rows.forEach {
            val hidden = File(it.pathNew!!)
            // The hidden copies live under the app's filesDir and keep the original text.
            assertTrue(hidden.path.startsWith(app.filesDir.path))
            assertEquals("content of " + File(it.pathOld!!).name, hidden.readText())
        }
    }

    @Test
    fun loadFilesGivesTheVaultFilesOfOneType() {
        val photo = write(camera, "p.jpg")
        val doc = write(File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }, "d.pdf")
        runBlocking {
            viewModel.importFiles(listOf(photo.path), "IMAGE")
            viewModel.importFiles(listOf(doc.path), "DOCUMENT")
        }

        // Each type's list holds only the rows of that type.
        assertEquals(listOf(doc.path), vaultList("DOCUMENT").map { it.pathOld })
        assertEquals(listOf(photo.path), vaultList("IMAGE").map { it.pathOld })
        runBlocking { viewModel.loadData() }
        // loadData counts rows per type into liveData. Types with no rows are absent from the map,
        // not present as 0.
        assertEquals(mapOf("IMAGE" to 1, "DOCUMENT" to 1), viewModel.liveData.value)
    }

    @Test
    fun restorePutsTheFileBackAndDropsItsRow() {
        val a = write(camera, "a.jpg")
        val b = write(camera, "b.jpg")
        runBlocking { viewModel.importFiles(listOf(a.path, b.path), "IMAGE") }
        val hiddenA = rows().first { it.pathOld == a.path }

        runBlocking { viewModel.restoreFiles(listOf(hiddenA)) }

        // The original path gets its content back and the hidden copy is removed. b's row stays,
        // and the type list agrees with the table.
        assertEquals("content of a.jpg", a.readText())
        assertFalse(File(hiddenA.pathNew!!).exists())
        assertEquals(listOf(b.path), rows().map { it.pathOld })
        assertEquals(listOf(b.path), vaultList("IMAGE").map { it.pathOld })
    }

    @Test
    fun deleteRemovesTheFileAndItsRow() {
        val song = write(File(Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }, "s.mp3")
        runBlocking { viewModel.importFiles(listOf(song.path), "AUDIO") }
        val hidden = rows().single()

        runBlocking { viewModel.deleteFiles(listOf(hidden)) }

        assertFalse(File(hidden.pathNew!!).exists())
        // The original was moved away on import, so after the delete no copy exists anywhere.
        assertFalse(song.exists())
        assertTrue(rows().isEmpty())
        assertTrue(vaultList("AUDIO").isEmpty())
    }

    @Test
    fun folderLoadingGivesTheDeviceFoldersAndTheFilesOfOne() {
        // Each file must exist on disk and also be added to the fake media store to be listed.
        val media = HostMedia.install()
        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }
        val a = write(camera, "a.jpg")
        val b = write(camera, "b.jpg")
        val c = write(pictures, "c.jpg")
        media.add(a, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 1)
        media.add(b, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 2)
        media.add(c, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 3)

        // The results are read by polling the LiveData, because loadFolders delivers them later.
        viewModel.loadFolders(app, "IMAGE")
        val folders = awaitLive { viewModel.folders.value }
        // The folder with the highest last value comes first, and each entry carries its count and
        // its highest-valued file. Pictures holds c (3); Camera holds a (1) and b (2), so it shows
        // b.
        assertEquals(listOf(FolderItem("Pictures", 1, c.path), FolderItem("Camera", 2, b.path)), folders)

        viewModel.loadFiles(app, "Camera", "IMAGE")
        // deviceFiles lists the folder's paths in the same order, b before a.
        assertEquals(listOf(b.path, a.path), awaitLive { viewModel.deviceFiles.value })
    }
}
