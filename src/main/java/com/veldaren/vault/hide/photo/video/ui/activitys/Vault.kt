/*
 * Supplies per-type lists of hidden files and an Android 11 check. Every collect call reads all
 * FileTable rows through the DAO and filters them by typeFile in memory. The cost of one call
 * therefore grows with the whole vault, not with the one type asked for.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.content.Context
import android.os.Build
import com.veldaren.vault.hide.photo.video.database.AppDatabase
import model.FileItem

/** Whether the device runs Android 11 (R) or later. */
fun isAndroidR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * The vault's hidden files of each type, oldest first, read straight from the database (blocking:
 * call it off the main thread). context is the application, set when the app starts.
 */
object Vault {
    lateinit var context: Context

    fun collectImagePath() = collect("IMAGE")
    fun collectVideoPath() = collect("VIDEO")
    fun collectAudioPath() = collect("AUDIO")
    fun collectDocumentPath() = collect("DOCUMENT")

    private fun collect(type: String): List<FileItem> =
        AppDatabase.getInstance(context).getFileDao().getAll().filter { it.typeFile == type }
}
