/*
 * Acts as one click listener for many screens, with type choosing the action and target and extra
 * cast to whatever that action needs, so a wrong pairing of type and arguments fails with a
 * ClassCastException at click time. Types 0 and 2 share a file through a content URI, 1 leaves the
 * calculator screen and closes a dialog, 3 opens the folder, camera or permission screen, 4 to 6
 * forward an item to an adapter callback, and 7 to 9 run a dialog's confirm action and then
 * dismiss it. Any other type is passed to a9_2.a.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.adapter.FileAdapter
import app.adapter.FolderAdapter
import app.adapter.ImagePickAdapter
import com.veldaren.vault.hide.photo.video.ui.activitys.AudioDetailActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.DetailImageActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.PermissionActivity
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.inmobi.media.a9_2
import com.inmobi.media.o8_2
import dialog.ConfirmDeleteDialog
import dialog.ForgotPasswordDialog
import dialog.RestoreDialog
import kotlin.jvm.internal.Ref
import model.FolderItem
import model.FileItem
import java.io.File

public class MultiActionClickListener(private val type: Int, private val target: Any?, private val extra: Any?) : View.OnClickListener {
   public override fun onClick(v: View?) {
      // type selects which click action this instance performs
      when (this.type) {
         0 -> {
            val item = this.target as FileItem?
            val context: Context = this.extra as AudioDetailActivity
            // A null item or a null path does nothing, so no chooser opens.
            if (item != null) {
               val path: String? = item.path
               if (path != null) {
                  // getUriForFile throws IllegalArgumentException unless the authority matches a
                  // provider declared in the manifest and the file lies inside one of that
                  // provider's configured paths.
                  val uriForFile: Uri = FileProvider.getUriForFile(context, "com.veldaren.vault.hide.photo.video.provider", File(path))
                  val intent = Intent()
                  intent.setAction("android.intent.action.SEND")
                  intent.putExtra("android.intent.extra.STREAM", uriForFile)
                  if (path.endsWith(".txt")) {
                     intent.setType("text/plain")
                  } else if (path.endsWith(".pdf")) {
                     intent.setType("application/pdf")
                  } else if (path.endsWith(".doc")) {
                     intent.setType("application/msword")
                  } else {
                     intent.setType("audio/*")
                  }

                  // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                  // The chooser starts from the activity passed as extra, so the share sheet opens
                  // on top of that screen.
                  context.startActivity(Intent.createChooser(intent, "Share Image"))
                  AppOpenManager.d().a(AudioDetailActivity::class.java)
               }
            }
         }
         1 -> {
            val activity = this.target as CalculatorPasswordActivity
            val dialog = this.extra as Dialog
            activity.onBackPressedDispatcher.onBackPressed()
            dialog.dismiss()
         }
         2 -> {
            val item = this.target as FileItem?
            val context: Context = this.extra as DetailImageActivity
            if (item != null) {
               val path: String? = item.path
               if (path != null) {
                  val uriForFile: Uri = FileProvider.getUriForFile(context, "com.veldaren.vault.hide.photo.video.provider", File(path))
                  val intent = Intent()
                  intent.setAction("android.intent.action.SEND")
                  intent.putExtra("android.intent.extra.STREAM", uriForFile)
                  intent.setType("image/*")
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                  context.startActivity(Intent.createChooser(intent, "Share Image"))
                  AppOpenManager.d().a(DetailImageActivity::class.java)
               }
            }
         }
         3 -> {
            val typeRef = this.target as Ref.IntRef
            val activity = this.extra as HideFileActivity
            val launcher = activity.resultLauncher
            // typeRef.element picks the source: 1 opens the folder picker and 2 the camera. Any
            // other value launches nothing, but the dialog is still dismissed below.
            when (typeRef.element) {
               1 -> {
                  val intent = Intent(activity, FolderActivity::class.java)
                  intent.putExtra("TYPE_FILE", activity.fileType)
                  launcher.launch(intent)
               }
               // Without camera access the permission screen opens through the same launcher.
               2 -> if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                  val intent = Intent(activity, CameraActivity::class.java)
                  intent.putExtra("TYPE_FILE", activity.fileType)
                  launcher.launch(intent)
               } else {
                  val intent = Intent(activity, PermissionActivity::class.java)
                  intent.putExtra("CAMERA_PERMISSION", true)
                  launcher.launch(intent)
               }
            }

            activity.dialog.dismiss()
         }
         4 -> {
            val adapter = this.target as FolderAdapter
            val itemFolder = this.extra as FolderItem
            // A null callback makes this click do nothing.
            adapter.callback?.invoke(itemFolder)
         }
         5 -> {
            val adapter = this.target as FileAdapter
            val item = this.extra as String
            adapter.callback.invoke(item)
         }
         6 -> {
            val adapter = this.target as ImagePickAdapter
            val item = this.extra as String
            adapter.callback.invoke(item)
         }
         7 -> {
            val onClickYes = this.target as Function0<*>
            val confirmDeleteDialog = this.extra as ConfirmDeleteDialog
            // The action runs first and the dialog closes only after it returns, so if the action
            // throws, the dialog stays open.
            onClickYes.invoke()
            confirmDeleteDialog.dialog.dismiss()
         }
         8 -> {
            val onClickOk = this.target as Function0<*>
            val forgotPasswordDialog = this.extra as ForgotPasswordDialog
            // As with type 7, the dialog closes only after the callback returns.
            onClickOk.invoke()
            forgotPasswordDialog.dialog.dismiss()
         }
         9 -> {
            val onClickYes = this.target as Function0<*>
            val restoreDialog = this.extra as RestoreDialog
            onClickYes.invoke()
            restoreDialog.dialog.dismiss()
         }
         else -> a9_2.a(this.target as a9_2, this.extra as o8_2, v)
      }
   }
}
