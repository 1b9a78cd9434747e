package com.veldaren.vault.hide.photo.video.viewModel

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's media index for tests (Robolectric has none): rows the test adds for the files it
 * writes, queried through the content resolver as on a device, any selection applying.
 */
class TestMediaStore : ContentProvider() {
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
        val where = listOfNotNull(mediaType(uri)?.let { "media_type = $it" }, selection?.let { "($it)" })
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    private fun mediaType(uri: Uri): Int? = when (uri.pathSegments.getOrNull(1)) {
        "images" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        "audio" -> MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        else -> null
    }

    /** Adds the row a device's scanner would make for file. */
    fun add(file: File, mediaType: Int, mimeType: String, time: Long) {
        db.insert("files", null, ContentValues().apply {
            put("_data", file.path)
            put("bucket_display_name", file.parentFile!!.name)
            put("date_added", time)
            put("date_modified", time)
            put("mime_type", mimeType)
            put("media_type", mediaType)
        })
    }

    companion object {
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
