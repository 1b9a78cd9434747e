/*
 * install registers the provider under MediaStore's authority, and onCreate makes one in-memory
 * files table. add writes a file and inserts its row. query filters that table by the collection
 * named in the URI path, an id at the URI's end and the caller's selection. insert creates an
 * empty Pictures/<name>.jpg under external storage and returns the collection URI with the new row
 * id appended. openFile and delete reach the file through that id's _data column.
 */
package testhost

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's media index (Robolectric has none): the rows a device's scanner makes for the files a
 * test writes, queried through the content resolver with the caller's selection; a picture
 * inserted (the camera's) gets its file in Pictures/.
 */
class HostMedia : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // create(null) opens an in-memory database, so each installed provider starts with an
        // empty index.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_display_name TEXT, " +
                "date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        // Segment 1 is the collection in a URI such as external/images/media/42, so only images,
        // video and audio URIs add a media_type filter; files and anything else see every type.
        val type = when (uri.pathSegments.getOrNull(1)) {
            "images" -> FileColumns.MEDIA_TYPE_IMAGE
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            "audio" -> FileColumns.MEDIA_TYPE_AUDIO
            else -> null
        }
        // The parts are joined with AND. The caller's selection is parenthesised so that an OR
        // inside it stays within its own condition. With no parts, null is passed and every row
        // returns; selectionArgs bind only to the caller's ? marks, since the type and id are
        // inlined.
        val where = listOfNotNull(type?.let { "media_type = $it" }, idOf(uri)?.let { "_id = $it" }, selection?.let { "($it)" })
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // values must hold DISPLAY_NAME, or !! throws; ".jpg" is always appended, so "IMG_1"
        // becomes Pictures/IMG_1.jpg.
        val name = values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg"
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/$name")
        file.parentFile!!.mkdirs()
        // The file starts empty; its content comes later through openFile on the returned URI.
        file.createNewFile()
        // Both dates are 0 and the bucket is Pictures; _display_name is overwritten with the name
        // including .jpg.
        val id = db.insert("files", null, row(file, FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 0).apply { put("_display_name", name) })
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * The path comes from the row's _data column, so the URI must end in an existing id; parseMode
     * turns modes such as "w" or "rw" into open flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(pathOf(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        File(pathOf(uri)).delete()
        // Only the file and row of the URI's id go; the selection and its args play no part.
        return db.delete("files", "_id = ?", arrayOf(idOf(uri)))
    }

    /**
     * update changes nothing and reports 0 rows; getType gives no MIME type.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    /**
     * Only an all-digit last segment counts as an id: .../images/media gives null, while
     * .../media/42 gives "42".
     */
    private fun idOf(uri: Uri): String? = uri.lastPathSegment?.takeIf { s -> s.all { it.isDigit() } }

    /**
     * For an id with no row, moveToFirst leaves the cursor before the first row, so getString
     * throws.
     */
    private fun pathOf(uri: Uri): String =
        db.query("files", arrayOf("_data"), "_id = ?", arrayOf(idOf(uri)), null, null, null).use { it.moveToFirst(); it.getString(0) }

    private fun row(file: File, mediaType: Int, mimeType: String, time: Long) = ContentValues().apply {
        put("_data", file.path)
        // The bucket is the parent folder's name, for example DCIM for DCIM/Camera? no, Camera for
        // DCIM/Camera/a.jpg.
        put("bucket_display_name", file.parentFile!!.name)
        put("date_added", time)
        put("date_modified", time)
        put("mime_type", mimeType)
        put("media_type", mediaType)
    }

    /** Writes a device file at path (under shared storage) and adds its row. */
    fun add(path: String, mediaType: Int, mimeType: String, time: Long): File =
        add(File(Environment.getExternalStorageDirectory(), path), mediaType, mimeType, time)

    /** Writes file, unless a test wrote it already, and adds its row. */
    fun add(file: File, mediaType: Int, mimeType: String, time: Long): File {
        file.parentFile!!.mkdirs()
        // A file whose bytes a test wrote first keeps them; otherwise a short text naming the file
        // makes its length non-zero.
        if (!file.exists()) file.writeText("content of ${file.name}")
        // Each call inserts a new row even for a path already indexed, so adding the same file
        // twice lists it twice.
        db.insert("files", null, row(file, mediaType, mimeType, time))
        return file
    }

    companion object {
        /**
         * setupContentProvider builds the provider, runs onCreate and registers it under
         * MediaStore.AUTHORITY, so the test's content resolver reaches it for media URIs.
         */
        fun install(): HostMedia = Robolectric.setupContentProvider(HostMedia::class.java, MediaStore.AUTHORITY)
    }
}
