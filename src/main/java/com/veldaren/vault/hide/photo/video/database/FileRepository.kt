/*
 * Moves files into and out of the app's private vault storage and keeps FileTable in step.
 * savePath, restore and delete each run on Dispatchers.IO and pair a file move or removal with one
 * DAO call. freeFile and move are the shared helpers: one picks a name that is not taken, the
 * other carries out the move.
 */
package com.veldaren.vault.hide.photo.video.database

import android.content.Context
import android.media.MediaScannerConnection
import database.FileTableDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import model.FileItem
import java.io.File

/**
 * Hides files for real: a hidden file is moved out of its folder into the app's private storage
 * (files/vault/<type>/) and recorded in FileTable; restoring moves it back and drops the row,
 * deleting removes both. flow carries the vault list last loaded for a type.
 */
class FileRepository(context: Context) {
    private val context: Context = context.applicationContext
    val dao: FileTableDao = AppDatabase.getInstance(context).getFileDao()
    /**
     * replay = 1 keeps the latest list for new collectors; nothing in this class emits to it.
     */
    val flow = MutableSharedFlow<List<FileItem>>(replay = 1)

    /** Hides the file at path as type; returns false when it could not be moved. */
    suspend fun savePath(path: String?, type: String): Boolean = withContext(Dispatchers.IO) {
        // A null path returns false before anything is touched.
        val source = File(path ?: return@withContext false)
        // The target keeps the source's name, with a number added if the vault folder already
        // holds a file by that name.
        val target = freeFile(File(context.filesDir, "vault/$type"), source.name)
        // The row is written only after the move succeeds, so a failed move leaves no row.
        if (!move(source, target)) return@withContext false
        // Both paths are stored together; restore later reads pathOld to know where to return the
        // file.
        dao.insert(source.path, target.path, type)
        // The media index drops the entry of the file that left its folder.
        MediaScannerConnection.scanFile(context, arrayOf(source.path), null, null)
        true
    }

    /** Moves the item's file back to where it was and forgets it. */
    suspend fun restore(item: FileItem): Boolean = withContext(Dispatchers.IO) {
        // A row without pathOld cannot be restored, so both the row and the file stay as they are.
        val old = File(item.pathOld ?: return@withContext false)
        // If a file now sits at the old place, the restored file gets a numbered name beside it
        // instead of replacing it. For example, if a.jpg is taken, it becomes a (1).jpg.
        val target = if (old.exists()) freeFile(old.parentFile!!, old.name) else old
        if (!move(File(item.path), target)) return@withContext false
        // The row is removed only once the file is back.
        dao.delete(item.id)
        MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
        true
    }

    /** Removes the item's file and its row for good. */
    suspend fun delete(item: FileItem) = withContext(Dispatchers.IO) {
        // The result of File.delete is not read, so the row is deleted either way.
        File(item.path).delete()
        dao.delete(item.id)
    }

    /** A file named name in dir that does not exist yet ("a.jpg", then "a (1).jpg", ...). */
    private fun freeFile(dir: File, name: String): File {
        dir.mkdirs()
        var file = File(dir, name)
        var n = 1
        // For "a.jpg" the names tried are a.jpg, a (1).jpg, a (2).jpg and so on. For "notes" the
        // next name is notes (1). For "x.tar.gz" only the last extension is kept apart, giving
        // x.tar (1).gz.
        while (file.exists()) {
            file = File(dir, "${name.substringBeforeLast('.')} (${n++})" +
                    if (name.contains('.')) "." + name.substringAfterLast('.') else "")
        }
        return file
    }

    /** Renames, or copies and deletes across file systems; a failed move leaves the source. */
    private fun move(source: File, target: File): Boolean {
        // Directories and missing sources are refused before anything is created.
        if (!source.isFile) return false
        target.parentFile?.mkdirs()
        // renameTo is tried first. It fails across file systems, and the copy path then takes
        // over.
        if (source.renameTo(target)) return true
        try {
            // copyTo without overwrite throws if the target exists; that exception is an
            // IOException, so the catch below handles it.
            source.copyTo(target)
            if (source.delete()) return true
        } catch (e: java.io.IOException) {
        }
        // Reached when copying threw or the source would not delete. The copy at target is
        // removed, and the source stays in place.
        target.delete()
        return false
    }
}
