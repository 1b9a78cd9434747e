/*
 * Opens hidden items from their vault lists and checks where each leads: the photo viewer, the
 * video and audio players, or another app for documents. hidden() writes a real device file,
 * records it through FileRepository and returns its database row, so a test holds both the hidden
 * path and the original one. openFromList reads the Intent the list started and builds that screen
 * from it, which also checks that the list chooses the right screen for each type. Shares go
 * through a chooser wrapping ACTION_SEND, and sharedUri reads the content Uri back through the
 * app's FileProvider to prove it leads to the hidden file.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys.vault

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import com.veldaren.vault.hide.photo.video.database.FileRepository
import kotlinx.coroutines.runBlocking
import model.FileItem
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Opening a hidden item from its vault list: photo viewer, video player, audio player, document. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vault: AppDatabase

    @Before
    fun setUp() {
        vault = emptyVault()
    }

    /** A device file at path hidden as type; its vault row. */
    private fun hidden(path: String, type: String): FileItem {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        file.writeText("content of ${file.name}")
        runBlocking { FileRepository(app).savePath(file.path, type) }
        // single fails if the save left zero rows, or more than one, for this path.
        return vault.rows().single { it.pathOld == file.path }
    }

    /** Opens the vault list of type, taps its first item and gives the screen that tap opened. */
    private fun <T : Activity> openFromList(type: String, screen: Class<T>): Pair<HideFileActivity, T> {
        val list = Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", type)).setup().get()
        // Each test hides one file of the type, so the list is ready at one row.
        waitUntil { list.binding.rcImage.count() == 1 }
        list.binding.rcImage.row(0).performClick()
        val intent = list.nextStarted()
        // The class is checked on the recorded Intent, because the tap launches nothing by itself.
        assertEquals(screen.name, intent.component!!.className)
        return list to Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The content Uri that a share from activity sent, checked to read the shared file. */
    private fun sharedUri(activity: Activity, type: String, file: String): Uri {
        val chooser = activity.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The actual share Intent is carried inside the chooser as EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(type, send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.veldaren.vault.hide.photo.video.provider", uri.authority)
        // Opening the Uri through contentResolver resolves it via the provider. Comparing the text
        // with the file's own text makes a Uri for any other file fail.
        assertEquals(File(file).readText(), app.contentResolver.openInputStream(uri)!!.reader().readText())
        return uri
    }

    @Test
    fun thePhotoViewerShowsTogglesSharesAndRestores() {
        val item = hidden("DCIM/Camera/a.jpg", "IMAGE")
        val (list, viewer) = openFromList("IMAGE", DetailImageActivity::class.java)
        // The viewer holds the vault row, so its path is the hidden copy and not the original.
        assertEquals(item.path, viewer.item.path)

        // One tap on the preview hides both bars as INVISIBLE, and a second tap shows them again.
        viewer.binding.imgPreview.performClick()
        assertEquals(View.INVISIBLE, viewer.binding.llTool.visibility)
        assertEquals(View.INVISIBLE, viewer.binding.llToolBar.visibility)
        viewer.binding.imgPreview.performClick()
        assertEquals(View.VISIBLE, viewer.binding.llTool.visibility)

        viewer.binding.btnShare.performClick()
        sharedUri(viewer, "image/*", item.path)

        viewer.binding.btnUnhide.performClick()
        confirmDialog()
        // The viewer closes itself after the restore. The original path exists again and no row is
        // left.
        waitUntil { viewer.isFinishing }
        assertTrue(File(item.pathOld!!).exists())
        assertTrue(vault.rows().isEmpty())

        // Back in the list, which reloads.
        shadowOf(list).receiveResult(Intent(app, DetailImageActivity::class.java), Activity.RESULT_CANCELED, null)
        waitUntil { list.binding.rcImage.count() == 0 }
    }

    @Test
    fun thePhotoViewerDeletes() {
        val item = hidden("DCIM/Camera/a.jpg", "IMAGE")
        val (_, viewer) = openFromList("IMAGE", DetailImageActivity::class.java)

        viewer.binding.btnDelete.performClick()
        confirmDialog()
        waitUntil { viewer.isFinishing }
        // The delete leaves neither the hidden copy nor the original on the device.
        assertFalse(File(item.path).exists())
        assertFalse(File(item.pathOld!!).exists())
        assertTrue(vault.rows().isEmpty())
    }

    @Test
    fun theVideoPlayerPlaysAndPauses() {
        val item = hidden("Movies/trip.mp4", "VIDEO")
        val (_, player) = openFromList("VIDEO", VideoDetailActivity::class.java)
        // Robolectric's VideoView shadow records the path instead of playing it; that path must be
        // the hidden copy.
        val video = shadowOf(player.binding.videoView)
        assertEquals(item.path, video.videoPath)
        assertEquals("trip.mp4", player.binding.tvNameVideo.text.toString())

        video.setDuration(65_000)
        // The duration is set before onPrepared is fired by hand, because preparing is what starts
        // playback and fills the end time. 65000 ms is 1 minute 5 seconds, shown as 01:05.
        video.onPreparedListener.onPrepared(null)
        assertTrue(player.binding.videoView.isPlaying)
        assertEquals("01:05", player.binding.tvEndTime.text.toString())

        // Play toggles: the first tap pauses, the second resumes.
        player.binding.btnPlay.performClick()
        assertFalse(player.binding.videoView.isPlaying)
        player.binding.btnPlay.performClick()
        assertTrue(player.binding.videoView.isPlaying)
    }

    @Test
    fun theAudioPlayerPlaysPausesAndShowsTheTime() {
        val item = hidden("Music/song.mp3", "AUDIO")
        // ShadowMediaPlayer only prepares sources it has media info for. The info gives a 65000 ms
        // duration and no preparation delay, and it must be registered before the screen opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.path), ShadowMediaPlayer.MediaInfo(65_000, 0))
        val (_, player) = openFromList("AUDIO", AudioDetailActivity::class.java)
        assertEquals("01:05", player.binding.tvEndTime.text.toString())
        // Playback starts as soon as the screen is set up, with no tap.
        assertTrue(player.mediaPlayer!!.isPlaying)

        // The looper clock runs 3050 ms, and the shown position reads 00:03 with the part second
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_050))
        assertEquals("00:03", player.binding.tvTime.text.toString())

        player.binding.btnPlay.performClick()
        assertFalse(player.mediaPlayer!!.isPlaying)
        // While paused, 2 more seconds pass, but the time stays at 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000))
        assertEquals("00:03", player.binding.tvTime.text.toString())

        player.binding.btnPlay.performClick()
        assertTrue(player.mediaPlayer!!.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000))
        // After resuming, 2 seconds bring it to 00:05, so the paused time isn't counted.
        assertEquals("00:05", player.binding.tvTime.text.toString())

        player.binding.btnShare.performClick()
        sharedUri(player, "audio/*", item.path)
    }

    @Test
    fun theAudioPlayerKeepsTheAppOpenAdOffAndReleasesItsPlayerWhenClosed() {
        val item = hidden("Music/song.mp3", "AUDIO")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.path), ShadowMediaPlayer.MediaInfo(65_000, 0))
        AppOpenManager.d().b(AudioDetailActivity::class.java)
        // Built directly with the row under KEY_DATA, without going through the list.
        val screen = Robolectric.buildActivity(AudioDetailActivity::class.java, Intent().putExtra("KEY_DATA", item)).setup()
        assertTrue(AppOpenManager.d().isDisabled(AudioDetailActivity::class.java))

        // The player is captured before destroy so its state can still be read afterwards.
        val player = screen.get().mediaPlayer!!
        screen.pause().stop().destroy()
        // Running the lifecycle through destroy must leave the shadow player in State.END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun theAudioPlayerRestoresAndDeletes() {
        val kept = hidden("Music/a.mp3", "AUDIO")
        val gone = hidden("Music/b.mp3", "AUDIO")
        for (item in listOf(kept, gone)) {
            // Both sources need media info, or their players can't prepare.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        }
        // Each player screen is opened straight from its own row.
        fun player(item: FileItem) = Robolectric.buildActivity(
            AudioDetailActivity::class.java, Intent().putExtra("KEY_DATA", item)
        ).setup().get()

        val first = player(kept)
        first.binding.btnUnhide.performClick()
        confirmDialog()
        waitUntil { first.isFinishing }
        // The restore brings back the first original. The delete then leaves the second file off
        // the device, and neither row remains.
        assertTrue(File(kept.pathOld!!).exists())

        val second = player(gone)
        second.binding.btnDelete.performClick()
        confirmDialog()
        waitUntil { second.isFinishing }
        assertFalse(File(gone.path).exists())
        assertTrue(vault.rows().isEmpty())
    }

    @Test
    fun aDocumentOpensInAnotherAppThroughTheFileProvider() {
        val item = hidden("Download/paper.pdf", "DOCUMENT")
        // The Uri the list is expected to produce is built the same way in advance, so a handler
        // can be registered for it.
        val uri = FileProvider.getUriForFile(app, "com.veldaren.vault.hide.photo.video.provider", File(item.path))
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
        // Registers a reader for exactly this ACTION_VIEW Uri and type, so the package manager can
        // resolve the Intent the list is expected to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "reader"; name = "reader.Open" }
        })

        val list = Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", "DOCUMENT")).setup().get()
        waitUntil { list.binding.rcImage.count() == 1 }
        list.binding.rcImage.row(0).performClick()

        // The list starts the view Intent itself rather than a chooser. It must grant read access
        // to the Uri so the other app can open the hidden file.
        val opened = list.nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(uri, opened.data)
        assertEquals("application/pdf", opened.type)
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
