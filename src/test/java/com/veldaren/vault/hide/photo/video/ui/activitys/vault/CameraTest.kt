/*
 * Tests taking photos into the vault and the add-photo choice on the photo list. setUp runs
 * HostMedia.install and keeps the database from emptyVault in vault, which the tests read back for
 * saved rows. takePhoto builds the camera, waits until imageCapture is set, presses the shutter
 * and waits for the tool row to appear. Each test then keeps a photo, discards it or switches the
 * lens, and checks the files on disk, the database rows and the screens opened.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys.vault

import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.PermissionActivity
import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.camera.core.CameraSelector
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import testhost.HostMedia

/** Adding photos with the camera (the CameraX stand-in device): take, keep or discard, switch lens. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * Assigned in setUp before every test; reading it any earlier throws.
     */
    private lateinit var vault: AppDatabase

    @Before
    fun setUp() {
        HostMedia.install()
        vault = emptyVault()
    }

    /** Opens the camera and takes a photo; gives the screen once the photo shows. */
    private fun takePhoto(): CameraActivity {
        val camera = Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("TYPE_FILE", "IMAGE")).setup().get()
        // The shutter is pressed only after imageCapture is non-null.
        waitUntil { camera.imageCapture != null }
        camera.binding.btnTakePhoto.performClick()
        waitUntil { camera.binding.llTool.visibility == View.VISIBLE }
        // While the taken photo shows, the shutter is hidden and the file at currentPath exists.
        assertEquals(View.GONE, camera.binding.btnTakePhoto.visibility)
        assertTrue(File(camera.currentPath!!).exists())
        return camera
    }

    @Test
    fun aPhotoTakenAndKeptShowsInThePhotoVault() {
        val camera = takePhoto()
        val taken = camera.currentPath!!

        // Keeping the photo brings back the shutter and removes the original file. It also leaves
        // exactly one IMAGE row whose pathOld is that path.
        camera.binding.btnDone.performClick()
        waitUntil { camera.binding.llTool.visibility == View.GONE }
        assertEquals(View.VISIBLE, camera.binding.btnTakePhoto.visibility)
        assertFalse(File(taken).exists())
        assertEquals(listOf("IMAGE"), vault.rows().map { it.typeFile })
        assertEquals(taken, vault.rows().single().pathOld)

        val list = Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", "IMAGE")).setup().get()
        // A new IMAGE list must show exactly that one item, and the item's path must exist on
        // disk.
        waitUntil { list.binding.rcImage.count() == 1 }
        assertTrue(File(list.adapterImage.items.single().path).exists())
    }

    @Test
    fun aDiscardedPhotoLeavesNoFile() {
        val camera = takePhoto()

        // Discarding returns to the preview, deletes the taken file, leaves Pictures empty and
        // adds no row.
        camera.binding.btnCancel.performClick()
        assertEquals(View.VISIBLE, camera.binding.preview.visibility)
        assertFalse(File(camera.currentPath!!).exists())
        assertTrue(File(Environment.getExternalStorageDirectory(), "Pictures").listFiles().orEmpty().isEmpty())
        assertTrue(vault.rows().isEmpty())
    }

    @Test
    fun theLensSwitchesBetweenBackAndFront() {
        // Built without TYPE_FILE. The lens starts on the back camera, and each tap of the rotate
        // button toggles between back and front.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.lensFacing)
        camera.binding.btnRolateCamera.performClick()
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.lensFacing)
        camera.binding.btnRolateCamera.performClick()
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.lensFacing)
    }

    @Test
    fun thePhotoVaultOffersGalleryOrCameraBehindThePermission() {
        val list = Robolectric.buildActivity(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", "IMAGE")).setup().get()
        // Opens the add dialog, picks a row and presses next. It then checks that the dialog
        // closed and returns the screen it started.
        fun choose(row: Int): Intent {
            list.binding.btnAddImage.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(row).performClick()
            dialog.findViewById<View>(R.id.btn_button_next).performClick()
            assertFalse(dialog.isShowing)
            return list.nextStarted()
        }

        val gallery = choose(R.id.ll_item_photo)
        assertEquals(FolderActivity::class.java.name, gallery.component!!.className)
        assertEquals("IMAGE", gallery.getStringExtra("TYPE_FILE"))

        // Without the camera permission, the camera row goes to PermissionActivity with
        // CAMERA_PERMISSION set.
        val permission = choose(R.id.ll_item_camera)
        assertEquals(PermissionActivity::class.java.name, permission.component!!.className)
        assertTrue(permission.getBooleanExtra("CAMERA_PERMISSION", false))

        // Once the permission is granted, the same row opens CameraActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(CameraActivity::class.java.name, choose(R.id.ll_item_camera).component!!.className)
    }
}
