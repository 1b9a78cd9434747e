package app.storage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's media index (Robolectric has none): the rows a device's scanner would make for the
 * files a test writes, queried through the content resolver with the caller's selection applied.
 */
class MediaRows : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT, " +
                "date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val table = when (uri.pathSegments.getOrNull(1)) {
            "images" -> "media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            "video" -> "media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            "audio" -> "media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO}"
            else -> null
        }
        val where = listOfNotNull(table, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
        return db.query("files", projection, where, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    /** Writes file and adds its row; bucket_display_name is its folder's name, as a device sets it. */
    fun add(file: File, mediaType: Int, mimeType: String, time: Long): String {
        file.parentFile!!.mkdirs()
        file.writeText(file.name)
        db.insert("files", null, ContentValues().apply {
            put("_data", file.path)
            put("bucket_display_name", file.parentFile!!.name)
            put("date_added", time)
            put("date_modified", time)
            put("mime_type", mimeType)
            put("media_type", mediaType)
        })
        return file.path
    }

    companion object {
        fun install(): MediaRows = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
    }
}
