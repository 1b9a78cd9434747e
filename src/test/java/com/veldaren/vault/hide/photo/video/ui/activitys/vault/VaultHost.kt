package com.veldaren.vault.hide.photo.video.ui.activitys.vault

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.FileItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's media index (Robolectric has none): the rows a device's scanner makes for the files a
 * test writes, queried through the content resolver with the caller's selection; a picture
 * inserted (the camera's) gets its file in Pictures/.
 */
class VaultMedia : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_display_name TEXT, " +
                "date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val type = when (uri.pathSegments.getOrNull(1)) {
            "images" -> FileColumns.MEDIA_TYPE_IMAGE
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            "audio" -> FileColumns.MEDIA_TYPE_AUDIO
            else -> null
        }
        val where = listOfNotNull(type?.let { "media_type = $it" }, idOf(uri)?.let { "_id = $it" }, selection?.let { "($it)" })
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val name = values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg"
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/$name")
        file.parentFile!!.mkdirs()
        file.createNewFile()
        val id = db.insert("files", null, row(file, FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 0).apply { put("_display_name", name) })
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(pathOf(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        File(pathOf(uri)).delete()
        return db.delete("files", "_id = ?", arrayOf(idOf(uri)))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    private fun idOf(uri: Uri): String? = uri.lastPathSegment?.takeIf { s -> s.all { it.isDigit() } }

    private fun pathOf(uri: Uri): String =
        db.query("files", arrayOf("_data"), "_id = ?", arrayOf(idOf(uri)), null, null, null).use { it.moveToFirst(); it.getString(0) }

    private fun row(file: File, mediaType: Int, mimeType: String, time: Long) = ContentValues().apply {
        put("_data", file.path)
        put("bucket_display_name", file.parentFile!!.name)
        put("date_added", time)
        put("date_modified", time)
        put("mime_type", mimeType)
        put("media_type", mediaType)
    }

    /** Writes a device file at path (under shared storage) and adds its row. */
    fun add(path: String, mediaType: Int, mimeType: String, time: Long): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        file.writeText("content of ${file.name}")
        db.insert("files", null, row(file, mediaType, mimeType, time))
        return file
    }

    companion object {
        fun install(): VaultMedia = Robolectric.setupContentProvider(VaultMedia::class.java, MediaStore.AUTHORITY)
    }
}

/**
 * The app's database, emptied for a test. FileProvider keeps the roots it read in a static cache,
 * which would still hold an earlier test's storage folders: it is emptied too.
 */
fun emptyVault(): AppDatabase {
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    runBlocking(Dispatchers.IO) { db.clearAllTables() }
    return db
}

fun AppDatabase.rows(): List<FileItem> = runBlocking(Dispatchers.IO) { getFileDao().getAll() }

/** Runs the main looper (its clock moving on in small steps) until done() holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(5)
    }
    throw AssertionError("gave up waiting")
}

fun RecyclerView.count() = adapter?.itemCount ?: 0

/** Lays the list out and gives its row at position. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

/** Taps Yes on the confirm dialog showing now. */
fun confirmDialog() {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    check(dialog.isShowing)
    dialog.findViewById<TextView>(R.id.btn_yes).performClick()
}
